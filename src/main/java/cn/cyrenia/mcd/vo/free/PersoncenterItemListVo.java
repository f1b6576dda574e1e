/*
 * One personal-center entry with function type, module type, label text and icon, all settable and
 * serializable.
 */
package cn.cyrenia.mcd.vo.free;

import java.io.Serializable;

public class PersoncenterItemListVo implements Serializable {
	private String funType;
	/**
	 * Has the same name as PersoncenterMouduleVo.mouduleType, so an item can carry the type of its
	 * module.
	 */
	private String mouduleType;
	private String text;
	private String icon;

	public String getFunType() {
		return funType;
	}

	public void setFunType(String funType) {
		this.funType = funType;
	}

	public String getMouduleType() {
		return mouduleType;
	}

	public void setMouduleType(String mouduleType) {
		this.mouduleType = mouduleType;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
