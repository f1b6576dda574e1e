package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CommissionH5WebViewClient extends WebViewClient {
	final CommissionSystemH5Act act;

	public CommissionH5WebViewClient(CommissionSystemH5Act act) {
		this.act = act;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A WebView cannot load this custom scheme itself, so it goes to an external app through
		// ACTION_VIEW.
		if (url.startsWith("pinduoduo://")) {
			// 装了拼多多才打开，否则留在本页
			if (CommissionSystemH5Act.isPDDClientAvailable(act)) {
				act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
			// Returns true even when the app is not installed, so the WebView never tries to load
			// the scheme and the page stays as it was.
			return true;
		}
		// Returning false lets the WebView load every other URL inside this page.
		return false;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		CommissionSystemH5Act.getLoad(act).setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		CommissionSystemH5Act.getLoad(act).setVisibility(View.GONE);
		// 页面加载完再加载网络图片
		view.getSettings().setBlockNetworkImage(false);
	}
}
