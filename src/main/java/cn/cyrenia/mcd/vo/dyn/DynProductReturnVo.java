/*
 * Product row of a dynamic list, with soldCount as an int, unlike BuyProductVo.
 */
package cn.cyrenia.mcd.vo.dyn;

public class DynProductReturnVo {
	private String id;
	private String title;
	private String picPath;
	private String price;
	private int soldCount;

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

	public int getSoldCount() {
		return soldCount;
	}
}
