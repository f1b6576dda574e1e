/*
 * Contract for a view hosted inside FreeAct: setup and data-loading hooks, lifecycle callbacks,
 * caching and load-end reporting.
 */
package cn.cyrenia.vertify.activity;

import android.content.Intent;

/**
 * FreeAct中承载的动态view
 */
public interface ISelfViewDyn {
	void init();

	void initData();

	void onRefresh();

	void onResume();

	void onPause();

	void onDestroy();

	/**
	 * 是否需要FreeAct转发生命周期方法
	 */
	boolean isOnMethod();

	boolean isCache();

	/**
	 * The listener receives the request code of each finished load.
	 */
	void setLoadendListener(ILoadDataEndListener listener);

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
