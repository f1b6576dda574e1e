/*
 * Ties the inline commission view's loading indicator to WebView progress.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DynHbChromeClient extends WebChromeClient {
	final DynConnectHbView hbView;

	public DynHbChromeClient(DynConnectHbView hbView) {
		this.hbView = hbView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Below 100 the indicator is shown; at 100 it hides.
		DynConnectHbView.getLoad(hbView).setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}
}
