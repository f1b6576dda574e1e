/*
 * One cart line: product id, title, chosen spec value, stock flag, reason text, quantity, price
 * text and picture path.
 */
package cn.cyrenia.mcd.vo.buy;

public class ShopCarOrderVo {
	private String id;
	private String title;
	private String standardValue;
	/**
	 * The getter for this boolean is isHaveStore.
	 */
	private boolean haveStore;
	private String reason;
	/**
	 * Quantity as an int, while price stays text.
	 */
	private int number;
	private String price;
	private String picPath;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getStandardValue() {
		return standardValue;
	}

	public boolean isHaveStore() {
		return haveStore;
	}

	public String getReason() {
		return reason;
	}

	public int getNumber() {
		return number;
	}

	public String getPrice() {
		return price;
	}

	public String getPicPath() {
		return picPath;
	}
}
