package unnamed;

import android.webkit.WebViewClient;

import cn.cyrenia.vertify.activity.free.dyn.CommissionSystemH5Act;

public class CommissionH5WebViewClient extends WebViewClient {
	final CommissionSystemH5Act outer;

	public CommissionH5WebViewClient(CommissionSystemH5Act outer) {
		this.outer = outer;
	}
}
