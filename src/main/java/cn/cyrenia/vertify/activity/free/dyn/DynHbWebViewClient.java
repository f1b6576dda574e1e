/*
 * WebView client for the inline commission view. It shows the loader while a page loads, allows
 * network images when loading finishes, and sends every clicked link to a full-screen
 * CommissionSystemH5Act.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DynHbWebViewClient extends WebViewClient {
	final DynConnectHbView hbView;

	public DynHbWebViewClient(DynConnectHbView hbView) {
		this.hbView = hbView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 点击的链接在全屏页面打开
		Context context = DynConnectHbView.getViewContext(hbView);
		// The link goes in the "url" extra of the full-screen screen, and returning true keeps
		// this inline view on its current page.
		context.startActivity(new Intent(context, CommissionSystemH5Act.class).putExtra("url", url));
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Covers page loads that happen inside this view, such as the first page load.
		DynConnectHbView.getLoad(hbView).setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		DynConnectHbView.getLoad(hbView).setVisibility(View.GONE);
		// 页面加载完再加载网络图片
		view.getSettings().setBlockNetworkImage(false);
	}
}
