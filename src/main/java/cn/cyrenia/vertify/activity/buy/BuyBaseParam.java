/*
 * Request codes shared between screens of the shopping module.
 */
package cn.cyrenia.vertify.activity.buy;

/**
 * 购物模块页面间的请求码
 */
public class BuyBaseParam {
	public static final int REQUEST_CODE_GET_COUPONID = 101;
}
