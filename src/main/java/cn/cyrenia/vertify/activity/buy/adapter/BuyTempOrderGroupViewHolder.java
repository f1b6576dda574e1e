/*
 * Holds the shop-name view of one shop group row on the confirm-order screen, plus its adapter.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.widget.TextView;

/**
 * 确认订单的店铺行
 */
public class BuyTempOrderGroupViewHolder {
	final BuyTempOrderAdapter_new adapter;
	public TextView shopName;

	public BuyTempOrderGroupViewHolder(BuyTempOrderAdapter_new adapter) {
		this.adapter = adapter;
	}
}
