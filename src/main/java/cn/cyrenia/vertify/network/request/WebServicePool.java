/*
 * Holds one request's parameters for a background run; the handler gets a Message whose obj is the
 * reply text, so receivers tell requests apart by what.
 */
package cn.cyrenia.vertify.network.request;

import android.os.Handler;

/**
 * 一次接口调用：在后台线程请求 url + subUrl + "/" + method，应答（或WEB_ERROR）以what发给handler
 */
public class WebServicePool implements Runnable {
	private int what;
	private Handler handler;
	private String paramName;
	private String json;
	private String url;
	private String subUrl;
	private String method;

	public WebServicePool(int what, Handler handler, String paramName, String json, String url, String subUrl, String method) {
		this.what = what;
		this.handler = handler;
		this.paramName = paramName;
		this.json = json;
		this.url = url;
		this.subUrl = subUrl;
		this.method = method;
	}

	public void doRequest(WebServicePool pool) {
		new Thread(pool).start();
	}

	@Override
	public void run() {
		String result = WebServiceRequest.post(WebServiceRequest.resolveUrl(url) + subUrl + "/" + method, paramName, json);
		handler.sendMessage(handler.obtainMessage(what, result));
	}
}
