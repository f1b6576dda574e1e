/*
 * Mutable remark and pay type for one shop; payType stays 0 until it is set.
 */
package cn.cyrenia.mcd.vo.buy;

public class BuyTempShopMsgVo {
	private String remark;
	private int payType;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}
}
