/*
 * Shows a list of viewed products (BuyProductVo), one row each with image, title, price and sold
 * count. Rows are recycled through a BuyViewHistoryViewHolder kept in the view tag. The right-item
 * listener setter only stores its argument.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.adapter.TMyHistoryAdapter$onRightItemClickListener;

import java.util.ArrayList;

public class BuyViewHistoryAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<BuyProductVo> itemList;
	
	/**
	 * Set only through setOnRightItemClickListener. Nothing in this class calls it.
	 */
	private TMyHistoryAdapter$onRightItemClickListener mListener = null;
	
	public BuyViewHistoryAdapter(Context context,
			ArrayList<BuyProductVo> list) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.itemList = list;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyViewHistoryViewHolder holder = null;
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.listitem_buy_view_history, null);
			// The view lookups run once per inflated row. The layout and buy button are cached in
			// the holder but not bound here.
			holder = new BuyViewHistoryViewHolder();
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.libvh_main_layout);
			holder.image = (RemoteImageView) convertView.findViewById(R.id.libvh_product_iv);
			holder.title = (TextView) convertView.findViewById(R.id.libvh_product_title);
			holder.soldCount = (TextView) convertView.findViewById(R.id.libvh_product_count);
			holder.price = (TextView) convertView.findViewById(R.id.libvh_product_price);
			holder.buyButton = (Button) convertView.findViewById(R.id.libvh_product_btn);
			convertView.setTag(holder);
		}else {
			holder = (BuyViewHistoryViewHolder) convertView.getTag();
		}
		
		final BuyProductVo item = itemList.get(position);
		// A null entry skips binding, so that row keeps whatever the recycled view last displayed.
		if(item != null){
			holder.image.setImageUrl(item.getPicPath());
			holder.title.setText(item.getTitle());
			// Price is the money flag joined directly to the value, with no space, unlike the
			// order screen. Sold count is prefixed with "购买:".
			holder.price.setText(YYGYContants.moneyFlag+item.getPrice());
			holder.soldCount.setText("购买:" + item.getSoldCount());
		}
		
		return convertView;
	}
	
	public void setOnRightItemClickListener(TMyHistoryAdapter$onRightItemClickListener listener){
		mListener = listener;
	}
	
}
