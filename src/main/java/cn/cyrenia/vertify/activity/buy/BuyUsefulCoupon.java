/*
 * Lists the member's coupons that apply to one activity and returns the tapped coupon to the
 * confirm-order screen. The activity flag, id and price from the launching intent go into the
 * request map before the shared load runs.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.buy.BuyCouponVo;

/**
 * 可用优惠券：列出会员在这个活动上能用的优惠券，点一张就带着它回到确认订单
 */
public class BuyUsefulCoupon extends BuyMemberListAct<BuyCouponVo> implements AdapterView.OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_useful_coupon);
		ListView listView = (ListView) findViewById(R.id.buc_lv);
		// A plain ArrayAdapter shows each coupon through its toString on a one-line row.
		ArrayAdapter<BuyCouponVo> adapter = new ArrayAdapter<BuyCouponVo>(this, android.R.layout.simple_list_item_1, list);
		listView.setAdapter(adapter);
		// Shows the empty view when no coupons came back or the load failed.
		listView.setEmptyView(findViewById(R.id.buc_empty));
		listView.setOnItemClickListener(this);
		// These extras are copied as strings; a missing extra puts a null value under its key.
		map.put("isPlantActive", getIntent().getStringExtra("isPlantActive"));
		map.put("activeId", getIntent().getStringExtra("activeId"));
		map.put("price", getIntent().getStringExtra("price"));
		load("getUsefulCoupons", BuyCouponVo[].class, adapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 带回活动的位置（groupPosition、childPosition）和选中的优惠券
		Intent data = new Intent().putExtras(getIntent());
		// Id and title are stored so the confirm-order screen can show the title and send the id
		// with the order.
		data.putExtra("couponId", list.get(position).getId());
		data.putExtra("couponTitle", list.get(position).getTitle());
		setResult(RESULT_OK, data);
		finish();
	}
}
