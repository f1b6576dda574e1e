/*
 * Shows the member's VIP cards, loaded through the shared member-list loader into a list adapter.
 */
package cn.cyrenia.vertify.activity.buy;

import android.os.Bundle;
import android.widget.ListView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.buy.BuyVipListVo;
import cn.cyrenia.vertify.activity.buy.adapter.BuyVipListAdapter;

/**
 * 我的会员卡
 */
public class BuyVipCard extends BuyMemberListAct<BuyVipListVo> {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_vip_card);
		BuyVipListAdapter adapter = new BuyVipListAdapter(list, this);
		((ListView) findViewById(R.id.bvc_lv)).setAdapter(adapter);
		// The adapter is created on list before loading, so the reply only needs a notify.
		load("getMyVipCards", BuyVipListVo[].class, adapter);
	}
}
