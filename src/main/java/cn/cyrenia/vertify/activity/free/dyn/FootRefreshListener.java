/*
 * Triggers the next page when the auto-load list reaches its footer. It shares the loading flag,
 * current page and last-page buffer with the product list and with DynProductHandler, which clears
 * the flag when the reply arrives.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;

/**
 * 滑到列表底部：上一页满10条且没有正在加载时，请求下一页
 */
public class FootRefreshListener implements PullDownListViewAutoLoad.OnFootRefreshListener {
	final DynGatherPorductList5051 list;

	public FootRefreshListener(DynGatherPorductList5051 list) {
		this.list = list;
	}

	@Override
	public void onFootRefresh() {
		// A full page is 10 rows; a shorter last page, for example 7, means no more data, so no
		// request is made.
		if (!DynGatherPorductList5051.isLoadding(list) && DynGatherPorductList5051.getItemListTemp(list).size() == 10) {
			// Set before the request so a second footer event cannot send the same page twice.
			DynGatherPorductList5051.setLoadding(list, true);
			// The page goes up before the request is sent, for example from 2 to 3.
			DynGatherPorductList5051.incrementCurrentPage(list);
			DynGatherPorductList5051.requestData(list, DynGatherPorductList5051.getCurrentPage(list), list.GET_WHAT);
		}
	}
}
