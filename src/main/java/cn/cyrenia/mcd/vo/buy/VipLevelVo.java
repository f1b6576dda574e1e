/*
 * Member level summary: level name, counts of points, coins, cards and coupons, a sign-in status
 * code, and personal-center items in numberList.
 */
package cn.cyrenia.mcd.vo.buy;

import cn.cyrenia.mcd.vo.free.PersoncenterItemListVo;

import java.util.ArrayList;

public class VipLevelVo {
	private String levelName;
	private int points;
	private int coins;
	private int cardCount;
	private int couponCount;
	/**
	 * An int status code that reads 0 when it is never assigned.
	 */
	private int signedStatus;
	private ArrayList<PersoncenterItemListVo> numberList;

	public String getLevelName() {
		return levelName;
	}

	public int getPoints() {
		return points;
	}

	public int getCoins() {
		return coins;
	}

	public int getCardCount() {
		return cardCount;
	}

	public int getCouponCount() {
		return couponCount;
	}

	public int getSignedStatus() {
		return signedStatus;
	}

	public ArrayList<PersoncenterItemListVo> getNumberList() {
		return numberList;
	}
}
