/*
 * Member coupon with id and title; toString returns the title, or null when no title is set.
 */
package cn.cyrenia.mcd.vo.buy;

/**
 * 会员的一张优惠券
 */
public class BuyCouponVo {
	private String id;
	private String title;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/** 列表里显示的就是标题 */
	@Override
	public String toString() {
		return title;
	}
}
