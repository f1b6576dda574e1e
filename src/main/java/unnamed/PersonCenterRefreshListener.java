package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5060New;

public class PersonCenterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final DynPersonCenter5060New personCenter;

	public PersonCenterRefreshListener(DynPersonCenter5060New personCenter) {
		this.personCenter = personCenter;
	}

	@Override
	public void onRefresh() {
	}
}
