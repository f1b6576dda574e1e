package cn.cyrenia.stub;

import com.google.gson.JsonObject;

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
			default:
				return null;
		}
	}
}
