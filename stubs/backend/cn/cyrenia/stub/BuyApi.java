package cn.cyrenia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Buy screens: the member's view history and cards, the temporary order worked out from the cart, the
 * coupons usable on one of its activities, and saving that order. Data under "buy", keyed by member id;
 * a member with none there has empty lists. Coupons are the member's own.
 */
class BuyApi {
	static JsonObject call(String method, JsonObject params, JsonObject data, BackendServer server) {
		if (!method.equals("getViewHistory") && !method.equals("getMyVipCards") && !method.equals("getTempOrder")
				&& !method.equals("saveOrder") && !method.equals("getUsefulCoupons")) {
			return null;
		}
		JsonObject member = BackendServer.member(data, params);
		if (member == null) {
			return BackendServer.needLogin();
		}
		JsonObject buy = data.getAsJsonObject("buy").getAsJsonObject(member.get("userId").getAsString());
		if (buy == null) {
			buy = JsonParser.parseString("{history: [], cards: [], shops: [], orders: []}").getAsJsonObject();
		}
		switch (method) {
			case "getViewHistory":
				return BackendServer.reply(true, "成功", sorted(buy.getAsJsonArray("history"), "viewTime"));
			case "getMyVipCards":
				return BackendServer.reply(true, "成功", sorted(buy.getAsJsonArray("cards"), "bindTime"));
			case "getTempOrder":
				return BackendServer.reply(true, "成功", tempOrder(buy));
			case "getUsefulCoupons": {
				// 没用过、活动金额够得着门槛的
				JsonArray useful = new JsonArray();
				double price = Double.parseDouble(BackendServer.str(params, "price"));
				for (JsonElement c : member.getAsJsonArray("coupons")) {
					JsonObject coupon = c.getAsJsonObject();
					if (!coupon.get("used").getAsBoolean() && coupon.get("full").getAsDouble() <= price) {
						useful.add(coupon);
					}
				}
				return BackendServer.reply(true, "成功", useful);
			}
			default:
				return saveOrder(buy, member, params);
		}
	}

