/*
 * Pull-to-refresh on the person center: each pull reloads the member details.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新会员详情
 */
public class PersonCenterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final DynPersonCenter5060New personCenter;

	public PersonCenterRefreshListener(DynPersonCenter5060New personCenter) {
		this.personCenter = personCenter;
	}

	@Override
	public void onRefresh() {
		// PersonCenterHandler stops the spinner when this reply arrives, whether or not it
		// succeeded.
		DynPersonCenter5060New.requestVipDetail(personCenter, DynPersonCenter5060New.GET_VIP_DETAIL);
	}
}
