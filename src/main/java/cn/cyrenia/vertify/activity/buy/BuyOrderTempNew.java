/*
 * Confirm-order screen. On create it loads the temporary order (one group per shop, each with
 * activity rows) into an expandable list. It takes a coupon choice back from the coupon screen and
 * writes it onto the matching activity row. On submit it sends the adapter's carts and ids to
 * saveOrder. Both requests reply to the same OrderHandler, which tells them apart by msg.what.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.ActivityItemVo;
import cn.cyrenia.mcd.vo.buy.BuyTempOrderVoNew;
import cn.cyrenia.vertify.activity.BaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyTempOrderAdapter_new;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单
 */
public class BuyOrderTempNew extends BaseAct implements View.OnClickListener {
	/**
	 * These request codes route replies in OrderHandler: GET fills the list, SAVE only shows the
	 * server message.
	 */
	private static final int GET_ORDER_WHAT = 1;
	private static final int SAVE_ORDER_WHAT = 2;
	private ArrayList<BuyTempOrderVoNew> list = new ArrayList<BuyTempOrderVoNew>();
	private BuyTempOrderAdapter_new adapter;
	private ExpandableListView listView;
	private OrderHandler handler = new OrderHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_order_temp_new);
		// 各店铺的留言和支付方式是共用的列表，新订单先清空
		HQCHApplication.tempMsgVos.clear();
		listView = (ExpandableListView) findViewById(R.id.botn_lv);
		// The "isVirtual" extra is passed straight to the adapter, which builds the group and
		// activity rows from list.
		adapter = new BuyTempOrderAdapter_new(this, this, list, getIntent().getStringExtra("isVirtual"));
		listView.setAdapter(adapter);
		findViewById(R.id.botn_submit).setOnClickListener(this);
		// The map starts empty; request adds the member id and app id.
		request(GET_ORDER_WHAT, "getTempOrder", new HashMap<String, Object>());
	}

	/**
	 * The caller's map is changed in place: memberId and appId are added before it is turned into
	 * JSON.
	 */
	private void request(int what, String method, Map<String, Object> map) {
		map.put("memberId", new ClientPersionInfo(this).getUserId());
		map.put("appId", "YOUR_APP_ID");
		WebServicePool pool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.BUY_SUBURL_PRODUCT, method);
		pool.doRequest(pool);
	}

	//选好的优惠券记到对应的活动上
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a coupon picked with RESULT_OK counts; backing out of the coupon screen changes
		// nothing.
		if (requestCode == BuyBaseParam.REQUEST_CODE_GET_COUPONID && resultCode == RESULT_OK) {
			// BuyUsefulCoupon copies its launch extras into the result, so these positions are the
			// ones given when it was opened. A missing position defaults to 0, which picks the
			// first group or row.
			ActivityItemVo item = list.get(data.getIntExtra("groupPosition", 0)).getActiveItem().get(data.getIntExtra("childPosition", 0));
			item.setCouponsIssueId(data.getStringExtra("couponId"));
			item.setCouponTitle(data.getStringExtra("couponTitle"));
			adapter.notifyDataSetChanged();
		}
	}

	//提交订单
	@Override
	public void onClick(View v) {
		// Before the order has loaded there is nothing to submit, so a tap does nothing.
		if (list.isEmpty()) {
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		// The adapter builds the order payload from its rows, including any coupons set in
		// onActivityResult.
		map.put("carts", adapter.saveOrder());
		map.put("ids", adapter.getIds());
		request(SAVE_ORDER_WHAT, "saveOrder", map);
	}

	/**
	 * Bound to the main looper because it updates the list view and shows toasts.
	 */
	private class OrderHandler extends Handler {
		OrderHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject((String) msg.obj);
				// A save reply always shows retMsg, whether it succeeded or failed; a load reply
				// shows it only when retFlag is not "1".
				if (msg.what == SAVE_ORDER_WHAT || !"1".equals(json.getString("retFlag"))) {
					Toast.makeText(BuyOrderTempNew.this, json.getString("retMsg"), Toast.LENGTH_SHORT).show();
				} else {
					list.addAll(Arrays.asList(new Gson().fromJson(json.getJSONArray("result").toString(), BuyTempOrderVoNew[].class)));
					adapter.notifyDataSetChanged();
					// Every shop group is opened, so all activity rows are visible without
					// tapping; for example, 3 shops expand groups 0, 1 and 2.
					for (int i = 0; i < list.size(); i++) {
						listView.expandGroup(i);
					}
				}
			} catch (JSONException e) {
				Toast.makeText(BuyOrderTempNew.this, "加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
