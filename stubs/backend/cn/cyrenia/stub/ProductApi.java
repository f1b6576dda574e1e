package cn.cyrenia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Products and the commission page.
 */
class ProductApi {
	static JsonObject call(String method, JsonObject params, JsonObject data, BackendServer server) {
		switch (method) {
			case "getCommissionSystemH5": {
				JsonObject page = data.getAsJsonObject("commissionH5");
				JsonObject detail = new JsonObject();
				detail.addProperty("title", page.get("title").getAsString());
				detail.addProperty("linkUrl", server.getUrl() + "/h5/" + page.get("page").getAsString());
				return BackendServer.reply(true, "成功", detail);
			}
			case "productsTogether_sd": {
				// 按数据源和关键字筛选，按orderBy排序（0默认 1价格升 2价格降 3人气 4销量），再分页
				String sourceId = params.get("sourceId").getAsString();
				String keyword = BackendServer.str(params, "keyword");
				List<JsonObject> found = new ArrayList<>();
				for (JsonElement e : data.getAsJsonArray("products")) {
					JsonObject p = e.getAsJsonObject();
					if (sourceId.equals(p.get("sourceId").getAsString()) && p.get("title").getAsString().contains(keyword)) {
						found.add(p);
					}
				}
				int orderBy = params.get("orderBy").getAsInt();
				if (orderBy > 0 && orderBy < 5) {
					String key = new String[] {"", "price", "price", "hot", "soldCount"}[orderBy];
					Comparator<JsonObject> up = Comparator.comparingDouble(p -> p.get(key).getAsDouble());
					found.sort(orderBy == 1 ? up : up.reversed());
				}
				int size = params.get("pageSize").getAsInt();
				int from = Math.min((params.get("currPage").getAsInt() - 1) * size, found.size());
				JsonArray page = new JsonArray();
				found.subList(from, Math.min(from + size, found.size())).forEach(page::add);
				return BackendServer.reply(true, "成功", page);
			}
			default:
				return null;
		}
	}
}
