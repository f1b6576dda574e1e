package unnamed;

import android.webkit.WebChromeClient;

import cn.cyrenia.vertify.activity.free.dyn.CommissionSystemH5Act;

public class CommissionH5ChromeClient extends WebChromeClient {
	final CommissionSystemH5Act outer;

	public CommissionH5ChromeClient(CommissionSystemH5Act outer) {
		this.outer = outer;
	}
}
