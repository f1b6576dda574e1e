/*
 * Drives the commission page's loading indicator from the WebView's load progress.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CommissionH5ChromeClient extends WebChromeClient {
	final CommissionSystemH5Act act;

	public CommissionH5ChromeClient(CommissionSystemH5Act act) {
		this.act = act;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The indicator stays visible while progress is below 100 and hides at 100.
		CommissionSystemH5Act.getLoad(act).setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}
}
