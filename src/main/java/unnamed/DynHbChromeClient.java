package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;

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
