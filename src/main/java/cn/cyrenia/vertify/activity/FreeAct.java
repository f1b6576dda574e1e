/*
 * Hosts one tab of Main. onCreate takes the index from the intent, finds that FreePageVo in
 * Main.clientBaseVo, and puts the view matching its dynType inside a pull-to-refresh
 * ElasticScrollView. A pull calls the view's onRefresh, and the view reports back through
 * onLoadSuccess or onLoadFail, which both end the refresh state so the next pull can fire. Resume,
 * pause and destroy reach the view only when isOnMethod returns true, and results forwarded by
 * Main are passed on.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10869783.Main;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5060New;

/**
 * Main中每个标签的页面，按页面配置载入对应的动态view
 */
public class FreeAct extends Activity implements ILoadDataEndListener {
	/**
	 * Key shared with Main.showTab for the page index.
	 */
	public static final String EXTRA_INDEX = "index";
	/**
	 * These codes are compared with FreePageVo.getDynType to choose the view.
	 */
	public static final String TYPE_PERSON_CENTER = "5060";
	public static final String TYPE_GATHER_PRODUCT = "5051";
	public static final String TYPE_COMMISSION_H5 = "5090";

	private ElasticScrollView scroll;
	private ISelfViewDyn dynView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra falls back to page 0; Main.clientBaseVo must already be set by
		// Main.onCreate.
		FreePageVo pageVo = Main.clientBaseVo.getPages().get(getIntent().getIntExtra(EXTRA_INDEX, 0));
		scroll = new ElasticScrollView(this);
		// Fill viewport stretches the single child to at least the visible height, so short pages
		// still fill the screen.
		scroll.setFillViewport(true);
		setContentView(scroll);

		if (TYPE_PERSON_CENTER.equals(pageVo.getDynType())) {
			dynView = new DynPersonCenter5060New(this, pageVo.getDyn5060Vo(), scroll, this);
		} else if (TYPE_GATHER_PRODUCT.equals(pageVo.getDynType())) {
			dynView = new DynGatherPorductList5051(this, pageVo, pageVo.getDynProductVo(), scroll);
		} else if (TYPE_COMMISSION_H5.equals(pageVo.getDynType())) {
			dynView = new DynConnectHbView(this, this, scroll);
		} else {
			// An unknown type leaves an empty scroll view and a null dynView, which the lifecycle
			// methods below check for.
			return;
		}
		// The cast requires each dyn view to be a View as well as an ISelfViewDyn.
		scroll.addView((View) dynView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		scroll.setonRefreshListener(new ElasticScrollView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				dynView.onRefresh();
			}
		});
		// The listener is set before init and initData, so loading results come back to this
		// activity.
		dynView.setLoadendListener(this);
		dynView.init();
		dynView.initData();
	}

	public ISelfViewDyn getDynView() {
		return dynView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// isOnMethod decides whether the view receives this lifecycle callback.
		if (dynView != null && dynView.isOnMethod()) {
			dynView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (dynView != null && dynView.isOnMethod()) {
			dynView.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dynView != null && dynView.isOnMethod()) {
			dynView.onDestroy();
		}
	}

	/**
	 * 由Main转交的页面返回结果
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (dynView != null) {
			// Reached through Main.onActivityResult for activities started through the parent.
			dynView.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onLoadSuccess(int what) {
		// Either outcome clears the refreshing flag, so the next pull can trigger again.
		scroll.onRefreshComplete();
	}

	@Override
	public void onLoadFail(int what) {
		scroll.onRefreshComplete();
	}
}
