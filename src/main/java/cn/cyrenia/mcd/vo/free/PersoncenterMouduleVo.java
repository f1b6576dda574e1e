/*
 * Named group of personal-center entries; Dyn5060Vo holds a list of these groups, and each group
 * holds its items.
 */
package cn.cyrenia.mcd.vo.free;

import java.io.Serializable;
import java.util.ArrayList;

public class PersoncenterMouduleVo implements Serializable {
	private String mouduleType;
	private String mouduleName;
	private ArrayList<PersoncenterItemListVo> itemList;

	public String getMouduleType() {
		return mouduleType;
	}

	public String getMouduleName() {
		return mouduleName;
	}

	public ArrayList<PersoncenterItemListVo> getItemList() {
		return itemList;
	}
}
