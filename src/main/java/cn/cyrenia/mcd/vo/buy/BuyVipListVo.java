/*
 * Shop name, member card name and shop icon of one member card entry.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyVipListVo {
	private String shopName;
	private String vipCardName;
	private String shopIcon;

	public String getShopName() {
		return shopName;
	}

	public String getVipCardName() {
		return vipCardName;
	}

	public String getShopIcon() {
		return shopIcon;
	}
}
