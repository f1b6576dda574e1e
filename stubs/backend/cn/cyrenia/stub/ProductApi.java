package cn.cyrenia.stub;

import com.google.gson.JsonObject;

/**
 * TODO
 */
class ProductApi {
	static JsonObject call(String method, JsonObject params, JsonObject data, BackendServer server) {
		switch (method) {
			default:
				return null;
		}
	}
}
