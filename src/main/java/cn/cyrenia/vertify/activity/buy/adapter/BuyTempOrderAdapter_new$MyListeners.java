package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Intent;
import android.view.View;

import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.activity.buy.BuyBaseParam;
import cn.cyrenia.vertify.activity.buy.BuyUsefulCoupon;

/**
 * 选择优惠券的点击监听
 */
class BuyTempOrderAdapter_new$MyListeners implements View.OnClickListener 
{
	/**
	 * Opens the coupon chooser for one activity entry and syncs tempMsgVos the same way MyClick
	 * does.
	 */
	final BuyTempOrderAdapter_new adapter;
	private int childPosition;
	private int groupPosition;
	public BuyTempOrderAdapter_new$MyListeners(BuyTempOrderAdapter_new adapter,int childPosition,int groupposition)
	{
		this.adapter = adapter;
		this.childPosition=childPosition;
		this.groupPosition = groupposition;

	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,BuyUsefulCoupon.class);
		// Reads the tapped group; positions go along so the result can be matched back.
		intent.putExtra("isPlantActive", adapter.itemList.get(groupPosition).getActiveItem().get(childPosition).getType());
		intent.putExtra("activeId", adapter.itemList.get(groupPosition).getActiveItem().get(childPosition).getActivityId());
		intent.putExtra("price", adapter.itemList.get(groupPosition).getActiveItem().get(childPosition).getTotalPrice());
		intent.putExtra("groupPosition", groupPosition);
		intent.putExtra("childPosition", childPosition);
		// The result comes back to the BuyOrderTempNew activity under REQUEST_CODE_GET_COUPONID.
		adapter.temp.startActivityForResult(intent, BuyBaseParam.REQUEST_CODE_GET_COUPONID);
		
		// Runs after starting the activity, but on the same click, so the shared list is filled
		// before any result returns.
		if(HQCHApplication.tempMsgVos.size() != adapter.itemList.size()){
			for(int i = 0;i<adapter.itemList.size();i++){
				BuyTempShopMsgVo btsmv = new BuyTempShopMsgVo();
				if(adapter.itemList.get(i).getRemark()!=null){
					btsmv.setRemark(adapter.itemList.get(i).getRemark());
					btsmv.setPayType(adapter.itemList.get(i).getIsPayInline());
				}else{
					btsmv.setRemark("");
					btsmv.setPayType(adapter.itemList.get(i).getIsPayInline());
				}
				HQCHApplication.tempMsgVos.add(btsmv);
			}
		}else{
			if(adapter.itemList.get(groupPosition).getRemark()!=null){
				HQCHApplication.tempMsgVos.get(groupPosition).setRemark(adapter.itemList.get(groupPosition).getRemark());
				HQCHApplication.tempMsgVos.get(groupPosition).setPayType(adapter.itemList.get(groupPosition).getIsPayInline());
			}
		}
	}
}
