/*
 * Full-screen web page that reuses the commission H5 screen and puts the "title" extra into its
 * title bar.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.os.Bundle;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.vertify.activity.free.dyn.CommissionSystemH5Act;

/**
 * 我要推广：全屏打开传来的活动地址（"url"），顶栏显示传来的标题（"title"）
 */
public class SpreadWebView extends CommissionSystemH5Act {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The parent sets up the layout first, so the title view exists by the time it is looked
		// up.
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.dyn_webview_title)).setText(getIntent().getStringExtra("title"));
	}
}
