/*
 * Drives the product-list tab of Main under Robolectric and checks paging, pull-down refresh,
 * keyword search, the sort buttons, the data-source choice, style settings, result checking and
 * the reply handler against the backend's data. Each test calls start first, which fills the main
 * and list fields that the helpers read. The helpers reach the list's internals through the static
 * accessors imported from DynGatherPorductList5051. Scrolling is done with setSelection followed
 * by an explicit measure and layout, so the new position takes effect without waiting for a frame.
 * Replies arrive asynchronously, so checks on loaded items sit behind waitFor conditions on the
 * adapter or on item counts.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import static cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.AppTestBase;
import cn.cyrenia.ckj10869783.Main;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.MyEditText;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GatherProductListTest extends AppTestBase {
	private Main main;
	/**
	 * Set by start and read by every helper; tests that build their own list reassign it, so that
	 * titles, getAdapter and the other accessors then read the new one.
	 */
	private DynGatherPorductList5051 list;

	/** Main's product tab once its first page has come. */
	private PullDownListViewAutoLoad start() {
		main = startMain();
		// The cast assumes Main's current local activity is a FreeAct whose dyn view is this
		// product list; any other tab fails here with a ClassCastException.
		list = (DynGatherPorductList5051) ((FreeAct) main.getLocalActivityManager().getCurrentActivity()).getDynView();
		waitFor(() -> getAdapter(list) != null);
		return getListView(list);
	}

	private List<String> titles() {
		List<String> titles = new ArrayList<>();
		// Reads the list's backing items, not the rows on screen, so items that are not laid out
		// are counted too; every element must be a DynProductReturnVo or the cast fails.
		for (Object vo : getItemList(list)) {
			titles.add(((DynProductReturnVo) vo).getTitle());
		}
		return titles;
	}

	/** Scrolls the list to the row and lays it out again at once. */
	private void scrollTo(PullDownListViewAutoLoad lv, int row) {
		lv.setSelection(row);
		// setSelection only requests a layout, so measuring at the current size with EXACTLY and
		// laying out at the same bounds places the rows now, and the end-of-list check sees the
		// new last row.
		lv.measure(MeasureSpec.makeMeasureSpec(lv.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lv.getHeight(), MeasureSpec.EXACTLY));
		lv.layout(lv.getLeft(), lv.getTop(), lv.getRight(), lv.getBottom());
	}

	private void scrollToEnd(PullDownListViewAutoLoad lv) {
		// The last row is getCount() - 1; with ten items that is row 9.
		scrollTo(lv, lv.getCount() - 1);
	}

	/** Taps a button (or gives the search key) and waits until the loading dialog is gone again. */
	private void tap(Runnable action) {
		action.run();
		// Right after the action the dialog must be showing and the page must be back at 1, which
		// proves that search and sort restart from page one before any reply arrives.
		assertTrue(getLoadDialog(list).isShowing());
		assertEquals(1, getCurrentPage(list));
		// The caller reads the items only after the dialog has closed.
		waitFor(() -> !getLoadDialog(list).isShowing());
	}

	private Button button(int id) {
		return (Button) list.findViewById(id);
	}

	@Test
	public void firstLoadShowsPageOneAsRows() {
		PullDownListViewAutoLoad lv = start();
		// Page one holds ten items, which is the page size the paging test relies on.
		assertEquals(10, lv.getCount());
		View row = lv.getChildAt(0);
		assertEquals("红富士苹果 5斤", ((TextView) row.findViewById(R.id.ldp_product_title)).getText().toString());
		assertEquals("¥29.90", ((TextView) row.findViewById(R.id.ldp_product_price)).getText().toString());
		assertEquals("销量:320", ((TextView) row.findViewById(R.id.ldp_product_count)).getText().toString());
		// Only checks that some drawable is set, not which picture it is.
		assertNotNull(((ImageView) row.findViewById(R.id.ldp_product_iv)).getDrawable());
	}

	@Test
	public void theEndOfTheListAsksTheNextPageWhileTheLastWasFull() {
		PullDownListViewAutoLoad lv = start();
		scrollToEnd(lv);
		// Reaching row 9 of a full page starts a load at once.
		assertTrue(isLoadding(list));
		// A second scroll while that request is still out must not ask again, so the page stays at
		// 2.
		scrollToEnd(lv);
		assertEquals(2, getCurrentPage(list));
		waitFor(() -> getItemList(list).size() == 20);
		scrollToEnd(lv);
		// Page three brings only three items (20 to 23), fewer than ten, so it counts as the last
		// page.
		waitFor(() -> getItemList(list).size() == 23);
		scrollToEnd(lv);
		// After a short page, reaching the end again starts no load and the page stays at 3.
		assertFalse(isLoadding(list));
		assertEquals(3, getCurrentPage(list));
		// Index 22 is the last of the 23 items, the only-just-arrived end of page three.
		assertEquals("鲜牛奶 1L", titles().get(22));
	}

	@Test
	public void pullDownStartsAgainAtPageOne() {
		PullDownListViewAutoLoad lv = start();
		scrollToEnd(lv);
		waitFor(() -> getItemList(list).size() == 20);
		scrollTo(lv, 0);
		ElasticScrollView scroll = (ElasticScrollView) list.getParent();
		long t = SystemClock.uptimeMillis();
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
		// The finger moves down from y 200 to 210 plus 60 dp in pixels, a drag 10 px longer than
		// 60 dp; both events carry the same time and go to the parent ElasticScrollView.
		scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 210 + PublicUtil.dip2px(60), 0));
		// The release resets the page to 1 at once; the reply then replaces the 20 loaded items
		// with page one's ten.
		assertEquals(1, getCurrentPage(list));
		waitFor(() -> getItemList(list).size() == 10);
		assertEquals("红富士苹果 5斤", titles().get(0));
	}

	@Test
	public void searchButtonAndSearchKeySearchTheTrimmedKeyword() {
		scrollToEnd(start());
		waitFor(() -> getItemList(list).size() == 20);
		MyEditText keyWord = getKeyWordEdit(list);
		// The spaces around the keyword are deliberate; getting exactly the three apple titles
		// back shows they did not spoil the search.
		keyWord.setText(" 苹果 ");
		tap(() -> button(R.id.dyn_gather_product_imgbtn_search).performClick());
		assertEquals(Arrays.asList("红富士苹果 5斤", "阿克苏冰糖心苹果", "烟台苹果 10斤"), titles());
		keyWord.setText("");
		// An empty keyword sent through the keyboard's search action goes back to the full first
		// page of ten.
		tap(() -> keyWord.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
		assertEquals(10, titles().size());
	}

	@Test
	public void sortButtonsRestartInTheirOrderAndMarkTheChosenOne() {
		scrollToEnd(start());
		waitFor(() -> getItemList(list).size() == 20);
		// Price appears twice: the first tap sorts one way (label 价格 ↑), the second the other way
		// (价格 ↓), and default afterwards keeps the last price label.
		int[] ids = {R.id.dyn_gather_product_btn_hot, R.id.dyn_gather_product_btn_sell, R.id.dyn_gather_product_btn_price,
				R.id.dyn_gather_product_btn_price, R.id.dyn_gather_product_btn_default};
		String[] firsts = {"阳澄湖大闸蟹", "鲜牛奶 1L", "山东大葱", "阳澄湖大闸蟹", "红富士苹果 5斤"};
		String[] priceTexts = {"价格", "价格", "价格 ↑", "价格 ↓", "价格 ↓"};
		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			tap(() -> button(id).performClick());
			assertEquals(firsts[i], titles().get(0));
			// Every sort restarts from page one, so the 20 items loaded before shrink to ten.
			assertEquals(10, titles().size());
			assertEquals(priceTexts[i], button(R.id.dyn_gather_product_btn_price).getText().toString());
			for (int other : new int[] {R.id.dyn_gather_product_btn_default, R.id.dyn_gather_product_btn_hot, R.id.dyn_gather_product_btn_sell, R.id.dyn_gather_product_btn_price}) {
				// After each tap only the chosen button is black and the other three are gray.
				assertEquals(other == id ? Color.BLACK : Color.GRAY, button(other).getCurrentTextColor());
			}
		}
	}

	@Test
	public void savedDataSourceChoosesItsInterface() {
		// Saving data id 2 before start makes the tab load a different source, whose four items
		// appear instead of the usual ten.
		RuntimeEnvironment.getApplication().getSharedPreferences(ClientInitInfoHelpler.PREFS_NAME, 0).edit()
				.putString(ClientInitInfoHelpler.KEY_USER_SELECT_DATA_ID, "2").commit();
		start();
		assertEquals(Arrays.asList("蓝牙耳机", "20000mAh充电宝", "智能手表", "苹果手机壳"), titles());
	}

	@Test
	public void styleSettings() {
		PullDownListViewAutoLoad scrolling = start();
		// The test expects style_bgAlpha 50 to give a background alpha of 127 within 1, about half
		// of 255, and showSearchBar 0 to hide the sort bar and its line.
		DynProductVo vo = new Gson().fromJson("{interfaces:'fresh',style_bgType:'1',style_bgColor:'FF0000',style_bgAlpha:'50',"
				+ "style_showSearchBar:'0',style_enableScroll:'0'}", DynProductVo.class);
		// The list is built by hand with null as its second argument and a fresh ElasticScrollView
		// as parent, and list now points to it.
		list = new DynGatherPorductList5051(main, null, vo, new ElasticScrollView(main));
		assertEquals(127, list.getBackground().getAlpha(), 1);
		assertEquals(View.GONE, list.findViewById(R.id.dyn_gather_product_ll_stype).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.dyn_gather_product_img_line).getVisibility());
		list.initData();
		waitFor(() -> getAdapter(list) != null);
		// at most 300px: the scrolling list keeps to it, the other shows all its rows
		for (PullDownListViewAutoLoad lv : new PullDownListViewAutoLoad[] {scrolling, getListView(list)}) {
			// Both lists are measured at width 320 and at most 300 px high; the scrolling tab
			// takes the full 300, while the list built with enableScroll 0 reports more than 900.
			lv.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
		}
		assertEquals(300, scrolling.getMeasuredHeight());
		assertTrue(getListView(list).getMeasuredHeight() > 900);
	}

	@Test
	public void checkResultGivesEachMessageAndResult() {
		start();
		// Each case gives a reply, the expected toast and the expected result: WEB_ERROR and a
		// non-JSON body both toast the error text passed in, retFlag 1 toasts the success text,
		// and retFlag 0 toasts the server's retMsg.
		String[][] cases = {{WebServiceRequest.WEB_ERROR, "错误", "false"}, {"{retFlag:'1',retMsg:'x'}", "好", "true"},
				{"{retFlag:'0',retMsg:'无此商品'}", "无此商品", "false"}, {"<html>", "错误", "false"}};
		for (String[] c : cases) {
			assertEquals(Boolean.parseBoolean(c[2]), list.checkResult(c[0], "错误", "好"));
			// The latest toast is read after each call, so every case must show one.
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void handlerReplacesOnPageOneAndAddsLaterPages() {
		start();
		// A fresh list with an empty DynProductVo, so the replies fed below are its only items.
		list = new DynGatherPorductList5051(main, null, new DynProductVo(), new ElasticScrollView(main));
		// ends[0] keeps the what of the last success and ends[1] that of the last failure.
		int[] ends = new int[2];
		list.setLoadendListener(new ILoadDataEndListener() {
			public void onLoadSuccess(int what) {
				ends[0] = what;
			}

			public void onLoadFail(int what) {
				ends[1] = what;
			}
		});
		DynProductHandler handler = new DynProductHandler(list, null);
		String two = "{retFlag:'1',retMsg:'',result:[{title:'a'},{title:'b'}]}";
		handler.handleMessage(handler.obtainMessage(1, two));
		// Two replies on page one, with what 1 and 2: the second replaces the first instead of
		// adding to it, leaving two items.
		handler.handleMessage(handler.obtainMessage(2, two));
		assertEquals(2, titles().size());
		assertSame(getAdapter(list), getListView(list).getAdapter());
		incrementCurrentPage(list);
		// Moving to page two with a load marked as in progress makes the next reply append, 2 + 2
		// = 4 items, and clear the loading flag.
		setLoadding(list, true);
		handler.handleMessage(handler.obtainMessage(1, two));
		assertEquals(Arrays.asList("a", "b", "a", "b"), titles());
		assertFalse(isLoadding(list));
		// The success listener got the what of the last successful reply, 1.
		assertEquals(1, ends[0]);
		// A WEB_ERROR reply leaves the four items in place and reports its what, 3, as a failure.
		handler.handleMessage(handler.obtainMessage(3, WebServiceRequest.WEB_ERROR));
		assertEquals(4, titles().size());
		assertEquals(3, ends[1]);
	}
}
