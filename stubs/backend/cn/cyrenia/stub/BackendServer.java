package cn.cyrenia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the vendor's web services, which can't be had here. A small HTTP server on loopback that
 * answers the methods the app calls (POST .../<subUrl>/<method> with the form field json=...) by working
 * on the data in data.json beside it (kept in memory, fresh at each start), and serves the pages and
 * pictures under www/ at /h5/. Start alone: see the README.
 */
public class BackendServer {
	public static final String DATA_FILE = "stubs/backend/data.json";
	public static final String WWW_DIR = "stubs/backend/www";

	private final HttpServer server;
	final JsonObject data;

	private BackendServer(int port, String dataFile) throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/h5/", this::page);
		server.createContext("/", this::call);
		server.start();
	}

	/**
	 * Starts on the given loopback port (0 for a free one).
	 */
	public static BackendServer start(int port) throws IOException {
		return new BackendServer(port, DATA_FILE);
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void call(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = path.substring(path.lastIndexOf('/') + 1);
		JsonObject params = new JsonObject();
		String body = read(exchange.getRequestBody());
		for (String pair : body.split("&")) {
			if (pair.startsWith("json=")) {
				params = JsonParser.parseString(URLDecoder.decode(pair.substring(5), "UTF-8")).getAsJsonObject();
			}
		}
		JsonObject reply;
		synchronized (data) {
			reply = MemberApi.call(method, params, data, this);
			if (reply == null) {
				reply = ProductApi.call(method, params, data, this);
			}
			if (reply == null) {
				reply = BuyApi.call(method, params, data, this);
			}
		}
		if (reply == null) {
			send(exchange, 404, "text/plain", "no method " + method);
		} else {
			send(exchange, 200, "application/json", new Gson().toJson(reply));
		}
	}

	private void page(HttpExchange exchange) throws IOException {
		Path file = Paths.get(WWW_DIR, exchange.getRequestURI().getPath().substring("/h5/".length())).normalize();
		if (!file.startsWith(Paths.get(WWW_DIR)) || !Files.isRegularFile(file)) {
			send(exchange, 404, "text/plain", "not found");
		} else {
			send(exchange, 200, file.toString().endsWith(".png") ? "image/png" : "text/html; charset=UTF-8", Files.readAllBytes(file));
		}
	}

	private static String read(InputStream in) throws IOException {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * The reply every method gives: retFlag "1" for success, retMsg, and the result when there is one.
	 */
	static JsonObject reply(boolean ok, String retMsg, JsonElement result) {
		JsonObject reply = new JsonObject();
		reply.addProperty("retFlag", ok ? "1" : "0");
		reply.addProperty("retMsg", retMsg);
		if (result != null) {
			reply.add("result", result);
		}
		return reply;
	}

	static JsonObject needLogin() {
		return reply(false, "请先登录", null);
	}

	/**
	 * The text of a field, "" when it is missing.
	 */
	static String str(JsonObject o, String key) {
		return o.has(key) ? o.get(key).getAsString() : "";
	}

	/**
	 * The member with the given id, or null.
	 */
	static JsonObject member(JsonObject data, JsonObject params) {
		return params.has("memberId") ? find(data.getAsJsonArray("members"), "userId", params.get("memberId").getAsString()) : null;
	}

	/**
	 * The first object in the list whose field has the given text, or null.
	 */
	static JsonObject find(JsonArray list, String key, String value) {
		for (JsonElement e : list) {
			if (value.equals(str(e.getAsJsonObject(), key))) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		BackendServer backend = start(Integer.getInteger("backend.port", 8090));
		System.out.println("Backend stand-in listening at " + backend.getUrl());
	}
}
