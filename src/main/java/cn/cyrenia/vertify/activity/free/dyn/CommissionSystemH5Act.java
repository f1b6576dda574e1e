/*
 * Shows a full-screen WebView for the URL passed in the intent extra "url", under a top bar tinted
 * with the app-wide colour and a back button. onCreate sets the layout, stores that URL and calls
 * initWidget, which configures the WebView, installs CommissionH5WebViewClient and
 * CommissionH5ChromeClient (both given this activity) and loads the page. The on-screen back
 * button and the hardware back key both use url as the start page: from any other page they step
 * back through history, and on the start page they leave. Static accessors hand out a given
 * instance's WebView and loading view.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.BaseAct;

import java.util.List;

public class CommissionSystemH5Act extends BaseAct implements View.OnClickListener {

    /**
     * Start page from the intent. It is read before initWidget runs because initWidget loads it,
     * and both back handlers compare the current page against it.
     */
    private String url;
    private WebView mWebView;
    private RelativeLayout rel_topMenu;
    private Button btn_back;
    private LoadDataProgress load;//加载动画

    public static WebView getWebView(CommissionSystemH5Act act) {
        return act.mWebView;
    }

    public static LoadDataProgress getLoad(CommissionSystemH5Act act) {
        return act.load;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_free_dyn_webview);
        url = getIntent().getStringExtra("url");
        initWidget();
    }

    private void initWidget() {
        load = (LoadDataProgress) findViewById(R.id.dyn_webview_load);
        mWebView = (WebView) findViewById(R.id.dyn_webview_wv);
        rel_topMenu = (RelativeLayout) findViewById(R.id.dyn_webview_top);
        btn_back = (Button) findViewById(R.id.dyn_webview_back);

        // The bar colour comes from a shared HQCHApplication value, not from this activity's own
        // state.
        FunctionPublic.setBackgroundColor(
                HQCHApplication.PERSIONCENTER_TOP_COLOR,
                rel_topMenu);

        rel_topMenu.setVisibility(View.VISIBLE);

        btn_back.setOnClickListener(this);

        // LOAD_NO_CACHE together with clearCache(true) below means each opening fetches the page
        // from the network instead of reusing stored content.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.requestFocus();
        // 启用JS
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 清除缓存
        mWebView.clearCache(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // File access is turned off in all three forms: plain file access, and access from file
        // URLs to other file or universal origins.
        mWebView.getSettings().setAllowFileAccess(false);// 不访问本地文件
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);// 启用App Cache
        // While this flag stays true, the WebView does not fetch images from the network.
        mWebView.getSettings().setBlockNetworkImage(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Both clients receive this activity, so they can reach its WebView and loading view
        // through the static accessors.
        mWebView.setWebViewClient(new CommissionH5WebViewClient(this));
        mWebView.setWebChromeClient(new CommissionH5ChromeClient(this));

        // Loaded last, so the first page already runs with the settings and clients above.
        mWebView.loadUrl(url);
    }

    /**
     * 检查手机上是否安装了指定的软件
     * @return true为安装了，false为没安装
     */
    public static boolean isPDDClientAvailable(Context context) {
        // Scans every installed package returned by getInstalledPackages(0) and compares each name
        // with one fixed package string. It returns false when the list is null or nothing
        // matches, and true on the first match.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.xunmeng.pinduoduo"))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dyn_webview_back:
                // Back on the start page closes the activity; anywhere else steps back one page in
                // history. getUrl is null before the first load, which also closes the activity.
                if (mWebView.getUrl() == null || mWebView.getUrl().equals(url)) {
                    finish();
                } else {
                    mWebView.goBack();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back only when there is history and the current page is not
        // the start page. For example, with a start page A and a current page B, it calls goBack
        // and consumes the key. On A, or with no history, the key goes to the default handling.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && mWebView.canGoBack()) {
            if (mWebView.getUrl().equals(url)) {
                return super.onKeyDown(keyCode, event);
            } else {
                mWebView.goBack();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }
}
