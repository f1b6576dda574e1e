/*
 * One promotion group inside a cart or temporary order: the activity id and type, the coupon issue
 * chosen, and the order lines it covers, with money amounts kept as strings.
 */
package cn.cyrenia.mcd.vo.buy;

import java.util.ArrayList;

public class ActivityItemVo {
	private String activityId;
	/**
	 * An int, separate from the string type field below.
	 */
	private int activityType;
	private String couponsIssueId;
	private String type;
	/**
	 * There is no setter, and the getter returns this list itself, so edits through it change this
	 * object.
	 */
	private ArrayList<ShopCarOrderVo> orderItem;
	private String couponTitle;
	/**
	 * subtotal, discountPrice and totalPrice are text as received, so any arithmetic needs parsing
	 * first.
	 */
	private String subtotal;
	private String discountPrice;
	private String totalPrice;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public String getCouponsIssueId() {
		return couponsIssueId;
	}

	public void setCouponsIssueId(String couponsIssueId) {
		this.couponsIssueId = couponsIssueId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ArrayList<ShopCarOrderVo> getOrderItem() {
		return orderItem;
	}

	public String getCouponTitle() {
		return couponTitle;
	}

	public void setCouponTitle(String couponTitle) {
		this.couponTitle = couponTitle;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}
}
