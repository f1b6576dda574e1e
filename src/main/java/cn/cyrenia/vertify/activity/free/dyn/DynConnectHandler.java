/*
 * Handles the reply for the commission page's detail. On success it stores the detail and its link
 * on the hosting view and builds the WebView. On failure it hides the loader and shows a tappable
 * error text; a tap hides the error and sends the detail request again, whose reply comes back to
 * this handler.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseDetailVo;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 佣金页面地址的应答：成功则载入页面，失败显示原因，点击重新请求
 */
public class DynConnectHandler extends Handler implements View.OnClickListener {
	final DynConnectHbView hbView;

	public DynConnectHandler(DynConnectHbView hbView, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.hbView = hbView;
	}

	@Override
	public void handleMessage(Message msg) {
		// This default message stays when the reply cannot be parsed or has no retMsg.
		String err = WebServiceRequest.WEB_ERROR;
		try {
			JSONObject json = new JSONObject((String) msg.obj);
			// optString gives "" for a missing retFlag, which counts as failure and does not
			// throw.
			if ("1".equals(json.optString("retFlag"))) {
				InfoReleaseDetailVo vo = new Gson().fromJson(json.getJSONObject("result").toString(), InfoReleaseDetailVo.class);
				DynConnectHbView.setDetailVo(hbView, vo);
				// The link is stored before setUpWebView is called, so it is already in place when
				// the view is built.
				DynConnectHbView.setUrlStr(hbView, vo.getLinkUrl());
				DynConnectHbView.setUpWebView(hbView);
				// Returns early so that the error display below runs only on failure.
				return;
			}
			err = json.optString("retMsg", err);
		} catch (Exception e) {
		}
		// Reached on a non-"1" flag or on any exception, such as malformed JSON or a missing
		// result object.
		DynConnectHbView.getLoad(hbView).setVisibility(View.GONE);
		TextView tv = (TextView) hbView.findViewById(R.id.dyn_webview_fail);
		tv.setText(err + "\n点击重试");
		tv.setVisibility(View.VISIBLE);
		// The error text is its own retry button.
		tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
		DynConnectHbView.getLoad(hbView).setVisibility(View.VISIBLE);
		// The loader is shown again before the request, and the reply comes back to handleMessage.
		DynConnectHbView.requestDetail(hbView, hbView.GETDETAIL_WHAT);
	}
}
