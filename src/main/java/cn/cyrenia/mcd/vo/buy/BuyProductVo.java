/*
 * Product summary with id, title and picture path, and with price and sold count kept as strings.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyProductVo {
	private String id;
	private String title;
	private String picPath;
	private String price;
	/**
	 * A string here, while DynProductReturnVo keeps soldCount as an int.
	 */
	private String soldCount;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getPrice() {
		return price;
	}

	public String getSoldCount() {
		return soldCount;
	}
}
