package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;
import android.widget.Toast;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.vertify.activity.BaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyViewHistoryAdapter;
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
 * 浏览记录
 */
public class BuyViewHistory extends BaseAct {
	private ArrayList<BuyProductVo> list = new ArrayList<BuyProductVo>();
	private BuyViewHistoryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_view_history);
		adapter = new BuyViewHistoryAdapter(this, list);
		((ListView) findViewById(R.id.bvh_lv)).setAdapter(adapter);

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("memberId", new ClientPersionInfo(this).getUserId());
		map.put("appId", "YOUR_APP_ID");
		WebServicePool pool = new WebServicePool(1, new HistoryHandler(), "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, "getViewHistory");
		pool.doRequest(pool);
	}

	private class HistoryHandler extends Handler {
		HistoryHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject((String) msg.obj);
				if ("1".equals(json.getString("retFlag"))) {
					list.addAll(Arrays.asList(new Gson().fromJson(json.getJSONArray("result").toString(), BuyProductVo[].class)));
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(BuyViewHistory.this, json.getString("retMsg"), Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(BuyViewHistory.this, "加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
