/*
 * A LinearLayout panel for a dynamic page that asks a web service (getCommissionSystemH5) for a
 * URL and then shows it in an embedded WebView. The constructor turns off pull-to-refresh on the
 * parent scroll, builds a loading dialog and a DynConnectHandler bound to this view, and then
 * initWidget inflates the WebView layout and sends the request right away. Static accessors such
 * as setUrlStr, setDetailVo and setUpWebView let other classes store the returned URL and data and
 * then configure and load the WebView. urlStr must be set before setUpWebView, because initWebView
 * loads it. Of the ISelfViewDyn callbacks, only initData and onRefresh act, by reporting fixed
 * success codes to the listener.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseDetailVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class DynConnectHbView extends LinearLayout implements View.OnClickListener, ISelfViewDyn{
	/**
	 * Service method name sent with each detail request.
	 */
	private final String METHOD_GETDETAIL = "getCommissionSystemH5";
	/**
	 * Request code passed to WebServicePool along with handler. requestDetail and initWidget both
	 * send this value.
	 */
	final int GETDETAIL_WHAT = 1;

	private LayoutInflater mInflater;
	private Context context;

	private WebView mWebView;
	private LoadDataProgress load;//加载动画
	/**
	 * URL that initWebView loads. It stays null until setUrlStr stores a value.
	 */
	private String urlStr;

	private DynConnectHandler handler;
	
	private InfoReleaseDetailVo detailVo;
	
	private FreeAct act;
	private ILoadDataEndListener loadendListener;
	private ClientPersionInfo info;
    private ElasticScrollView parentScroll;
    protected Dialog loadDialog;

	public static InfoReleaseDetailVo setDetailVo(DynConnectHbView view, InfoReleaseDetailVo detailVo) {
		view.detailVo = detailVo;
		return detailVo;
	}

	public static LoadDataProgress getLoad(DynConnectHbView view) {
		return view.load;
	}

	public static String setUrlStr(DynConnectHbView view, String urlStr) {
		view.urlStr = urlStr;
		return urlStr;
	}

	public static void requestDetail(DynConnectHbView view, int what) {
		// The what argument is ignored; the request always uses GETDETAIL_WHAT.
		view.getDetail(view.GETDETAIL_WHAT);
	}

	public static InfoReleaseDetailVo getDetailVo(DynConnectHbView view) {
		return view.detailVo;
	}

	public static void setUpWebView(DynConnectHbView view) {
		view.initWebView();
	}

	public static Context getViewContext(DynConnectHbView view) {
		return view.context;
	}

	public static WebView getWebView(DynConnectHbView view) {
		return view.mWebView;
	}

	/**
	 * parentScroll must not be null, since the constructor calls it at once to disable refresh.
	 */
	public DynConnectHbView(Context context,FreeAct act,ElasticScrollView parentScroll){
		super(context);
		this.context = context;
		this.act = act;
		this.parentScroll = parentScroll;
		info = new ClientPersionInfo(context);
		parentScroll.setRefreshable(false);//去除下拉加载
		this.loadDialog = PublicUtil.createLoadingDialog("数据提交中...", context);
		// Created before initWidget, because initWidget calls getDetail, which hands this handler
		// to WebServicePool.
		handler = new DynConnectHandler(this,null);
		initWidget();
	}


	private void initWidget(){
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the same layout as CommissionSystemH5Act, but only the loading view and the
		// WebView are looked up, so the top bar and back button are left as the layout defines
		// them.
		View  view = mInflater.inflate(R.layout.m_free_dyn_webview, null);
		load = (LoadDataProgress) view.findViewById(R.id.dyn_webview_load);
		mWebView = (WebView) view.findViewById(R.id.dyn_webview_wv);
		
		this.addView(view,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		// The request goes out during construction, so the fetch starts as soon as the view
		// exists, independent of initData.
		getDetail(GETDETAIL_WHAT);
	}
	
	private void getDetail(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId","YOUR_APP_ID");
		// The JSON body carries only the appId. The host, the product sub-URL and METHOD_GETDETAIL
		// select the endpoint.
		WebServicePool pool = new WebServicePool(what,handler,"json",PublicUtil.map2Json(map),"http://ws.app.example",YYGYContants.BUY_SUBURL_PRODUCT,METHOD_GETDETAIL);
		pool.doRequest(pool);
	}

	/**
	 * Same WebView setup as the activity, except the two file-URL access flags are not set here.
	 * loadUrl runs last, after the clients are installed.
	 */
	private void initWebView(){
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.requestFocus();
		// 启用JS
		mWebView.getSettings().setJavaScriptEnabled(true);
		//清除缓存
		mWebView.clearCache(true);
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.getSettings().setAllowFileAccess(false);// 不访问本地文件
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setAppCacheEnabled(true);//启用App Cache
		mWebView.getSettings().setBlockNetworkImage(true);
		mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// Both clients receive this view, so they can reach its WebView, loading view and context
		// through the static accessors.
		mWebView.setWebViewClient(new DynHbWebViewClient(this));
		mWebView.setWebChromeClient(new DynHbChromeClient(this));
		mWebView.loadUrl(urlStr);
	}
	@Override
	public void onClick(View v) {

	}
	@Override
	public boolean isOnMethod() {
		return false;
	}

	@Override
	public void initData() {
		if(this.loadendListener != null){
			// Reports success code 2 immediately without loading anything, because the real
			// request was already sent by the constructor.
			this.loadendListener.onLoadSuccess(2);
		}
	}

	@Override
	public void init() {
		
	}

	@Override
	public void onRefresh() {
		if(this.loadendListener != null){
			// Refresh sends no new request and only reports success code 3.
			this.loadendListener.onLoadSuccess(3);
		}	
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent imgReturnIntent) {
	}


	@Override
	public void onDestroy() {
	}


	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener listener) {
		// The listener may stay null; initData and onRefresh check for that before calling it.
		this.loadendListener = listener;	
	}

}
