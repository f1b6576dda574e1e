/*
 * Shows a list of membership cards (BuyVipListVo) with shop name, card name and a round shop icon.
 * Backgrounds rotate through four drawables by row position. A null list is treated as empty for
 * the count.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.buy.BuyVipListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.List;

public class BuyVipListAdapter extends BaseAdapter {
	private List<BuyVipListVo> vipList;
	private LayoutInflater mInflater;
	private Context context;
	
	public BuyVipListAdapter(List<BuyVipListVo> vipList,Context context){
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.vipList = vipList;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is not called for it.
		return vipList == null ? 0 : vipList.size();
	}

	@Override
	public Object getItem(int position) {
		// With a null list this returns the boxed Integer 0 rather than a card.
		return vipList == null ? 0 : vipList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyVipListViewHolder holder;
		if (convertView == null) {
			holder = new BuyVipListViewHolder(this);
			// Inflating against the parent with attachToRoot false applies the list's layout
			// params without adding the row twice.
			convertView = mInflater.inflate(R.layout.listitem_my_vip_card, parent, false);
			holder.shopName = (TextView) convertView.findViewById(R.id.imvc_shopname_tv);
			holder.vipCardName = (TextView) convertView.findViewById(R.id.imvc_vipcardname_tv);
			holder.shopIcon = (RemoteImageView) convertView.findViewById(R.id.imvc_shopicon_riv);
			holder.background = (LinearLayout) convertView.findViewById(R.id.color_bg_ll);
			convertView.setTag(holder);
		}else{
			holder = (BuyVipListViewHolder) convertView.getTag();
		}
		
		BuyVipListVo listVo = vipList.get(position);
		
		holder.shopName.setText(listVo.getShopName());
		holder.vipCardName.setText(listVo.getVipCardName());
		
		// Loads the icon through RemoteImageView's rounded variant with 100 as its rounding
		// argument, then refreshes the drawable state.
		holder.shopIcon.setImageUrlRound(listVo.getShopIcon(),100);
		holder.shopIcon.refreshDrawableState();
		// The background cycles every four rows. Positions 0, 4 and 8 get vip_1, position 5 gets
		// vip_2, and position 7 gets vip_4. Since position is never negative, one of the four
		// branches always matches.
		if(position % 4 == 0){
			holder.background.setBackgroundResource(R.drawable.vip_1);
		}else if(position % 4 == 1){
			holder.background.setBackgroundResource(R.drawable.vip_2);
		}else if(position % 4 == 2){
			holder.background.setBackgroundResource(R.drawable.vip_3);
		}else if(position % 4 == 3){
			holder.background.setBackgroundResource(R.drawable.vip_4);
		}
		
		return convertView;
	} 

}
