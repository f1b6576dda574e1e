/*
 * Scroll view that detects a pull down from the top. A touch that starts while the view cannot
 * scroll further up and is lifted more than 60 dp lower calls the refresh listener once. The
 * refreshing flag blocks further calls until onRefreshComplete runs, and refreshable lets a child
 * list switch the gesture off.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

import cn.cyrenia.mcd.util.PublicUtil;

/**
 * 可下拉刷新的ScrollView：在顶部下拉超过一定距离松开即刷新
 */
public class ElasticScrollView extends ScrollView {
	public interface OnRefreshListener {
		void onRefresh();
	}

	private OnRefreshListener refreshListener;
	private boolean refreshable = true;
	private boolean refreshing = false;
	/**
	 * -1 means the current touch did not start at the top.
	 */
	private float startY = -1;

	public ElasticScrollView(Context context) {
		super(context);
	}

	public void setonRefreshListener(OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setRefreshable(boolean refreshable) {
		this.refreshable = refreshable;
	}

	/**
	 * 刷新结束
	 */
	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// canScrollVertically(-1) is true while the content is scrolled down, so only
				// touches that begin at the very top record a start.
				startY = canScrollVertically(-1) ? -1 : ev.getY();
				break;
			case MotionEvent.ACTION_UP:
				// At density 2 the threshold is 120 px: a lift 130 px below the start triggers,
				// and one 100 px below does not.
				if (startY >= 0 && ev.getY() - startY > PublicUtil.dip2px(60)
						&& refreshable && !refreshing && refreshListener != null) {
					refreshing = true;
					refreshListener.onRefresh();
				}
				// Reset so the next gesture starts fresh.
				startY = -1;
				break;
			default:
				break;
		}
		// Detection only observes the events, so normal scrolling still receives them.
		return super.dispatchTouchEvent(ev);
	}
}
