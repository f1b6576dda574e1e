/*
 * Makes the keyboard's search action do the same thing as the search button on the product list.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;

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
		// Other editor actions return false so that the default handling still runs.
		if (actionId != EditorInfo.IME_ACTION_SEARCH) {
			return false;
		}
		// Clicks the real button so that both ways of searching run the same code; returning true
		// marks the action as handled.
		list.findViewById(R.id.dyn_gather_product_imgbtn_search).performClick();
		return true;
	}
}
