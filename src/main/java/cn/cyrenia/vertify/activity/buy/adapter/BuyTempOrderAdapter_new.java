/*
 * Shows the order-confirmation screen as an expandable list. Each group is one shop's order
 * (BuyTempOrderVoNew), and each child is one of that shop's activities, with its products, prices,
 * discount, postage, and a select area shown only on the last child. Binding a child fills a
 * default payment choice into every group. Each MyClick built and each coupon tap keeps
 * HQCHApplication.tempMsgVos (a shared per-shop list of remark and pay type) indexed like
 * itemList. Payment taps write to both lists and redraw, typed remarks go only to tempMsgVos, and
 * the coupon row opens BuyUsefulCoupon for a result through the BuyOrderTempNew activity.
 * saveOrder and getIds read this state back when the order is submitted.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.ActivityItemVo;
import cn.cyrenia.mcd.vo.buy.BuyTempOrderVoNew;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.mcd.vo.buy.CartsVo;
import cn.cyrenia.mcd.vo.buy.ShopCarOrderVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyBaseParam;
import cn.cyrenia.vertify.activity.buy.BuyOrderTempNew;
import cn.cyrenia.vertify.activity.buy.BuyUsefulCoupon;

import java.util.ArrayList;

public class BuyTempOrderAdapter_new extends BaseExpandableListAdapter
{
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局 
	/**
	 * Replaced in the constructor by the caller's list, which is kept by reference. A group
	 * position indexes both this list and HQCHApplication.tempMsgVos.
	 */
	ArrayList<BuyTempOrderVoNew> itemList = new ArrayList<BuyTempOrderVoNew>();
	/**
	 * Set to the group of the child most recently drawn.
	 */
	BuyTempOrderVoNew temp_item;
	Context context;
	/**
	 * Activity that launches the coupon picker, so the result comes back to it rather than to this
	 * adapter.
	 */
	BuyOrderTempNew temp ;
	/**
	 * Label for the child drawn last. It is only meaningful inside one getChildView call.
	 */
	private String discoutntype;
	/**
	 * When it equals "1", the cash-on-delivery button and the postage rows are hidden on every
	 * child.
	 */
	private String isVirtual;
	public final static int FOR_RESULT_CODE =111;
	
    /**
     * The list is not copied, so changes the caller makes show on the next notifyDataSetChanged.
     */
    public BuyTempOrderAdapter_new(Context context,BuyOrderTempNew temp, ArrayList<BuyTempOrderVoNew> item,String isVirtual)
    {   
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.temp = temp;
		this.itemList = item;
		this.isVirtual = isVirtual;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the boxed child position, not a data object. Callers of getChild get an Integer.
		return childPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	//此处为组节点设置视图
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		BuyTempOrderGroupViewHolder gholder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listitem_buy_order_temp, null);
			gholder = new BuyTempOrderGroupViewHolder(this);
			gholder.shopName = (TextView) convertView.findViewById(R.id.lboat_shopName_tv);
			convertView.setTag(gholder);
		} else {
			gholder = (BuyTempOrderGroupViewHolder) convertView.getTag();
		}
		// Only a shop named exactly "自营" gets def_shop_flag tinted with the personal-centre
		// colour. The cast assumes that drawable inflates as a GradientDrawable (a shape); any
		// other type would throw ClassCastException.
		if ("自营".equals(itemList.get(groupPosition).getShopName())) {
			gholder.shopName.setBackgroundResource(R.drawable.def_shop_flag);
			 GradientDrawable gradientDrawable = (GradientDrawable) gholder.shopName.getBackground();
			 gradientDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		} else {
			gholder.shopName.setBackgroundResource(R.drawable.buy_order_colleccts_shop);
		}
		gholder.shopName.setText("" + itemList.get(groupPosition).getShopName());
		return convertView;
	}
	//此处为子节点设置内容及监听
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		BuyTempOrderChildViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.listitem_buy_order_activity_temp,
					null);
			LayoutInflater inflater = LayoutInflater.from(context);
			inflater.inflate(
					R.layout.listitem_buy_order_activity_temp, parent,
					false);
			// Views are looked up once per newly inflated row and cached in the tag. Recycled rows
			// reuse the holder, so each bind must reset anything it set before.
			holder = new BuyTempOrderChildViewHolder(this);
			holder.orderMoney = (TextView) convertView.findViewById(R.id.laoat_order_money);
			holder.subtotal = (TextView) convertView.findViewById(R.id.laoat_discount_money);
			holder.selectLayout = (LinearLayout) convertView.findViewById(R.id.laoat_ll_select);
			holder.remark = (TextView) convertView.findViewById(R.id.laoat_remark_et);
			holder.discountType = (TextView) convertView.findViewById(R.id.laoat_discount_tv);
			holder.useCoupon = (TextView) convertView.findViewById(R.id.laoat_useCoupon);
			holder.discountPrice = (TextView) convertView.findViewById(R.id.laoat_full_discount);
			holder.totalPrice = (TextView) convertView.findViewById(R.id.laoat_order_money2);
			holder.useCouponLabel = (TextView) convertView.findViewById(R.id.laoat_useCoupon_tv);
			holder.postageLine = convertView.findViewById(R.id.laoat_postage_spline);
			holder.discountLayout = (LinearLayout) convertView.findViewById(R.id.laoat_discountLL);//选择优惠券
			holder.payOnLine = (Button) convertView.findViewById(R.id.laoat_payOnLine_rda);//在线支付
			holder.payMoney = (Button) convertView.findViewById(R.id.laoat_payMoney_rda);//货到付款
			holder.postage = (TextView) convertView.findViewById(R.id.laoat_postage);
			holder.showName = (TextView) convertView.findViewById(R.id.laoat_showOrderName);
			holder.postageLayout = (LinearLayout) convertView.findViewById(R.id.laoat_ll_postage);
			holder.productsLayout = (LinearLayout) convertView.findViewById(R.id.laoat_products_layout);

			
			convertView.setTag(holder);
		} else {
			holder = (BuyTempOrderChildViewHolder) convertView.getTag();
		}

		// Remembered in the field for the rest of this bind.
		temp_item = itemList.get(groupPosition);
		// Walks every group, not just this one, filling a default payment choice where none is
		// set: online ("1") when online pay is allowed, else "0" for cash on delivery. Because the
		// online check runs first, a shop allowing both ends with "1"; the third check only
		// matters if neither earlier branch set a value. The buttons then show what the group
		// being drawn allows.
		for (int i = 0; i < itemList.size(); i++) {
			BuyTempOrderVoNew itemVo = itemList.get(i);
			if (itemVo.getIsPayInline() == 1) {
				holder.payOnLine.setVisibility(View.VISIBLE);
				if (itemVo.getIsSelPayOnLine() == null) {
					itemVo.setIsSelPayOnLine("1");
				}
			} else {
				holder.payOnLine.setVisibility(View.GONE);
			}
			
			if (itemVo.getIsPayMoney() == 1) {
				holder.payMoney.setVisibility(View.VISIBLE);
				if (itemVo.getIsSelPayOnLine() == null) {
					itemVo.setIsSelPayOnLine("0");
				}
			} else {
				holder.payMoney.setVisibility(View.GONE);
			}
			
			if (itemVo.getIsPayMoney() == 1 && itemVo.getIsPayInline() == 1) {
				if (itemVo.getIsSelPayOnLine() == null) {
					itemVo.setIsSelPayOnLine("1");
				}
			}
		}
		// The loop above leaves both buttons showing the last group's flags. These two lines reset
		// them to the group actually being drawn.
		holder.payOnLine.setVisibility(itemList.get(groupPosition).getIsPayInline() == 1 ? View.VISIBLE : View.GONE);
		holder.payMoney.setVisibility(itemList.get(groupPosition).getIsPayMoney() == 1 ? View.VISIBLE : View.GONE);
		
		// Any value other than "1", including "0" or a null left when neither payment is allowed,
		// highlights cash on delivery. The chosen option gets buy_active_bg_mine with #50c6f8
		// text, and the other gets buy_active_bg with #666666.
		if ("1".equals(itemList.get(groupPosition).getIsSelPayOnLine())) {
			holder.payOnLine.setBackgroundResource(R.drawable.buy_active_bg_mine);
			holder.payMoney.setBackgroundResource(R.drawable.buy_active_bg);
			holder.payOnLine.setTextColor(Color.parseColor("#50c6f8"));
			holder.payMoney.setTextColor(Color.parseColor("#666666"));
		} else {
			holder.payOnLine.setBackgroundResource(R.drawable.buy_active_bg);
			holder.payMoney.setBackgroundResource(R.drawable.buy_active_bg_mine);
			holder.payOnLine.setTextColor(Color.parseColor("#666666"));
			holder.payMoney.setTextColor(Color.parseColor("#50c6f8"));
		}
		
		//虚拟商品不显示货到付款
		if("1".equals(isVirtual)){
			holder.payMoney.setVisibility(View.GONE);
		}

		// 商铺循环 设置商品信息
		if (temp_item != null) {
			// Clearing first matters because rows are recycled. Without it, products from an
			// earlier bind would pile up under the new ones.
			holder.productsLayout.removeAllViews();
			initProducts(
					temp_item.getActiveItem().get(childPosition)
							.getOrderItem(), holder.productsLayout);

			// 活动类型 3:优惠券
			if (temp_item.getActiveItem().get(childPosition).getActivityType() == 3) {
				holder.discountLayout.setVisibility(View.VISIBLE);
				holder.useCouponLabel.setVisibility(View.VISIBLE);
				if (itemList.get(groupPosition).getActiveItem()
						.get(childPosition).getCouponTitle() != null) {
					holder.useCoupon.setText("优惠券("
							+ itemList.get(groupPosition).getActiveItem()
									.get(childPosition).getCouponTitle() + ")");
				}
			} else {
				holder.discountLayout.setVisibility(View.GONE);
				holder.useCouponLabel.setVisibility(View.GONE);
			}

			//产品原价
			holder.subtotal.setText(YYGYContants.moneyFlag + " "
					+ temp_item.getActiveItem().get(childPosition).getSubtotal());
			
			//商品折扣的金额
			if(!"0".equals(temp_item.getActiveItem().get(childPosition).getDiscountPrice())){
				holder.discountPrice.setText("-" + YYGYContants.moneyFlag + " "
						+ temp_item.getActiveItem().get(childPosition).getDiscountPrice());
			} else {
				holder.discountPrice.setText("");
			}
			
			//总计价格
			holder.totalPrice.setText(YYGYContants.moneyFlag + " "
					+ temp_item.getActiveItem().get(childPosition).getTotalPrice());
			// Activity type 2 maps to "满减", 1 to "折扣" and 3 to "优惠券"; anything else shows "无".
			// Because a label is always assigned, the isNotNull check below always passes.
			if (temp_item.getActiveItem().get(childPosition).getActivityType() == 2) {
				discoutntype = "满减";
			} else if (temp_item.getActiveItem().get(childPosition).getActivityType() == 1) {
				discoutntype = "折扣";
			} else if (temp_item.getActiveItem().get(childPosition)
					.getActivityType() == 3) {
				discoutntype = "优惠券";
			} else {
				discoutntype = "无";
			}
			if (StringUtil.isNotNull(discoutntype)) {
				holder.discountType.setText("优惠(" + discoutntype + ")");
			}
			// The postage row is only made visible here, never hidden, except by the virtual-goods
			// branch below.
			if (temp_item.getPostage() != null) {
				holder.postageLayout.setVisibility(View.VISIBLE);
				holder.postage.setText(YYGYContants.moneyFlag + " "
						+ temp_item.getPostage());
			}
			if (StringUtil.isNotNull(temp_item.getShowName())) {
				holder.showName.setText(temp_item.getShowName() + "");
			}
			// 虚拟商品不显示快递信息
			if("1".equals(isVirtual)){
				holder.postageLayout.setVisibility(View.GONE);
				holder.postageLine.setVisibility(View.GONE);
			}
			// 优惠券
			holder.discountLayout.setOnClickListener(new MyListeners(this, childPosition, groupPosition));

			// 先摘下上次绑定的留言监听，显示本店留言时不写到别的店
			holder.remark.removeTextChangedListener(holder.remarkWatcher);
			// The group's own non-empty remark wins. Otherwise the stored tempMsgVos remark is
			// used, but only when that list already has one entry per group. If it does not, the
			// field is cleared and the hint shown.
			String remark = temp_item.getRemark();
			if(remark != null && !"".equals(remark)){
				holder.remark.setText(remark);
			}else{
				if(HQCHApplication.tempMsgVos.size()==itemList.size()){
					if(HQCHApplication.tempMsgVos.get(groupPosition).getRemark()!=null){
						holder.remark.setText(HQCHApplication.tempMsgVos.get(groupPosition).getRemark());
					}
				}else{
					holder.remark.setText("");
					holder.remark.setHint("请告诉卖家您对商品的特殊需求");
				}
			}
			
			// Constructing MyClick also syncs tempMsgVos, so the entry exists before the watcher
			// can write to it. The same object serves as click listener and text watcher. It is
			// kept in holder.remarkWatcher so the next bind of this row can detach it.
			MyClick remarkClick = new MyClick(groupPosition,"");
			holder.remark.setOnClickListener(remarkClick);
			holder.remark.addTextChangedListener(holder.remarkWatcher = remarkClick);
			// Each button gets its own MyClick for this group. onClick tells them apart by view
			// id.
			holder.payOnLine.setOnClickListener(new MyClick(groupPosition));
			holder.payMoney.setOnClickListener(new MyClick(groupPosition));
		}

		// Only the last child of a group shows selectLayout. With three activities, child 2 shows
		// it and children 0 and 1 hide it.
		if (temp_item.getActiveItem().size() - 1 == childPosition) {
			holder.selectLayout.setVisibility(View.VISIBLE);
		}else{
			holder.selectLayout.setVisibility(View.GONE);
		}
		return convertView;
	}
	

	@Override
	public int getChildrenCount(int groupPosition) {
		// The child count equals the number of activities in the shop, so getActiveItem must not
		// be null for any group.
		return itemList.get(groupPosition).getActiveItem().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return itemList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return itemList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they are not stable when the list changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children cannot be selected as a whole; taps are handled by listeners on their inner
		// views.
		return false;
	}


	//产品集合    	
	private void initProducts(ArrayList<ShopCarOrderVo> shoplist,LinearLayout orderLL) {
		// Inflates one product row per ShopCarOrderVo and appends them in list order. The reason
		// text shows only when isHaveStore is false. A number of 2 is shown as "2  x".
		for(int i = 0;i<shoplist.size();i++){
			View v = mInflater.inflate(R.layout.listitem_product_item_in_buyorder_temp,
					null);
			RemoteImageView image = (RemoteImageView) v
					.findViewById(R.id.lipiib_product_iv);
			TextView tvTitle = (TextView) v.findViewById(R.id.lipiib_product_title);
			TextView number = (TextView) v.findViewById(R.id.lipiib_product_number);
			TextView price = (TextView) v.findViewById(R.id.lipiib_product_price);
			TextView reason = (TextView) v.findViewById(R.id.lipiib_product_reason);
			TextView format_tv = (TextView)v.findViewById(R.id.lipiib_product_format);
			tvTitle.setText(shoplist.get(i).getTitle());
			format_tv.setText(shoplist.get(i).getStandardValue());
			if(shoplist.get(i).isHaveStore()){
				reason.setVisibility(View.GONE);
			}else{
				reason.setVisibility(View.VISIBLE);
				reason.setText(shoplist.get(i).getReason());
			}
			number.setText(shoplist.get(i).getNumber() + "  x");
			price.setText(shoplist.get(i).getPrice());
			
			//购物车图片加载
			image.setDefaultImage(R.drawable.i_default);
			image.setImageUrl(shoplist.get(i).getPicPath());
			orderLL.addView(v);
		}
		
	}
	
	
	/**
	 * Payment selection click handler bound to one group, and the watcher that hands the typed
	 * remark on to that group's tempMsgVos entry. Constructing it has a side effect: it keeps
	 * HQCHApplication.tempMsgVos aligned with itemList.
	 */
	private class MyClick implements View.OnClickListener, TextWatcher
	{
		/**
		 * Index into both itemList and HQCHApplication.tempMsgVos, fixed at construction.
		 */
		private int groupPosition = 0;
		
		/**
		 * The String argument is unused and only selects this overload. When the sizes differ, one
		 * entry per group is appended without clearing existing ones, so sizes match afterwards
		 * only if tempMsgVos started empty. Pay type is seeded from whether online pay is allowed,
		 * not from the current selection.
		 */
		public MyClick(int groupPosition, String none){
			//普通商品填写信息
			this.groupPosition = groupPosition;
			if(HQCHApplication.tempMsgVos.size() != itemList.size()){
				for(int i = 0;i<itemList.size();i++){
					BuyTempShopMsgVo btsmv = new BuyTempShopMsgVo();
					if(itemList.get(i).getRemark()!=null){
						btsmv.setRemark(itemList.get(i).getRemark());
						btsmv.setPayType(itemList.get(i).getIsPayInline());
					}else{
						btsmv.setRemark("");
						btsmv.setPayType(itemList.get(i).getIsPayInline());
					}
					HQCHApplication.tempMsgVos.add(btsmv);
				}
			}else{
				// When the sizes already match, only this group's entry is refreshed, and only if
				// the group has its own remark. Otherwise a remark typed earlier stays.
				if(itemList.get(groupPosition).getRemark()!=null){
					HQCHApplication.tempMsgVos.get(groupPosition).setRemark(itemList.get(groupPosition).getRemark());
					HQCHApplication.tempMsgVos.get(groupPosition).setPayType(itemList.get(groupPosition).getIsPayInline());
				}
			}
		}
		
		/**
		 * Performs the same tempMsgVos sync as the two-argument constructor.
		 */
		public MyClick(int groupPosition){
			this.groupPosition = groupPosition;
			if(HQCHApplication.tempMsgVos.size() != itemList.size()){
				for(int i = 0;i<itemList.size();i++){
					BuyTempShopMsgVo btsmv = new BuyTempShopMsgVo();
					if(itemList.get(i).getRemark()!=null){
						btsmv.setRemark(itemList.get(i).getRemark());
						btsmv.setPayType(itemList.get(i).getIsPayInline());
					}else{
						btsmv.setRemark("");
						btsmv.setPayType(itemList.get(i).getIsPayInline());
					}
					HQCHApplication.tempMsgVos.add(btsmv);
				}
			}else{
				if(itemList.get(groupPosition).getRemark()!=null){
					HQCHApplication.tempMsgVos.get(groupPosition).setRemark(itemList.get(groupPosition).getRemark());
					HQCHApplication.tempMsgVos.get(groupPosition).setPayType(itemList.get(groupPosition).getIsPayInline());
				}
			}
			
		}

		//选择支付方式
		@Override
		public void onClick(View v) {
			// Updates both the row data and tempMsgVos, then redraws so the new highlight shows at
			// once. tempMsgVos must already hold groupPosition, which the constructor tries to ensure.
			if (R.id.laoat_payOnLine_rda == v.getId()) {
				//在线支付
				itemList.get(groupPosition).setIsSelPayOnLine("1");
				// Writes 1 here and 0 below, so the stored pay type then follows the user's choice
				// rather than the seeded value.
				HQCHApplication.tempMsgVos.get(groupPosition).setPayType(1);
			}
			if (R.id.laoat_payMoney_rda == v.getId()) {
				//货到付款
				itemList.get(groupPosition).setIsSelPayOnLine("0");
				HQCHApplication.tempMsgVos.get(groupPosition).setPayType(0);
			}
			// Tapping the remark view matches neither id, so it only triggers a redraw. The redraw
			// re-runs getChildView, which applies the new highlight.
			notifyDataSetChanged();
		}

		//填写留言
		@Override
		public void afterTextChanged(Editable s) {
			// Stores the whole current text on every edit. The entry at groupPosition must exist,
			// or get throws IndexOutOfBoundsException.
			HQCHApplication.tempMsgVos.get(groupPosition).setRemark(s.toString());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
	}

	/**
	 * 选择优惠券的点击监听
	 */
	private static class MyListeners implements View.OnClickListener
	{
		/**
		 * The class is static and holds the adapter explicitly, reaching context, itemList and
		 * temp through this reference.
		 */
		final BuyTempOrderAdapter_new adapter;
		private int childPosition;
		private int groupPosition;
		public MyListeners(BuyTempOrderAdapter_new adapter,int childPosition,int groupposition)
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
			// The result arrives in the BuyOrderTempNew activity under REQUEST_CODE_GET_COUPONID.
			adapter.temp.startActivityForResult(intent, BuyBaseParam.REQUEST_CODE_GET_COUPONID);
			
			// Runs after the picker is launched and repeats the MyClick constructor's sync, so
			// tempMsgVos is filled even if no MyClick was built before this tap.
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
    
    /**
     * Builds one CartsVo per shop, in itemList order. Each CartsVo carries the shop's activities
     * (id, type, coupon issue id, kind), its message, its selected pay type and its totals.
     */
    public ArrayList<CartsVo> saveOrder(){
    	ArrayList<CartsVo> cartsVoArray = new ArrayList<CartsVo>(); 
    	//给服务器保存数据的数组集合
    	for (int a =0;a<itemList.size();a++){
    		CartsVo cv = new CartsVo();
    		// A list per shop, so each CartsVo carries only its own shop's activities.
    		ArrayList<ActivityItemVo> ac_array = new ArrayList<ActivityItemVo>();
    		for (int b = 0; b < itemList.get(a).getActiveItem().size(); b++) {
    			ActivityItemVo aiv = new ActivityItemVo();
    			aiv.setActivityId(itemList.get(a).getActiveItem().get(b).getActivityId());
    			aiv.setActivityType(itemList.get(a).getActiveItem().get(b).getActivityType());
    			aiv.setCouponsIssueId(itemList.get(a).getActiveItem().get(b).getCouponsIssueId());
    			aiv.setType(itemList.get(a).getActiveItem().get(b).getType());
    			ac_array.add(aiv);
			}
    		
    		cv.setActiveItem(ac_array);
    		cv.setId(itemList.get(a).getOrderId());
			// The tempMsgVos remark takes priority over the group's own remark. If both are null
			// here, msg stays unset. This branch indexes tempMsgVos by a, so it needs at least as
			// many entries as itemList.
			if(HQCHApplication.tempMsgVos.size()!=0){
				if(HQCHApplication.tempMsgVos.get(a).getRemark()!=null){
					cv.setMsg(""+HQCHApplication.tempMsgVos.get(a).getRemark());
				}else{
					if(itemList.get(a).getRemark()!=null){
						cv.setMsg("" + itemList.get(a).getRemark());
					}
				}
			}else{
				if(itemList.get(a).getRemark()!=null){
					cv.setMsg("" + itemList.get(a).getRemark());
				}else{
					cv.setMsg("");
				}
			}
    		
    		// Carries the "1" or "0" string chosen during binding or by a tap. It stays null for a
    		// shop whose view never bound and that had no default filled in.
    		cv.setPayType(itemList.get(a).getIsSelPayOnLine());
    		cv.setCount(""+itemList.get(a).getCount());
    		cv.setShopId(itemList.get(a).getShopId());
    		cv.setSubtotal(itemList.get(a).getSubtotal());
    		cv.setTotalPrice(itemList.get(a).getTotalPrice());
    		cv.setDiscountPrice(itemList.get(a).getDiscountPrice());
    		cartsVoArray.add(cv);
    	}

    	return cartsVoArray;
    }
    
    /**
     * Joins every product id across all shops and activities with commas. For ids 5 and 7, the
     * loop builds "5,7," and the substring returns "5,7".
     */
    public String getIds(){
    	String ids = "";
    	for (int a = 0; a < itemList.size(); a++) {
    		for (int b = 0; b < itemList.get(a).getActiveItem().size(); b++) {
    			for (int c = 0; c < itemList.get(a).getActiveItem().get(b).getOrderItem().size(); c++) {
    				ids = ids + itemList.get(a).getActiveItem().get(b).getOrderItem().get(c).getId() + ",";
				}
			}
		}
    	// Drops the trailing comma. This needs at least one product id, because on an empty string
    	// substring(0, -1) throws.
    	return ids.substring(0,ids.length()-1);
    }
	
}