	/** Newest first by the given time field. */
	private static JsonArray sorted(JsonArray list, String timeField) {
		List<JsonElement> items = new ArrayList<>(list.asList());
		items.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get(timeField).getAsString()).reversed());
		JsonArray result = new JsonArray();
		items.forEach(result::add);
		return result;
	}

	/**
	 * The cart grouped by shop and activity, with stock checked and the sums and discounts worked out.
	 */
	private static JsonArray tempOrder(JsonObject buy) {
		JsonArray shops = new JsonArray();
		for (JsonElement s : buy.getAsJsonArray("shops")) {
			JsonObject shop = s.getAsJsonObject();
			JsonArray actives = new JsonArray();
			double shopSub = 0, shopDiscount = 0;
			int count = 0;
			for (JsonElement a : shop.getAsJsonArray("activities")) {
				JsonObject act = a.getAsJsonObject();
				if (act.getAsJsonArray("items").isEmpty()) {
					continue;
				}
				JsonArray items = new JsonArray();
				double sub = 0;
				for (JsonElement i : act.getAsJsonArray("items")) {
					JsonObject item = i.getAsJsonObject().deepCopy();
					int number = item.get("number").getAsInt();
					boolean haveStore = item.remove("stock").getAsInt() >= number;
					double price = item.get("price").getAsDouble();
					item.addProperty("haveStore", haveStore);
					item.addProperty("reason", haveStore ? "" : "库存不足");
					item.addProperty("price", money(price));
					items.add(item);
					if (haveStore) {
						sub += price * number;
						count += number;
					}
				}
				double discount = 0;
				int type = act.get("activityType").getAsInt();
				if (type == 1) {
					discount = sub * (1 - act.get("rate").getAsDouble());
				} else if (type == 2 && sub >= act.get("full").getAsDouble()) {
					discount = act.get("minus").getAsDouble();
				}
				JsonObject active = new JsonObject();
				active.addProperty("activityId", act.get("activityId").getAsString());
				active.addProperty("activityType", type);
				active.addProperty("type", act.get("type").getAsString());
				active.addProperty("subtotal", money(sub));
				active.addProperty("discountPrice", discount == 0 ? "0" : money(discount));
				active.addProperty("totalPrice", money(sub - discount));
				active.add("orderItem", items);
				actives.add(active);
				shopSub += sub;
				shopDiscount += discount;
			}
			if (actives.isEmpty()) {
				continue;
			}
			JsonObject order = shop.deepCopy();
			order.remove("activities");
			double postage = order.get("postage").getAsDouble();
			order.addProperty("orderId", "T" + shop.get("shopId").getAsString());
			order.addProperty("count", count);
			order.addProperty("subtotal", money(shopSub));
			order.addProperty("discountPrice", money(shopDiscount));
			order.addProperty("totalPrice", money(shopSub - shopDiscount + postage));
			order.add("activeItem", actives);
			shops.add(order);
		}
		return shops;
	}

	/**
	 * Checks each shop's payload against the temporary order (its activities, its pay type, the products,
	 * the member's unused coupons), records one order per shop less its coupons, marks them used and takes
	 * the ordered products out of the cart.
	 */
	private static JsonObject saveOrder(JsonObject buy, JsonObject member, JsonObject params) {
		JsonArray carts = params.getAsJsonArray("carts");
		List<String> ids = List.of(params.get("ids").getAsString().split(","));
		JsonArray temp = tempOrder(buy);
		JsonArray orders = buy.getAsJsonArray("orders");
		JsonArray saved = new JsonArray();
		List<JsonObject> coupons = new ArrayList<>();
		for (JsonElement c : carts) {
			JsonObject cart = c.getAsJsonObject();
			JsonObject shop = BackendServer.find(temp, "shopId", cart.get("shopId").getAsString());
			if (shop == null) {
				return BackendServer.reply(false, "订单已失效", null);
			}
			String payType = BackendServer.str(cart, "payType");
			if (!(payType.equals("1") && shop.get("isPayInline").getAsInt() == 1
					|| payType.equals("0") && shop.get("isPayMoney").getAsInt() == 1)) {
				return BackendServer.reply(false, shop.get("shopName").getAsString() + "不支持该支付方式", null);
			}
			List<String> own = new ArrayList<>();
			for (JsonElement a : shop.getAsJsonArray("activeItem")) {
				own.add(a.getAsJsonObject().get("activityId").getAsString());
			}
			double minus = 0;
			for (JsonElement a : cart.getAsJsonArray("activeItem")) {
				if (!own.remove(a.getAsJsonObject().get("activityId").getAsString())) {
					return BackendServer.reply(false, "活动与店铺不符", null);
				}
				String couponId = BackendServer.str(a.getAsJsonObject(), "couponsIssueId");
				if (!couponId.isEmpty()) {
					JsonObject coupon = BackendServer.find(member.getAsJsonArray("coupons"), "id", couponId);
					if (coupon == null || coupon.get("used").getAsBoolean() || coupons.contains(coupon)) {
						return BackendServer.reply(false, "优惠券不可用", null);
					}
					coupons.add(coupon);
					minus += coupon.get("minus").getAsDouble();
				}
			}
			if (!own.isEmpty()) {
				return BackendServer.reply(false, "活动与店铺不符", null);
			}
			JsonObject order = new JsonObject();
			order.addProperty("orderNo", "D" + (orders.size() + saved.size() + 1));
			order.addProperty("shopId", shop.get("shopId").getAsString());
			order.addProperty("payType", payType);
			order.addProperty("msg", BackendServer.str(cart, "msg"));
			order.addProperty("totalPrice", money(shop.get("totalPrice").getAsDouble() - minus));
			saved.add(order);
		}
		for (JsonObject coupon : coupons) {
			coupon.addProperty("used", true);
		}
		// 下单的商品（有货的）移出购物车
		for (JsonElement s : buy.getAsJsonArray("shops")) {
			for (JsonElement a : s.getAsJsonObject().getAsJsonArray("activities")) {
				JsonArray items = a.getAsJsonObject().getAsJsonArray("items");
				for (int i = items.size() - 1; i >= 0; i--) {
					JsonObject item = items.get(i).getAsJsonObject();
					if (ids.contains(item.get("id").getAsString()) && item.get("stock").getAsInt() >= item.get("number").getAsInt()) {
						items.remove(i);
					}
				}
			}
		}
		orders.addAll(saved);
		return BackendServer.reply(true, "提交成功，共" + saved.size() + "个订单", saved);
	}

	private static String money(double value) {
		return String.format(Locale.ROOT, "%.2f", value);
	}
}
