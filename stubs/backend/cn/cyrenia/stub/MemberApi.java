package cn.cyrenia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/**
 * Members: login, VIP detail with the badge counts, the daily sign-in, promoter points and applying.
 */
class MemberApi {
	static final int SIGN_POINTS = 10;
	/**
	 * Order badges: module type, fun type, and the order status of the list that the badge's item opens.
	 */
	static final String[][] ORDER_BADGES = {{"1", "1", "4"}, {"1", "2", "1"}, {"1", "5", "5"}, {"2", "0", "0"}, {"2", "2", "1"}};

	static JsonObject call(String method, JsonObject params, JsonObject data, BackendServer server) {
		JsonObject m = BackendServer.member(data, params);
		JsonObject r = new JsonObject();
		switch (method) {
			case "login":
				for (JsonElement e : data.getAsJsonArray("members")) {
					JsonObject o = e.getAsJsonObject();
					if (o.get("account").getAsString().equals(BackendServer.str(params, "account"))
							&& o.get("password").getAsString().equals(BackendServer.str(params, "password"))) {
						for (String k : new String[]{"userId", "nickName", "sign"}) {
							if (o.has(k)) {
								r.add(k, o.get(k));
							}
						}
						if (o.has("headFace")) {
							r.addProperty("headFace", server.getUrl() + BackendServer.str(o, "headFace"));
						}
						return BackendServer.reply(true, "登录成功", r);
					}
				}
				return BackendServer.reply(false, "账号或密码错误", null);
			case "getVipLevel": {
				if (m == null) {
					return BackendServer.needLogin();
				}
				int points = m.get("points").getAsInt();
				r.addProperty("levelName", points >= 1000 ? "金卡会员" : points >= 200 ? "银卡会员" : "普通会员");
				r.addProperty("points", points);
				r.add("coins", m.get("coins"));
				// the cards the card screen lists
				JsonObject buy = data.getAsJsonObject("buy").getAsJsonObject(BackendServer.str(m, "userId"));
				r.addProperty("cardCount", buy == null ? 0 : buy.getAsJsonArray("cards").size());
				int coupons = 0;
				for (JsonElement c : m.getAsJsonArray("coupons")) {
					coupons += c.getAsJsonObject().get("used").getAsBoolean() ? 0 : 1;
				}
				r.addProperty("couponCount", coupons);
				r.addProperty("signedStatus", today().equals(BackendServer.str(m, "signedDate")) ? 1 : 0);
				JsonArray badges = new JsonArray();
				for (String[] b : ORDER_BADGES) {
					int n = 0;
					for (JsonElement e : m.getAsJsonArray("orders")) {
						JsonObject order = e.getAsJsonObject();
						n += b[0].equals("1".equals(BackendServer.str(order, "isVirtual")) ? "2" : "1") && b[2].equals(BackendServer.str(order, "status")) ? 1 : 0;
					}
					badge(badges, b[0], b[1], n);
				}
				int unread = 0;
				for (JsonElement t : m.getAsJsonArray("messages")) {
					unread += t.getAsString().compareTo(BackendServer.str(params, "lastReadTime")) > 0 ? 1 : 0;
				}
				badge(badges, "7", "4", unread);
				r.add("numberList", badges);
				return BackendServer.reply(true, "成功", r);
			}
			case "signed":
				if (m == null) {
					return BackendServer.needLogin();
				}
				if (today().equals(BackendServer.str(m, "signedDate"))) {
					return BackendServer.reply(false, "今天已签到", null);
				}
				m.addProperty("signedDate", today());
				m.addProperty("points", m.get("points").getAsInt() + SIGN_POINTS);
				return BackendServer.reply(true, "签到成功，积分+" + SIGN_POINTS, null);
			case "getSpreadPoint": {
				// Logged out: not a promoter.
				JsonObject s = m == null ? null : m.getAsJsonObject("spread");
				r.addProperty("isSpread", s == null ? "0" : "1");
				r.addProperty("points", s == null ? 0 : s.get("points").getAsInt());
				if (s != null && s.has("url")) {
					r.add("spreadTxt", s.get("txt"));
					r.addProperty("spreadUrl", URLEncoder.encode(server.getUrl() + BackendServer.str(s, "url"), StandardCharsets.UTF_8));
				}
				return BackendServer.reply(true, "成功", r);
			}
			case "becomeSpread":
				if (m == null) {
					return BackendServer.needLogin();
				}
				if (m.has("spread")) {
					return BackendServer.reply(false, "您已是推广员", null);
				}
				r.addProperty("points", 0);
				m.add("spread", r);
				return BackendServer.reply(true, "申请成功，您已成为推广员", null);
			default:
				return null;
		}
	}

	private static void badge(JsonArray badges, String mouduleType, String funType, int count) {
		if (count > 0) {
			JsonObject b = new JsonObject();
			b.addProperty("mouduleType", mouduleType);
			b.addProperty("funType", funType);
			b.addProperty("text", String.valueOf(count));
			badges.add(b);
		}
	}

	private static String today() {
		return LocalDate.now().toString();
	}
}
