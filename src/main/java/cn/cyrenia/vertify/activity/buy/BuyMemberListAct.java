/*
 * Base screen for member lists that load from the member service. A subclass puts its own
 * parameters into map, then calls load with a method name, an array type and its adapter. The
 * reply is parsed on the main thread and appended to list, which the adapter shows.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.Toast;

import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.activity.BaseAct;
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
 * 会员的列表页（浏览记录、会员卡、可用优惠券）：按会员id从接口载入列表
 */
abstract class BuyMemberListAct<T> extends BaseAct {
	/**
	 * The adapter is built on this same list, so filling it and notifying the adapter is enough to
	 * refresh the screen.
	 */
	protected ArrayList<T> list = new ArrayList<T>();
	/** 接口参数，会员id之外页面自己要带的 */
	protected Map<String, Object> map = new HashMap<String, Object>();

	protected void load(String method, final Class<T[]> type, final BaseAdapter adapter) {
		// Member id and app id are added to whatever the subclass already put in map, so
		// subclasses must fill map before calling load.
		map.put("memberId", new ClientPersionInfo(this).getUserId());
		map.put("appId", "YOUR_APP_ID");
		// Runs on the main looper, so it can touch the adapter and show toasts. A retFlag other
		// than "1" shows retMsg, and unparsable JSON shows a generic failure message.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				try {
					JSONObject json = new JSONObject((String) msg.obj);
					if ("1".equals(json.getString("retFlag"))) {
						// Rows are appended and never cleared, so calling load twice on one screen
						// shows every row twice.
						list.addAll(Arrays.asList(new Gson().fromJson(json.getJSONArray("result").toString(), type)));
						adapter.notifyDataSetChanged();
					} else {
						Toast.makeText(BuyMemberListAct.this, json.getString("retMsg"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					Toast.makeText(BuyMemberListAct.this, "加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
				}
			}
		};
		// Request code 1 is fixed because the handler belongs to this one call and never checks
		// msg.what.
		WebServicePool pool = new WebServicePool(1, handler, "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, method);
		pool.doRequest(pool);
	}
}
