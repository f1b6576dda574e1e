package unnamed;

import android.webkit.WebChromeClient;

import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;

public class DynHbChromeClient extends WebChromeClient {
	final DynConnectHbView outer;

	public DynHbChromeClient(DynConnectHbView outer) {
		this.outer = outer;
	}
}
