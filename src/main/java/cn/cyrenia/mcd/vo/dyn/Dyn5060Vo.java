/*
 * Configuration of the "5060" page, which FreeAct hands to DynPersonCenter5060New. It holds layout
 * and head types, a sign-in switch and icon, a background style, on/off flags with display texts
 * for each counter, and the module list. Every switch is a string rather than a boolean, so
 * readers compare text. The class is Serializable, like the FreePageVo that holds it.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.free.PersoncenterMouduleVo;

import java.io.Serializable;
import java.util.ArrayList;

public class Dyn5060Vo implements Serializable {
	private String layoutType;
	private String headType;
	private String isSign;
	private String signIcon;
	/**
	 * bgType, bgPic and bgColor match FunctionPublic.setBackground(view, type, pic, color): "1"
	 * applies the color and "2" loads the picture.
	 */
	private String style_bgType;
	private String style_bgPic;
	private String style_bgColor;
	private String haveJifen;
	/**
	 * Each is-flag pairs with the text field after it, for example isGold with goldText.
	 */
	private String isJifen;
	private String jifenText;
	private String isGold;
	private String goldText;
	private String isMemberCard;
	private String memberCardText;
	private String isCoupon;
	private String couponText;
	private String collectionText;
	/**
	 * Each module carries its own list of items.
	 */
	private ArrayList<PersoncenterMouduleVo> mouduleList;

	public String getLayoutType() {
		return layoutType;
	}

	public String getHeadType() {
		return headType;
	}

	public String getIsSign() {
		return isSign;
	}

	public String getSignIcon() {
		return signIcon;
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

	public String getHaveJifen() {
		return haveJifen;
	}

	public String getIsJifen() {
		return isJifen;
	}

	public String getJifenText() {
		return jifenText;
	}

	public String getIsGold() {
		return isGold;
	}

	public String getGoldText() {
		return goldText;
	}

	public String getIsMemberCard() {
		return isMemberCard;
	}

	public String getMemberCardText() {
		return memberCardText;
	}

	public String getIsCoupon() {
		return isCoupon;
	}

	public String getCouponText() {
		return couponText;
	}

	public String getCollectionText() {
		return collectionText;
	}

	public ArrayList<PersoncenterMouduleVo> getMouduleList() {
		return mouduleList;
	}
}
