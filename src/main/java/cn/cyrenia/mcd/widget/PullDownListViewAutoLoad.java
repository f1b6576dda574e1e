/*
 * List that asks for the next page when its end is reached, in one of two modes. With scroll true
 * it scrolls itself, and onScroll fires the foot refresh when the last item is visible. With
 * scroll false it measures all rows and leaves scrolling to the parent ElasticScrollView, and it
 * fires once that parent reaches bottom. On each touch down it also tells the parent whether to
 * intercept drags and whether pull-to-refresh is allowed.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滑到底部自动加载下一页的列表
 */
public class PullDownListViewAutoLoad extends ListView implements AbsListView.OnScrollListener, ViewTreeObserver.OnScrollChangedListener {
	public interface OnFootRefreshListener {
		void onFootRefresh();
	}

	private ElasticScrollView parentScroll;
	private OnFootRefreshListener footRefreshListener;
	/**
	 * True by default, meaning the list scrolls on its own.
	 */
	private boolean scroll = true;

	public PullDownListViewAutoLoad(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The list is its own scroll listener, so calling setOnScrollListener from outside would
		// replace it.
		setOnScrollListener(this);
	}

	public void setParentScroll(ElasticScrollView parentScroll) {
		this.parentScroll = parentScroll;
		// onScrollChanged is only registered here, so parentScroll is non-null whenever it runs.
		parentScroll.getViewTreeObserver().addOnScrollChangedListener(this);
	}

	public void setonFootRefreshListener(OnFootRefreshListener listener) {
		footRefreshListener = listener;
	}

	/**
	 * false：列表不自己滚动，展开全部行，由父容器滚动
	 */
	public void setScroll(boolean scroll) {
		this.scroll = scroll;
		// Re-measures so the new height mode takes effect.
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!scroll) {
			// AT_MOST with a huge size lets the list measure every row; shifting by 2 keeps the
			// value within the 30 bits that a MeasureSpec size can hold.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (parentScroll != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 列表自己滚动时父容器不抢拖动；列表没到顶时不下拉刷新
			parentScroll.requestDisallowInterceptTouchEvent(scroll);
			// While the list is scrolled down, a pull should scroll it back up instead of
			// refreshing the parent.
			parentScroll.setRefreshable(!canScrollVertically(-1));
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// With first 15, visible 5 and total 20, 20 >= 20 fires. The check runs on every scroll
		// callback while the end stays in view, so repeats reach the listener, and an empty list
		// never fires.
		if (scroll && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
			footRefresh();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	// 展开时，父容器滚到底即到了列表底部
	@Override
	public void onScrollChanged() {
		// canScrollVertically(1) is false when the parent is at its bottom; when scroll is true,
		// onScroll handles the end instead.
		if (!scroll && !parentScroll.canScrollVertically(1)) {
			footRefresh();
		}
	}

	private void footRefresh() {
		// With no listener set, reaching the end does nothing.
		if (footRefreshListener != null) {
			footRefreshListener.onFootRefresh();
		}
	}
}
