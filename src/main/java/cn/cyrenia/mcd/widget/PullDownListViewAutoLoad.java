package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 滑到底部自动加载下一页的列表
 */
public class PullDownListViewAutoLoad extends ListView {
	public interface OnFootRefreshListener {
		void onFootRefresh();
	}

	public PullDownListViewAutoLoad(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setParentScroll(ElasticScrollView parentScroll) {
	}

	public void setonFootRefreshListener(OnFootRefreshListener listener) {
	}

	public void setScroll(boolean scroll) {
	}
}
