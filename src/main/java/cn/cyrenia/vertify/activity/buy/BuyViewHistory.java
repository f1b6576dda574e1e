/*
 * Shows the member's browsing history by loading products into a list through the shared
 * member-list loader.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.widget.ListView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.vertify.activity.buy.adapter.BuyViewHistoryAdapter;

/**
 * 浏览记录
 */
public class BuyViewHistory extends BuyMemberListAct<BuyProductVo> {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_view_history);
		BuyViewHistoryAdapter adapter = new BuyViewHistoryAdapter(this, list);
		((ListView) findViewById(R.id.bvh_lv)).setAdapter(adapter);
		// Rows are appended into list, which the adapter already holds.
		load("getViewHistory", BuyProductVo[].class, adapter);
	}
}
