package unnamed;

import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;

public class FootRefreshListener implements PullDownListViewAutoLoad.OnFootRefreshListener {
	final DynGatherPorductList5051 list;

	public FootRefreshListener(DynGatherPorductList5051 list) {
		this.list = list;
	}

	@Override
	public void onFootRefresh() {
	}
}
