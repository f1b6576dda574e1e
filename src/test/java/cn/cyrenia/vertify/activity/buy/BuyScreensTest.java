/*
 * Exercises the purchase screens against the local BackendServer for member 1001: the view history
 * and VIP card lists, and the temporary order screen with its expandable list of shops and their
 * activities. Order tests open the screen, wait for the expected number of shop groups and drive
 * rows through the adapter directly. They then check toasts and the orders the server recorded.
 * Replies land only when waitFor idles the main looper, so every check on loaded data goes through
 * it.
 */
package cn.cyrenia.vertify.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.AppTestBase;
import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.buy.BuyTempOrderVoNew;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.mcd.vo.buy.CartsVo;
import cn.cyrenia.vertify.activity.buy.adapter.BuyTempOrderAdapter_new;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class BuyScreensTest extends AppTestBase {
	/**
	 * Set by openOrder; each order test calls it before using these.
	 */
	private BuyOrderTempNew order;
	private ExpandableListView orderList;
	private BuyTempOrderAdapter_new adapter;

	@Before
	public void login() {
		// Saved before each test, so every screen's request goes out as member 1001.
		new ClientPersionInfo(RuntimeEnvironment.getApplication()).saveLogin("1001", "演示会员", "", "");
	}

	/**
	 * Waits until the adapter has rows, then builds row i fresh with no recycled view, so the
	 * result does not depend on layout.
	 */
	private static View row(ListView list, int i) {
		waitFor(() -> list.getAdapter().getCount() > 0);
		return list.getAdapter().getView(i, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void viewHistoryListsTheNewestFirst() {
		ListView list = Robolectric.buildActivity(BuyViewHistory.class).setup().get().findViewById(R.id.bvh_lv);
		View row = row(list, 0);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("云南小粒咖啡豆", text(row, R.id.libvh_product_title));
		assertEquals("¥68.00", text(row, R.id.libvh_product_price));
		assertEquals("购买:1024", text(row, R.id.libvh_product_count));
	}

	@Test
	public void vipCardsListTheMembersCardsWithBackgroundsByPosition() {
		ListView list = Robolectric.buildActivity(BuyVipCard.class).setup().get().findViewById(R.id.bvc_lv);
		View row = row(list, 0);
		assertEquals("鲜果铺", text(row, R.id.imvc_shopname_tv));
		assertEquals("普通会员", text(row, R.id.imvc_vipcardname_tv));
		// Rows 0 to 3 each get their own background, vip_1 to vip_4 in order.
		int[] bgs = {R.drawable.vip_1, R.drawable.vip_2, R.drawable.vip_3, R.drawable.vip_4};
		for (int i = 0; i < 4; i++) {
			assertEquals(bgs[i], shadowOf(row(list, i).findViewById(R.id.color_bg_ll).getBackground()).getCreatedFromResId());
		}
	}

	/**
	 * Builds the order screen and waits until the adapter holds the given number of shop groups,
	 * since the list fills from a background reply.
	 */
	private void openOrder(int groups) {
		order = Robolectric.buildActivity(BuyOrderTempNew.class).setup().get();
		orderList = order.findViewById(R.id.botn_lv);
		adapter = (BuyTempOrderAdapter_new) orderList.getExpandableListAdapter();
		waitFor(() -> adapter.getGroupCount() == groups);
	}

	private BuyTempOrderVoNew group(int g) {
		return (BuyTempOrderVoNew) adapter.getGroup(g);
	}

	@Test
	public void orderShowsShopsExpandedAndSubmitIsRecorded() {
		// A static top color set before the screen opens; the 自营 label is expected to be drawn in
		// it (ff0000, red).
		HQCHApplication.PERSIONCENTER_TOP_COLOR = "ff0000";
		// A leftover entry in the static list; opening the screen must clear it.
		BuyTempShopMsgVo stale = new BuyTempShopMsgVo();
		HQCHApplication.tempMsgVos.add(stale);
		openOrder(3);
		assertTrue(!HQCHApplication.tempMsgVos.contains(stale));
		for (int g = 0; g < 3; g++) {
			assertTrue(orderList.isGroupExpanded(g));
		}
		View ownRow = adapter.getGroupView(0, true, null, orderList);
		TextView own = ownRow.findViewById(R.id.lboat_shopName_tv);
		assertEquals("自营", own.getText().toString());
		assertEquals(Color.RED, ((GradientDrawable) own.getBackground()).getColor().getDefaultColor());
		// 自营店的行复用给别的店，换回普通店铺背景
		View other = adapter.getGroupView(1, true, ownRow, orderList).findViewById(R.id.lboat_shopName_tv);
		assertEquals(R.drawable.buy_order_colleccts_shop, shadowOf(other.getBackground()).getCreatedFromResId());
		// Child 0 of shop 0: its second product row carries the 库存不足 reason, and the discount
		// label shows while the discount row below is hidden.
		View child = adapter.getChildView(0, 0, false, null, orderList);
		assertEquals("库存不足", text(((ViewGroup) child.findViewById(R.id.laoat_products_layout)).getChildAt(1), R.id.lipiib_product_reason));
		assertEquals("优惠(折扣)", text(child, R.id.laoat_discount_tv));
		assertEquals(View.GONE, child.findViewById(R.id.laoat_discountLL).getVisibility());
		// 行复用给没有折扣的活动，不留上一行的折扣金额
		assertEquals("", text(adapter.getChildView(0, 1, false, child, orderList), R.id.laoat_full_discount));

		order.findViewById(R.id.botn_submit).performClick();
		waitFor(() -> "提交成功，共3个订单".equals(ShadowToast.getTextOfLatestToast()));
		openOrder(1);
		// After the submit, one group remains, and its item count plus its activity count is 1.
		assertEquals(1, group(0).getCount() + group(0).getActiveItem().size());
	}

	@Test
	public void payChoicesAndPayloadsFollowEachShop() {
		openOrder(3);
		View[] last = new View[3];
		for (int g = 0; g < 3; g++) {
			last[g] = adapter.getChildView(g, adapter.getChildrenCount(g) - 1, true, null, orderList);
		}
		// For each shop g, the expected default pay flag and which of the online and cash buttons
		// show: shop 0 both, shop 1 online only, shop 2 cash only.
		String[] defaults = {"1", "1", "0"};
		int[][] shown = {{View.VISIBLE, View.VISIBLE}, {View.VISIBLE, View.GONE}, {View.GONE, View.VISIBLE}};
		for (int g = 0; g < 3; g++) {
			assertEquals(defaults[g], group(g).getIsSelPayOnLine());
			assertEquals(shown[g][0], last[g].findViewById(R.id.laoat_payOnLine_rda).getVisibility());
			assertEquals(shown[g][1], last[g].findViewById(R.id.laoat_payMoney_rda).getVisibility());
		}
		// Shop 0's selected choice (online, flag 1) is drawn in #50c6f8.
		assertEquals(Color.parseColor("#50c6f8"), ((Button) last[0].findViewById(R.id.laoat_payOnLine_rda)).getCurrentTextColor());

		// Choosing cash on shop 0 changes only that group's flag to 0 and the pay type of the
		// static list's first entry; shop 1 keeps 1.
		last[0].findViewById(R.id.laoat_payMoney_rda).performClick();
		assertEquals("0", group(0).getIsSelPayOnLine());
		assertEquals(0, HQCHApplication.tempMsgVos.get(0).getPayType());
		assertEquals("1", group(1).getIsSelPayOnLine());

		// saveOrder gives one CartsVo per group in group order, carrying its activity ids and the
		// group's pay flag.
		ArrayList<CartsVo> carts = adapter.saveOrder();
		String[][] actives = {{"a11", "a12"}, {"a21"}, {"a31"}};
		for (int g = 0; g < 3; g++) {
			List<String> ids = new ArrayList<>();
			carts.get(g).getActiveItem().forEach(a -> ids.add(a.getActivityId()));
			assertEquals(List.of(actives[g]), ids);
			assertEquals(group(g).getIsSelPayOnLine(), carts.get(g).getPayType());
		}
		assertEquals("c1,c2,c3,c4,c5", adapter.getIds());
	}

	/**
	 * The data as the backend stand-in holds it now.
	 */
	private JsonObject backendData() {
		return ReflectionHelpers.getField(backend, "data");
	}

	private JsonArray savedOrders() {
		return backendData().getAsJsonObject("buy").getAsJsonObject("1001").getAsJsonArray("orders");
	}

	private void submit() {
		order.findViewById(R.id.botn_submit).performClick();
		waitFor(() -> "提交成功，共3个订单".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void chosenCouponShowsOnItsRowAndComesOffTheSubmittedOrder() {
		openOrder(3);
		View coupon = adapter.getChildView(0, 1, true, null, orderList);
		// 最后画的是另一家店，点第一家店的优惠券行
		adapter.getChildView(2, 0, true, null, orderList);
		coupon.findViewById(R.id.laoat_discountLL).performClick();
		// The chooser is started for a result with the coupon request code and the activity id,
		// price and platform flag of that row.
		ShadowActivity.IntentForResult r = shadowOf(order).getNextStartedActivityForResult();
		assertEquals(BuyBaseParam.REQUEST_CODE_GET_COUPONID, r.requestCode);
		Intent intent = r.intent;
		assertEquals(BuyUsefulCoupon.class.getName(), intent.getComponent().getClassName());
		assertEquals("a12", intent.getStringExtra("activeId"));
		assertEquals("128.00", intent.getStringExtra("price"));
		assertEquals("1", intent.getStringExtra("isPlantActive"));

		// Built from the very intent the order screen sent, so it loads coupons for activity a12
		// at price 128.00.
		BuyUsefulCoupon chooser = Robolectric.buildActivity(BuyUsefulCoupon.class, intent).setup().get();
		ListView coupons = chooser.findViewById(R.id.buc_lv);
		row(coupons, 0);
		assertEquals("[满100减10, 满50减5]", List.of(coupons.getItemAtPosition(0), coupons.getItemAtPosition(1)).toString());
		assertEquals(2, coupons.getCount());
		// 不选就返回，行不变
		shadowOf(order).receiveResult(intent, Activity.RESULT_CANCELED, null);
		String none = text(coupon, R.id.laoat_useCoupon);
		assertEquals(none, text(adapter.getChildView(0, 1, true, null, orderList), R.id.laoat_useCoupon));

		// Tapping a coupon finishes the chooser; its result code and intent are then handed to the
		// order screen by hand.
		shadowOf(coupons).performItemClick(0);
		assertTrue(chooser.isFinishing());
		shadowOf(order).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		assertEquals("优惠券(满100减10)", text(adapter.getChildView(0, 1, true, null, orderList), R.id.laoat_useCoupon));
		submit();
		// The submitted total reflects the coupon, and the server marks only the first owned
		// coupon as used.
		assertEquals("207.10", savedOrders().get(0).getAsJsonObject().get("totalPrice").getAsString());
		JsonArray owned = backendData().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("coupons");
		assertTrue(owned.get(0).getAsJsonObject().get("used").getAsBoolean());
		assertTrue(!owned.get(1).getAsJsonObject().get("used").getAsBoolean());
	}

	/**
	 * The row that the list shows at the flat position, once it is laid out.
	 */
	private View shownRow(int position) {
		// Lets the list lay out, then maps the flat position to a child by subtracting the first
		// visible position; position 2 with first visible 0 is child 2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return orderList.getChildAt(position - orderList.getFirstVisiblePosition());
	}

	@Test
	public void payChoiceShowsAtOnceAndTheTypedRemarkGoesWithItsShop() {
		openOrder(3);
		// 列表上第一家店的最后一个活动行（第2行）：点货到付款，马上显示为选中
		orderList.setSelectedChild(0, 1, true);
		shownRow(2).findViewById(R.id.laoat_payMoney_rda).performClick();
		// The row is fetched again after the click, so the list's own redraw must already show the
		// new choice.
		assertEquals(Color.parseColor("#50c6f8"), ((Button) shownRow(2).findViewById(R.id.laoat_payMoney_rda)).getCurrentTextColor());

		View tea = adapter.getChildView(2, 0, true, null, orderList);
		((TextView) tea.findViewById(R.id.laoat_remark_et)).setText("请用礼盒包装");
		// 同一行再画给别的店，不把留言写过去；再画回来还在
		assertEquals("", text(adapter.getChildView(0, 1, true, tea, orderList), R.id.laoat_remark_et));
		assertEquals("请用礼盒包装", text(adapter.getChildView(2, 0, true, null, orderList), R.id.laoat_remark_et));
		submit();
		// Expected pay flag and remark for each shop: shop 0 has the cash choice made above, and
		// only shop 2 carries the typed remark.
		String[][] saved = {{"0", ""}, {"1", ""}, {"0", "请用礼盒包装"}};
		for (int g = 0; g < 3; g++) {
			JsonObject o = savedOrders().get(g).getAsJsonObject();
			assertEquals(String.join(",", saved[g]), o.get("payType").getAsString() + "," + o.get("msg").getAsString());
		}
	}

	@Test
	public void memberWithNoBuyDataGetsEmptyLists() throws InterruptedException {
		// A second member with no entry on the server; the list must come back empty with no error
		// toast.
		new ClientPersionInfo(RuntimeEnvironment.getApplication()).saveLogin("1002", "新会员", "", "");
		ListView list = Robolectric.buildActivity(BuyViewHistory.class).setup().get().findViewById(R.id.bvh_lv);
		// A fixed wait rather than waitFor, since the expected state, zero rows, already holds
		// before the reply arrives.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getCount());
	}
}
