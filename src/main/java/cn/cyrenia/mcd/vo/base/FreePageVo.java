/*
 * One configured page: its tab title, the dynType code that FreeAct compares with "5060", "5051"
 * and "5090", and the data for the person-center or product-list view.
 */
package cn.cyrenia.mcd.vo.base;

import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;

import java.io.Serializable;

public class FreePageVo implements Serializable {
	private String title;
	private String dynType;
	private Dyn5060Vo dyn5060Vo;
	private DynProductVo dynProductVo;

	public String getTitle() {
		return title;
	}

	public String getDynType() {
		return dynType;
	}

	public Dyn5060Vo getDyn5060Vo() {
		return dyn5060Vo;
	}

	public DynProductVo getDynProductVo() {
		return dynProductVo;
	}
}
