/*
 * Drives the commission web page in two hosts: the Main tab's DynConnectHbView and the full-screen
 * CommissionSystemH5Act. Tests reach the WebView through static getters and fire the page
 * callbacks on the shadow's clients by hand, since Robolectric loads no page. Expected addresses
 * point at the running BackendServer's /h5/ path.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.AppTestBase;
import cn.cyrenia.ckj10869783.Main;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.stub.BackendServer;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommissionH5Test extends AppTestBase {

	private static WebView loaded(DynConnectHbView view) {
		WebView wv = DynConnectHbView.getWebView(view);
		// loadUrl may come after setup, so the looper is idled until a URL is recorded.
		waitFor(() -> shadowOf(wv).getLastLoadedUrl() != null);
		return wv;
	}

	private String page(String name) {
		return backend.getUrl() + "/h5/" + name;
	}

	private static CommissionSystemH5Act open(String url) {
		return Robolectric.buildActivity(CommissionSystemH5Act.class, new Intent().putExtra("url", url)).setup().get();
	}

	@Test
	public void tabLoadsTheReplysAddressAndShowsLoadingUntilFinished() {
		DynConnectHbView view = (DynConnectHbView) showTab(startMain(), TAB_COMMISSION).getDynView();
		WebView wv = loaded(view);
		String url = page("commission.html");
		assertEquals(url, shadowOf(wv).getLastLoadedUrl());
		// Settings the tab applies: JavaScript on, file access off, no cache, and network images
		// blocked until the page finishes.
		assertTrue(wv.getSettings().getJavaScriptEnabled());
		assertFalse(wv.getSettings().getAllowFileAccess());
		assertEquals(WebSettings.LOAD_NO_CACHE, wv.getSettings().getCacheMode());
		assertTrue(wv.getSettings().getBlockNetworkImage());
		View load = DynConnectHbView.getLoad(view);
		// The loading view follows the callbacks: shown on start, hidden at 100, shown again below
		// 100, hidden on finish, when images are also unblocked.
		shadowOf(wv).getWebViewClient().onPageStarted(wv, url, null);
		assertEquals(View.VISIBLE, load.getVisibility());
		shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 100);
		assertEquals(View.GONE, load.getVisibility());
		shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 60);
		assertEquals(View.VISIBLE, load.getVisibility());
		shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
		assertEquals(View.GONE, load.getVisibility());
		assertFalse(wv.getSettings().getBlockNetworkImage());
	}

	@Test
	public void failedRequestShowsItsFailureAndATapAsksAgain() throws Exception {
		Main main = startMain();
		// Stopping the server before the tab opens makes its request fail.
		backend.stop();
		DynConnectHbView view = (DynConnectHbView) showTab(main, TAB_COMMISSION).getDynView();
		TextView fail = view.findViewById(R.id.dyn_webview_fail);
		waitFor(() -> fail.getVisibility() == View.VISIBLE);
		assertTrue(fail.getText().toString().startsWith(WebServiceRequest.WEB_ERROR));
		assertEquals(View.GONE, DynConnectHbView.getLoad(view).getVisibility());

		// A fresh server on a new port; ws.url must point at it before the retry tap.
		backend = BackendServer.start(0);
		System.setProperty("ws.url", backend.getUrl());
		// The tap hides the failure text, shows loading and sends the request again.
		fail.performClick();
		assertEquals(View.GONE, fail.getVisibility());
		assertEquals(View.VISIBLE, DynConnectHbView.getLoad(view).getVisibility());
		assertEquals(page("commission.html"), shadowOf(loaded(view)).getLastLoadedUrl());
	}

	@Test
	public void linkInTheTabOpensTheFullPage() {
		Main main = startMain();
		WebView wv = loaded((DynConnectHbView) showTab(main, TAB_COMMISSION).getDynView());
		// true means the tab does not load the link itself; it starts the full page instead, with
		// the link as its url extra.
		assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, page("detail.html")));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(CommissionSystemH5Act.class.getName(), intent.getComponent().getClassName());
		assertEquals(page("detail.html"), intent.getStringExtra("url"));
	}

	@Test
	public void fullPageKeepsLinksAndStepsBackToItsStart() {
		// The person-center tab is shown before the full page opens; the page's top bar then has
		// color 3fc2f9.
		showTab(startMain(), TAB_PERSON_CENTER);
		String start = page("detail.html"), next = page("commission.html");
		CommissionSystemH5Act act = open(start);
		View top = act.findViewById(R.id.dyn_webview_top);
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals(FunctionPublic.convertColor("3fc2f9"), ((ColorDrawable) top.getBackground()).getColor());
		WebView wv = CommissionSystemH5Act.getWebView(act);
		assertEquals(start, shadowOf(wv).getLastLoadedUrl());
		// In the full page links load in place: false hands them to the WebView, and no activity
		// starts.
		assertFalse(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, next));
		assertNull(shadowOf(act).getNextStartedActivity());

		// 页面内跳转后，返回键与返回按钮各退一步，回到起始地址再按则关闭
		shadowOf(wv).pushEntryToHistory(start);
		shadowOf(wv).pushEntryToHistory(next);
		// A full back press, down then up, steps from next to start without closing the page.
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(start, wv.getUrl());
		assertFalse(act.isFinishing());
		shadowOf(wv).pushEntryToHistory(next);
		act.findViewById(R.id.dyn_webview_back).performClick();
		assertEquals(start, wv.getUrl());
		assertFalse(act.isFinishing());
		act.findViewById(R.id.dyn_webview_back).performClick();
		assertTrue(act.isFinishing());
	}

	@Test
	public void pinduoduoLinkOpensTheAppOnlyWhenInstalled() {
		String link = "pinduoduo://com.xunmeng.pinduoduo/goods.html";
		CommissionSystemH5Act act = open(page("detail.html"));
		WebView wv = CommissionSystemH5Act.getWebView(act);
		WebViewClient client = shadowOf(wv).getWebViewClient();
		// With no such package installed, the custom-scheme link is still consumed, but nothing
		// starts.
		assertFalse(CommissionSystemH5Act.isPDDClientAvailable(act));
		assertTrue(client.shouldOverrideUrlLoading(wv, link));
		assertNull(shadowOf(act).getNextStartedActivity());

		// Installing a package of that name makes the check true, after which the link goes out as
		// an ACTION_VIEW intent with the link as its data.
		PackageInfo pdd = new PackageInfo();
		pdd.packageName = "com.xunmeng.pinduoduo";
		shadowOf(act.getPackageManager()).installPackage(pdd);
		assertTrue(CommissionSystemH5Act.isPDDClientAvailable(act));
		assertTrue(client.shouldOverrideUrlLoading(wv, link));
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link, intent.getDataString());
	}
}
