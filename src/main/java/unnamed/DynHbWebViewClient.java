package unnamed;

import android.webkit.WebViewClient;

import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;

public class DynHbWebViewClient extends WebViewClient {
	final DynConnectHbView outer;

	public DynHbWebViewClient(DynConnectHbView outer) {
		this.outer = outer;
	}
}
