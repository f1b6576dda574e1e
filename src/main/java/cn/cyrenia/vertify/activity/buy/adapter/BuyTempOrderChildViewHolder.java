/*
 * Holds the views of one activity row on the confirm-order screen so the adapter can reuse them
 * without searching the layout again, along with a reference to that adapter.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认订单的活动行
 */
public class BuyTempOrderChildViewHolder {
	final BuyTempOrderAdapter_new adapter;
	public TextView orderMoney;
	public TextView subtotal;
	public LinearLayout selectLayout;
	public TextView remark;
	public TextView discountType;
	public TextView useCoupon;
	public TextView discountPrice;
	public TextView totalPrice;
	public TextView useCouponLabel;
	public View postageLine;
	public LinearLayout discountLayout;
	public Button payOnLine;
	public Button payMoney;
	public TextView postage;
	public TextView showName;
	public LinearLayout postageLayout;
	public LinearLayout productsLayout;
	/**
	 * Kept on the holder so the watcher attached to the remark view can be found again when the
	 * row is reused.
	 */
	public TextWatcher remarkWatcher;

	public BuyTempOrderChildViewHolder(BuyTempOrderAdapter_new adapter) {
		this.adapter = adapter;
	}
}
