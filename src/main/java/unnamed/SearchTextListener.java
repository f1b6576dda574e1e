package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;

public class SearchTextListener implements TextView.OnEditorActionListener {
	final DynGatherPorductList5051 list;

	public SearchTextListener(DynGatherPorductList5051 list) {
		this.list = list;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}
}
