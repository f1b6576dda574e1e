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
	final DynConnectHbView outer;

	public DynConnectHandler(DynConnectHbView outer, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
		String err = WebServiceRequest.WEB_ERROR;
		try {
			JSONObject json = new JSONObject((String) msg.obj);
			if ("1".equals(json.optString("retFlag"))) {
				InfoReleaseDetailVo vo = new Gson().fromJson(json.getJSONObject("result").toString(), InfoReleaseDetailVo.class);
				DynConnectHbView.setDetailVo(outer, vo);
				DynConnectHbView.setUrlStr(outer, vo.getLinkUrl());
				DynConnectHbView.setUpWebView(outer);
				return;
			}
			err = json.optString("retMsg", err);
		} catch (Exception e) {
		}
		DynConnectHbView.getLoad(outer).setVisibility(View.GONE);
		TextView tv = (TextView) outer.findViewById(R.id.dyn_webview_fail);
		tv.setText(err + "\n点击重试");
		tv.setVisibility(View.VISIBLE);
		tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.setVisibility(View.GONE);
		DynConnectHbView.getLoad(outer).setVisibility(View.VISIBLE);
		DynConnectHbView.requestDetail(outer, outer.GETDETAIL_WHAT);
	}
}
