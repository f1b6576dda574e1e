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
import cn.cyrenia.mcd.vo.buy.BuyVipListVo;
import cn.cyrenia.vertify.activity.BaseAct;
import cn.cyrenia.vertify.activity.buy.adapter.BuyVipListAdapter;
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
 * 我的会员卡
 */
public class BuyVipCard extends BaseAct {
	private ArrayList<BuyVipListVo> list = new ArrayList<BuyVipListVo>();
	private BuyVipListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_vip_card);
		adapter = new BuyVipListAdapter(list, this);
		((ListView) findViewById(R.id.bvc_lv)).setAdapter(adapter);

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("memberId", new ClientPersionInfo(this).getUserId());
		map.put("appId", "YOUR_APP_ID");
		WebServicePool pool = new WebServicePool(1, new CardHandler(), "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, "getMyVipCards");
		pool.doRequest(pool);
	}

	private class CardHandler extends Handler {
		CardHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject((String) msg.obj);
				if ("1".equals(json.getString("retFlag"))) {
					list.addAll(Arrays.asList(new Gson().fromJson(json.getJSONArray("result").toString(), BuyVipListVo[].class)));
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(BuyVipCard.this, json.getString("retMsg"), Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(BuyVipCard.this, "加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
