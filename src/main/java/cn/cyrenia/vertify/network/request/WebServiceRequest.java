/*
 * Sends one form-encoded POST with a single field whose value is the URL-encoded JSON, then reads
 * the whole body as UTF-8 text. Every failure path returns the WEB_ERROR message instead of
 * throwing.
 */
package cn.cyrenia.vertify.network.request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 接口请求：以表单方式POST参数，返回应答文本，失败时返回WEB_ERROR
 */
public class WebServiceRequest {
	public static final String WEB_ERROR = "网络连接失败，请稍后重试";

	/**
	 * 设置系统属性ws.url时，以它代替代码中的服务地址
	 */
	public static String resolveUrl(String url) {
		String override = System.getProperty("ws.url");
		// An empty property counts as unset, so the given url is used.
		return override != null && override.length() > 0 ? override : url;
	}

	public static String post(String address, String paramName, String json) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			// Example: paramName p and JSON {"a":1} give the body p=%7B%22a%22%3A1%7D.
			out.write((paramName + "=" + URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
			out.close();
			// Any status other than 200, other 2xx codes included, is reported as a failure
			// without the body being read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return WEB_ERROR;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] bytes = new byte[4096];
			for (int n; (n = in.read(bytes)) != -1; ) {
				buffer.write(bytes, 0, n);
			}
			in.close();
			return buffer.toString("UTF-8");
		} catch (Exception e) {
			return WEB_ERROR;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
