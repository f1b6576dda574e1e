/*
 * Handles replies for pages of the product list. It dismisses the load dialog, clears the loading
 * flag, checks the result, and then replaces the list for page 1 or appends for later pages.
 * Success or failure is reported back to the list with the request code.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.vertify.adapter.DynProduct5004Adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品列表应答：第1页替换列表，后续页追加
 */
public class DynProductHandler extends Handler {
	final DynGatherPorductList5051 list;

	public DynProductHandler(DynGatherPorductList5051 list, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.list = list;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed on every reply, including failures, so it never stays on screen.
		Dialog loadDialog = DynGatherPorductList5051.getLoadDialog(list);
		if (loadDialog.isShowing()) {
			loadDialog.dismiss();
		}
		// Cleared before the result check so that FootRefreshListener can ask for more even after
		// a failed page.
		DynGatherPorductList5051.setLoadding(list, false);
		String result = (String) msg.obj;
		// When checkResult reports failure, the list is told through loadFail and nothing else
		// changes.
		if (!list.checkResult(result, "加载失败，请稍后重试", "加载成功")) {
			list.loadFail(msg.what);
			return;
		}
		try {
			String page = new JSONObject(result).getJSONArray("result").toString();
			ArrayList<DynProductReturnVo> temp = new Gson().fromJson(page, new TypeToken<ArrayList<DynProductReturnVo>>() {}.getType());
			// The latest page is saved on its own; FootRefreshListener uses its size to decide
			// whether another page exists.
			DynGatherPorductList5051.setItemListTemp(list, temp);
			ArrayList itemList = DynGatherPorductList5051.getItemList(list);
			// Page 1 means a fresh search or refresh: old rows are cleared and, further down, the
			// list scrolls back to the top.
			boolean first = DynGatherPorductList5051.getCurrentPage(list) == 1;
			if (first) {
				itemList.clear();
			}
			itemList.addAll(temp);
			DynProduct5004Adapter adapter = DynGatherPorductList5051.getAdapter(list);
			// The first successful reply creates the adapter on itemList; later replies reuse it
			// and only notify.
			if (adapter == null) {
				adapter = DynGatherPorductList5051.setAdapter(list, new DynProduct5004Adapter(DynGatherPorductList5051.getViewContext(list), itemList));
				DynGatherPorductList5051.getListView(list).setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
			if (first) {
				// Without this, a new search could stay scrolled to the position of the old
				// results.
				DynGatherPorductList5051.getListView(list).setSelection(0);
			}
			// Reported only after the rows are in place.
			list.loadSuccess(msg.what);
		} catch (JSONException e) {
			e.printStackTrace();
			list.loadFail(msg.what);
		}
	}
}
