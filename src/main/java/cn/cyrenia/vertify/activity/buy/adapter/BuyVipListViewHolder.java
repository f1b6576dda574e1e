/*
 * Holds the views of one VIP-card row, plus the adapter that fills it.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 会员卡列表项
 */
public class BuyVipListViewHolder {
	final BuyVipListAdapter adapter;
	public TextView shopName;
	public TextView vipCardName;
	public RemoteImageView shopIcon;
	public LinearLayout background;

	public BuyVipListViewHolder(BuyVipListAdapter adapter) {
		this.adapter = adapter;
	}
}
