package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;

/**
 * 键盘上的搜索键，与搜索按钮相同
 */
public class SearchTextListener implements TextView.OnEditorActionListener {
	final DynGatherPorductList5051 list;

	public SearchTextListener(DynGatherPorductList5051 list) {
		this.list = list;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId != EditorInfo.IME_ACTION_SEARCH) {
			return false;
		}
		DynGatherPorductList5051.setKeyWord(list, DynGatherPorductList5051.getKeyWordEdit(list).getText().toString().trim());
		DynGatherPorductList5051.getLoadDialog(list).show();
		list.initData();
		return true;
	}
}
