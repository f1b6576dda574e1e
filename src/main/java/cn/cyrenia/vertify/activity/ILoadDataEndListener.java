/*
 * Callback a dynamic page uses to report that a load identified by a request code succeeded or
 * failed.
 */
package cn.cyrenia.vertify.activity;

/**
 * 动态页面数据加载结束的监听
 */
public interface ILoadDataEndListener {
	void onLoadSuccess(int what);

	void onLoadFail(int what);
}
