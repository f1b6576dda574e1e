/*
 * Mutable cart for one shop in which every field has a setter: ids, message, pay type, and count
 * and money amounts as strings, plus the promotion groups as ActivityItemVo.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class CartsVo {
	private String id;
	private String shopId;
	private String msg;
	private String payType;
	/**
	 * The count is a string here but an int in BuyTempOrderVoNew, so copying values between them
	 * needs conversion.
	 */
	private String count;
	private String subtotal;
	private String totalPrice;
	private String discountPrice;
	/**
	 * setActiveItem stores the given list itself, so later edits to that list show through here.
	 */
	private ArrayList<ActivityItemVo> activeItem;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public ArrayList<ActivityItemVo> getActiveItem() {
		return activeItem;
	}

	public void setActiveItem(ArrayList<ActivityItemVo> activeItem) {
		this.activeItem = activeItem;
	}
}
