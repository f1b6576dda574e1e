/*
 * Feeds a list view with product rows, one for each element of the given list. Each row shows an
 * image loaded from the item's picture path, a title, a price prefixed with the app's money sign
 * and a "销量:" sold-count label. getView inflates a row only when the list offers no recycled view.
 * It keeps the looked-up child views in a ViewHolder tag, so a recycled row skips the findViewById
 * calls and only gets new data.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 聚合商品列表项：图片、标题、价格、销量
 */
public class DynProduct5004Adapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<DynProductReturnVo> itemList;

	public DynProduct5004Adapter(Context context, ArrayList<DynProductReturnVo> list) {
		this.mInflater = LayoutInflater.from(context);
		// The caller's list is kept by reference and read on every call, so getCount and getView
		// see later changes made to it.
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
		// The row position doubles as its id, so an id names a place in the list rather than a
		// product.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listitem_dyn_product_5004, null);
			holder = new ViewHolder();
			holder.image = (RemoteImageView) convertView.findViewById(R.id.ldp_product_iv);
			holder.image.setDefaultImage(R.drawable.i_default);
			holder.title = (TextView) convertView.findViewById(R.id.ldp_product_title);
			holder.price = (TextView) convertView.findViewById(R.id.ldp_product_price);
			holder.soldCount = (TextView) convertView.findViewById(R.id.ldp_product_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DynProductReturnVo item = itemList.get(position);
		holder.image.setImageUrl(item.getPicPath());
		holder.title.setText(item.getTitle());
		holder.price.setText(YYGYContants.moneyFlag + item.getPrice());
		holder.soldCount.setText("销量:" + item.getSoldCount());
		return convertView;
	}

	static class ViewHolder {
		RemoteImageView image;
		TextView title, price, soldCount;
	}
}
