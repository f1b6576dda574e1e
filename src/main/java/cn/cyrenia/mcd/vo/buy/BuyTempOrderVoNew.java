/*
 * One shop's temporary order: ids and names, payment flags, postage, remark, item count and money
 * totals, with its promotion groups in activeItem.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class BuyTempOrderVoNew {
	private String orderId;
	private String shopId;
	private String shopName;
	private String showName;
	/**
	 * The payment flags are ints, while isSelPayOnLine is a string. isSelPayOnLine is the only
	 * field with a setter, so it is the one value callers can change after loading.
	 */
	private int isPayInline;
	private int isPayMoney;
	private String isSelPayOnLine;
	private String postage;
	private String remark;
	private int count;
	private String subtotal;
	private String totalPrice;
	private String discountPrice;
	/**
	 * The getter returns this list itself, so edits through it change this order.
	 */
	private ArrayList<ActivityItemVo> activeItem;

	public String getOrderId() {
		return orderId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShowName() {
		return showName;
	}

	public int getIsPayInline() {
		return isPayInline;
	}

	public int getIsPayMoney() {
		return isPayMoney;
	}

	public String getIsSelPayOnLine() {
		return isSelPayOnLine;
	}

	public void setIsSelPayOnLine(String isSelPayOnLine) {
		this.isSelPayOnLine = isSelPayOnLine;
	}

	public String getPostage() {
		return postage;
	}

	public String getRemark() {
		return remark;
	}

	public int getCount() {
		return count;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public ArrayList<ActivityItemVo> getActiveItem() {
		return activeItem;
	}
}
