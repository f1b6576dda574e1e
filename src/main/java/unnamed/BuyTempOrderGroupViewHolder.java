package unnamed;

import android.widget.TextView;

import cn.cyrenia.vertify.activity.buy.adapter.BuyTempOrderAdapter_new;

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
