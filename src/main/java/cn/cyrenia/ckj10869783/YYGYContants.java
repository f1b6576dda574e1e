/*
 * Process-wide values: device and version fields assigned at run time, the currency sign, and
 * request sub-paths built by appending HQCHApplication.INTERFACE_VERSION to a fixed path.
 */
package cn.cyrenia.ckj10869783;

import cn.cyrenia.vertify.activity.persion.Login;

/**
 * 全局常量
 */
public class YYGYContants {
	public static String IMEI;
	public static String PHONE_NUMBER;
	public static int VERSION_CODE;
	public static boolean HAS_BAIDUKEY = false;//是否配置了百度地图key

	public static final String moneyFlag = "¥";

	// 接口二级地址
	public static final String BUY_SUBURL_MEMBER = "/buyMember" + HQCHApplication.INTERFACE_VERSION;
	/**
	 * Computed once when the class loads, so INTERFACE_VERSION must already hold its final value
	 * the first time this class is used.
	 */
	public static final String BUY_SUBURL_PRODUCT = "/buyProduct" + HQCHApplication.INTERFACE_VERSION;
	public static final String DYN_SUBURL_PRODUCT = "/dynProduct" + HQCHApplication.INTERFACE_VERSION;
	public static final String APP_SPREAD_BASE = "/appSpread" + HQCHApplication.INTERFACE_VERSION;

	/**
	 * 登录页
	 */
	public static Class<?> getLoginClass() {
		// Callers get the login activity class without referring to Login directly.
		return Login.class;
	}
}
