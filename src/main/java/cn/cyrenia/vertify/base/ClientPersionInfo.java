/*
 * Stores the logged-in member's id, nickname, sign and avatar in a private preferences file, and
 * keeps per-member last message times under keys prefixed with lastMsgTime_.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 已登录会员的个人信息，保存在SharedPreferences
 */
public class ClientPersionInfo {
	private static final String PREFS_NAME = "persion_info";
	private SharedPreferences prefs;

	public ClientPersionInfo(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 登录成功后保存会员信息
	 */
	public void saveLogin(String userId, String nikeName, String sign, String headFace) {
		// commit writes the four values together before returning, so the getters read them right
		// after.
		prefs.edit().putString("userId", userId).putString("nikeName", nikeName)
				.putString("sign", sign).putString("headFace", headFace).commit();
	}

	/**
	 * 退出登录，清除会员信息
	 */
	public void clearLogin() {
		// Only the four login keys are removed; the per-member lastMsgTime_ entries stay.
		prefs.edit().remove("userId").remove("nikeName").remove("sign").remove("headFace").commit();
	}

	public String getUserId() {
		return prefs.getString("userId", null);
	}

	public String getUserNikeName() {
		return prefs.getString("nikeName", null);
	}

	public String getUserSign() {
		return prefs.getString("sign", null);
	}

	public String getUserHeadFace() {
		return prefs.getString("headFace", null);
	}

	public String getLastMsgTime(String userId) {
		// Example: userId 1001 reads key lastMsgTime_1001, which is null until updateLastMsgTime
		// has stored it.
		return prefs.getString("lastMsgTime_" + userId, null);
	}

	public void updateLastMsgTime(String userId, String time) {
		prefs.edit().putString("lastMsgTime_" + userId, time).commit();
	}
}
