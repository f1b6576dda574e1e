/*
 * Holds the views of one browsing-history row so the adapter can fill it without searching the
 * layout again.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 浏览记录列表项
 */
public class BuyViewHistoryViewHolder {
	public RelativeLayout layout;
	public RemoteImageView image;
	public TextView title;
	public TextView soldCount;
	public TextView price;
	public Button buyButton;
}
