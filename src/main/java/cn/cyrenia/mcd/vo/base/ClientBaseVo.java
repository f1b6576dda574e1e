/*
 * Client-wide configuration read by Main: the spread flag is copied to the application at startup,
 * and each entry in pages becomes one bottom tab, in list order.
 */
package cn.cyrenia.mcd.vo.base;

import java.util.ArrayList;

public class ClientBaseVo {
	private String isDebug;
	private String style_userCenterNavBgColor;
	private String haveSpread;
	/**
	 * An entry's position in this list is the tab index that Main passes to FreeAct.
	 */
	private ArrayList<FreePageVo> pages;

	public String getIsDebug() {
		return isDebug;
	}

	public String getStyle_userCenterNavBgColor() {
		return style_userCenterNavBgColor;
	}

	public String getHaveSpread() {
		return haveSpread;
	}

	public ArrayList<FreePageVo> getPages() {
		return pages;
	}
}
