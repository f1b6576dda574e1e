package cn.cyrenia.vertify.activity.free.dyn;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DynHbChromeClient extends WebChromeClient {
	final DynConnectHbView outer;

	public DynHbChromeClient(DynConnectHbView outer) {
		this.outer = outer;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		DynConnectHbView.getLoad(outer).setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}
}
