/*
 * Configuration of the "5051" product-list page, which FreeAct hands to DynGatherPorductList5051.
 * It holds the data sources, the interfaces value, and style strings for background, search bar,
 * row dividers and scrolling. The class is Serializable, like the FreePageVo that holds it.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.base.SourceVo;

import java.io.Serializable;
import java.util.ArrayList;

public class DynProductVo implements Serializable {
	private String isMultiSource;
	/**
	 * Entries for a multi-source choice; isMultiSource is the string flag beside it.
	 */
	private ArrayList<SourceVo> multiSource;
	/**
	 * The only field with a setter, so it is the one value callers can replace after loading.
	 */
	private String interfaces;
	/**
	 * bgType, bgPic and bgColor match FunctionPublic.setBackground: "1" applies the color and "2"
	 * loads the picture.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String style_bgAlpha;
	private String style_showSearchBar;
	/**
	 * The four rowLine values match FunctionPublic.setDevider's type, picture, color and dp-height
	 * arguments; a height of "1" at density 2 gives a 2 px line.
	 */
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	private String style_rowLineHeight;
	private String style_enableScroll;

	public String getIsMultiSource() {
		return isMultiSource;
	}

	public ArrayList<SourceVo> getMultiSource() {
		return multiSource;
	}

	public String getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}

	public String getStyle_bgType() {
		return style_bgType;
	}

	public String getStyle_bgPic() {
		return style_bgPic;
	}

	public String getStyle_bgColor() {
		return style_bgColor;
	}

	public String getStyle_bgAlpha() {
		return style_bgAlpha;
	}

	public String getStyle_showSearchBar() {
		return style_showSearchBar;
	}

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public String getStyle_rowLineHeight() {
		return style_rowLineHeight;
	}

	public String getStyle_enableScroll() {
		return style_enableScroll;
	}
}
