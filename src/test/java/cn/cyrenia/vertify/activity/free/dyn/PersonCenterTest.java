/*
 * Opens the person-centre tab of Main, either logged out or as a saved member, and checks under
 * Robolectric what it shows and what each tap starts, against the backend's members. Every test
 * calls open first, which sets the main and pc fields that the helpers read. Taps go through Main,
 * so tap returns the next activity Main was asked to start for a result, and opens checks its
 * class and request code. Results from the pages opened are fed back with receiveResult on Main.
 * Badges are found by their tags' module and fun type, and count turns a hidden badge into "-" so
 * that several can be compared in one string.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.AppTestBase;
import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.Main;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.free.PersoncenterItemListVo;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.appSpread.SpreadPersonCenter;
import cn.cyrenia.vertify.activity.appSpread.SpreadWebView;
import cn.cyrenia.vertify.activity.buy.BuyAddressList;
import cn.cyrenia.vertify.activity.buy.BuyCouponCard;
import cn.cyrenia.vertify.activity.buy.BuyMyOrderList;
import cn.cyrenia.vertify.activity.buy.BuyVipCard;
import cn.cyrenia.vertify.activity.buy.VipLevelDetailWebView;
import cn.cyrenia.vertify.activity.persion.Login;
import cn.cyrenia.vertify.activity.persion.PersionCollection;
import cn.cyrenia.vertify.activity.persion.PersonInfo;
import cn.cyrenia.vertify.activity.persion.SetInfo;
import cn.cyrenia.vertify.activity.tieba.TMsg;
import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class PersonCenterTest extends AppTestBase {
	Main main;
	DynPersonCenter5060New pc;

	/**
	 * Main's person-centre tab with the member (or nobody) logged in, once its replies are in.
	 */
	private void open(String userId) {
		if (userId != null) {
			// Saving the login before Main starts makes the tab open as that member; with null
			// nothing is saved.
			new ClientPersionInfo(RuntimeEnvironment.getApplication()).saveLogin(userId, "会员", null, null);
		}
		main = startMain();
		pc = (DynPersonCenter5060New) showTab(main, TAB_PERSON_CENTER).getDynView();
		// A visible spread block means the tab has its replies; for a member the VIP level must
		// also have arrived, while a logged-out run waits on the first condition alone.
		waitFor(() -> DynPersonCenter5060New.getSpreadView(pc).getVisibility() == View.VISIBLE
				&& (userId == null || DynPersonCenter5060New.getVipLevelVo(pc) != null));
	}

	private View v(int id) {
		return pc.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) v(id)).getText().toString();
	}

	/**
	 * Taps the view and gives what it opened through Main.
	 */
	private IntentForResult tap(View view) {
		view.performClick();
		// Robolectric gives null here when nothing was started, and each call takes one entry off
		// its list, so every tap is read exactly once.
		return shadowOf(main).getNextStartedActivityForResult();
	}

	private static void opens(IntentForResult r, Class<?> page, int requestCode) {
		// A request code of -1 is what Android records for a plain startActivity.
		assertEquals(page.getName(), r.intent.getComponent().getClassName());
		assertEquals(requestCode, r.requestCode);
	}

	private TextView badge(String mouduleType, String funType) {
		// Returns the first badge whose tag matches both types, or null; every badge's tag must be
		// a PersoncenterItemListVo, and the badge's parent is the item view that tests tap.
		for (TextView n : DynPersonCenter5060New.getNumberList(pc)) {
			PersoncenterItemListVo tag = (PersoncenterItemListVo) n.getTag();
			if (tag.getMouduleType().equals(mouduleType) && tag.getFunType().equals(funType)) {
				return n;
			}
		}
		return null;
	}

	/**
	 * The badge's count, or "-" when it is hidden.
	 */
	private String count(String mouduleType, String funType) {
		TextView n = badge(mouduleType, funType);
		// Asking for a type that has no badge throws, since badge returns null.
		return n.getVisibility() == View.VISIBLE ? n.getText().toString() : "-";
	}

	private static void idleAWhile() throws InterruptedException {
		// Sleeps 300 ms so background work can post, then runs what the main looper has queued; it
		// is used where there is no state change to wait on.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loggedOutShowsTheLoginPromptAndEveryMemberTapOpensLogin() {
		open(null);
		assertEquals(View.VISIBLE, v(R.id.dpcn_ll_unLogin).getVisibility());
		assertEquals(View.GONE, v(R.id.dpcn_ll_info).getVisibility());
		assertEquals(View.GONE, v(R.id.dpcn_ll_signIn).getVisibility());
		// Pull-to-refresh is off when nobody is logged in.
		assertFalse(v(R.id.dpcn_swipe_refresh).isEnabled());
		assertEquals(View.VISIBLE, v(R.id.dps_iv_noSpread).getVisibility());
		// Every member-only entry, and the no-spread picture too, sends the user to Login with
		// request code 2.
		for (int id : new int[]{R.id.dpcn_ll_unLogin, R.id.dpcn_iv_msg, R.id.dpcn_iv_head, R.id.dpcn_iv_headLeft, R.id.dpcn_ll_points,
				R.id.dpcn_ll_coins, R.id.dpcn_ll_cards, R.id.dpcn_ll_coupons, R.id.dps_iv_noSpread}) {
			opens(tap(v(id)), Login.class, 2);
		}
		// A module item, tapped through its badge's parent, also leads to Login.
		opens(tap((View) badge("1", "1").getParent()), Login.class, 2);
	}

	@Test
	public void loginRefusesEmptyFieldsThenLogsInAndThePersonCentreShowsTheMember() throws Exception {
		open(null);
		IntentForResult r = tap(v(R.id.dpcn_ll_unLogin));
		Login login = Robolectric.buildActivity(Login.class, r.intent).setup().get();
		TextView account = login.findViewById(R.id.login_et_account), password = login.findViewById(R.id.login_et_password);
		View button = login.findViewById(R.id.login_btn_login);
		button.performClick();
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		// An account with spaces around it passes the empty check, but the password is still
		// empty.
		account.setText(" demo ");
		button.performClick();
		// The password prompt gives no condition to wait for, so idleAWhile lets its toast appear.
		idleAWhile();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		password.setText("000000");
		button.performClick();
		// A wrong password shows the backend's message and leaves Login open.
		waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());

		password.setText("123456");
		button.performClick();
		waitFor(login::isFinishing);
		// The right password ends Login with result code 1 and stores user id 1001 and a
		// head-picture URL under the backend's /h5/.
		assertEquals(1, shadowOf(login).getResultCode());
		ClientPersionInfo info = new ClientPersionInfo(login);
		assertEquals("1001", info.getUserId());
		assertEquals(backend.getUrl() + "/h5/head_1001.png", info.getUserHeadFace());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "login".equals(i.getAction())));
		// Feeding result 1 back to Main redraws the tab for the member: name and sign show at
		// once, while the VIP level and spread block follow from their replies.
		shadowOf(main).receiveResult(r.intent, 1, null);
		assertEquals("演示会员", text(R.id.dpcn_tv_name));
		assertEquals("爱生活，爱购物", text(R.id.dpcn_tv_sign));
		assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) v(R.id.dpcn_iv_head)).startsWith(info.getUserHeadFace()));
		waitFor(() -> "银卡会员".equals(text(R.id.dpcn_tv_vipCenter)) && v(R.id.dps_ll_spread).getVisibility() == View.VISIBLE);
		// 页面销毁后不再收登录广播
		main.getLocalActivityManager().dispatchDestroy(true);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().noneMatch(w -> w.intentFilter.hasAction("login")));
	}

	@Test
	public void vipDetailAndBadgesComeFromTheBackendAndAreAskedAgain() {
		open("1001");
		// Member 1001 shows 260 points, 35 coins, 4 cards and 2 coupons.
		assertEquals("银卡会员 260 35 4 2", text(R.id.dpcn_tv_vipCenter) + " " + text(R.id.dpcn_tv_points) + " " + text(R.id.dpcn_tv_coins)
				+ " " + text(R.id.dpcn_tv_cards) + " " + text(R.id.dpcn_tv_coupons));
		// by module and fun type: completed orders and other modules' fun type 1 have no count
		assertEquals("2 1 - 1 - - 2", count("1", "1") + " " + count("1", "2") + " " + count("1", "3") + " " + count("2", "2")
				+ " " + count("4", "1") + " " + count("6", "1") + " " + count("7", "4"));

		TextView points = (TextView) v(R.id.dpcn_tv_points);
		points.setText("");
		main.getLocalActivityManager().dispatchPause(false);
		main.getLocalActivityManager().dispatchResume();
		// The points text is cleared before pause and resume, so 260 can only come back through a
		// new request made on resume.
		waitFor(() -> "260".equals(points.getText().toString()));

		SwipeRefreshLayout swipe = (SwipeRefreshLayout) v(R.id.dpcn_swipe_refresh);
		swipe.setRefreshing(true);
		points.setText("");
		((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
		waitFor(() -> !swipe.isRefreshing());
		assertEquals("260", points.getText().toString());

		// the messages page saves the read time; back from it, no message is newer
		IntentForResult r = tap((View) badge("7", "4").getParent());
		// The messages item opens TMsg with request code 7.
		opens(r, TMsg.class, 7);
		shadowOf(main).receiveResult(r.intent, Activity.RESULT_OK, null);
		// After TMsg returns RESULT_OK the messages badge hides, while the order badge keeps its
		// count of 2.
		waitFor(() -> "-".equals(count("7", "4")));
		assertEquals("2", count("1", "1"));
	}

	@Test
	public void signInOnceADayAddsPoints() throws Exception {
		open("1001");
		View signIn = v(R.id.dpcn_ll_signIn);
		assertEquals(View.VISIBLE, signIn.getVisibility());
		assertEquals("签到", text(R.id.dpcn_tv_signIn));
		signIn.performClick();
		waitFor(() -> "270".equals(text(R.id.dpcn_tv_points)));
		// A first sign-in adds 10 points, taking 260 to 270, and relabels the button 已签到.
		assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
		assertEquals("已签到", text(R.id.dpcn_tv_signIn));
		signIn.performClick();
		idleAWhile();
		// After a second tap the latest toast still reads the first success; the points are not
		// checked again.
		assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void promoterSeesTheBlockAndItsTapsOpenTheirPages() throws Exception {
		open("1001");
		assertEquals(View.GONE, v(R.id.dps_iv_noSpread).getVisibility());
		// 120 is this member's spread points.
		assertEquals("120", text(R.id.dps_tv_points));
		IntentForResult r = tap(v(R.id.dps_ll_giftReceive));
		opens(r, SpreadWebView.class, -1);
		// The campaign URL carries the member id as code, plus from=app.
		String url = backend.getUrl() + "/h5/spread.html?code=1001&from=app";
		assertEquals(url, r.intent.getStringExtra("url"));
		SpreadWebView spread = Robolectric.buildActivity(SpreadWebView.class, r.intent).setup().get();
		assertEquals("我要推广", ((TextView) spread.findViewById(R.id.dyn_webview_title)).getText().toString());
		assertEquals(url, shadowOf((WebView) spread.findViewById(R.id.dyn_webview_wv)).getLastLoadedUrl());
		// Fetches that page over HTTP to show the backend serves it with status 200.
		assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
		spread.findViewById(R.id.dyn_webview_back).performClick();
		// The back button finishes the web page.
		assertTrue(spread.isFinishing());
		// Spread points open SpreadPersonCenter with request code 3.
		opens(tap(v(R.id.dps_ll_points)), SpreadPersonCenter.class, 3);
	}

	@Test
	public void nonPromoterHasNoCampaignAndBecomesOne() {
		open("1002");
		assertEquals(View.GONE, v(R.id.dps_ll_spread).getVisibility());
		v(R.id.dps_ll_giftReceive).performClick();
		// Without a campaign for this member, the gift tap only shows a toast.
		assertEquals("未设置相关活动", ShadowToast.getTextOfLatestToast());
		v(R.id.dps_iv_noSpread).performClick();
		// Tapping the no-spread picture applies to become a promoter; on success the block shows
		// and the picture hides.
		waitFor(() -> v(R.id.dps_ll_spread).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, v(R.id.dps_iv_noSpread).getVisibility());
		assertEquals("申请成功，您已成为推广员", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void headerAndModuleTapsOpenTheirPagesThroughMain() {
		open("1001");
		opens(tap(v(R.id.dpcn_iv_settting)), SetInfo.class, 3);
		opens(tap(v(R.id.dpcn_iv_msg)), XfMsgCenter.class, -1);
		opens(tap(v(R.id.dpcn_iv_head)), PersonInfo.class, 3);
		opens(tap(v(R.id.dpcn_ll_points)), VipLevelDetailWebView.class, -1);
		IntentForResult r = tap(v(R.id.dpcn_ll_coins));
		opens(r, VipLevelDetailWebView.class, -1);
		// Coins open the same VIP page as points, told apart by the coins extra 1.
		assertEquals("1", r.intent.getStringExtra("coins"));
		opens(tap(v(R.id.dpcn_ll_cards)), BuyVipCard.class, -1);
		opens(tap(v(R.id.dpcn_ll_coupons)), BuyCouponCard.class, -1);

		for (TextView n : DynPersonCenter5060New.getNumberList(pc)) {
			// Every badged item opens its page with request code 7.
			assertEquals(7, tap((View) n.getParent()).requestCode);
		}
		r = tap((View) badge("1", "1").getParent());
		opens(r, BuyMyOrderList.class, 7);
		// Module 1's fun type 1 item opens the order list with status extra 4.
		assertEquals("4", r.intent.getStringExtra("status"));
		r = tap(((ViewGroup) v(R.id.pcb3_layout_item)).getChildAt(2));
		// The third item of the pcb3 row opens the collection page with collectionType 5.
		opens(r, PersionCollection.class, 7);
		assertEquals("5", r.intent.getStringExtra("collectionType"));
		ViewGroup root = (ViewGroup) v(R.id.dpcn_ll_root);
		// The root's last child holds the single rows: the first starts a page with is5060 set to
		// 5070, the second opens the address list.
		ViewGroup singles = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
		assertEquals("5070", tap(singles.getChildAt(0)).intent.getStringExtra("is5060"));
		opens(tap(singles.getChildAt(1)), BuyAddressList.class, 7);
	}

	@Test
	public void logoutInSettingsHidesEveryBadgeAndShowsTheLoginPrompt() {
		open("1001");
		assertEquals("2", count("1", "1"));
		IntentForResult r = tap(v(R.id.dpcn_iv_settting));
		SetInfo set = Robolectric.buildActivity(SetInfo.class, r.intent).setup().get();
		set.findViewById(R.id.setinfo_btn_logout).performClick();
		assertTrue(set.isFinishing());
		// Logout finishes SetInfo with RESULT_OK and clears the stored user id.
		assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
		assertNull(new ClientPersionInfo(set).getUserId());
		shadowOf(main).receiveResult(r.intent, Activity.RESULT_OK, null);
		for (TextView n : DynPersonCenter5060New.getNumberList(pc)) {
			// Once Main gets that result, no badge stays visible.
			assertNotEquals(View.VISIBLE, n.getVisibility());
		}
		assertEquals(View.VISIBLE, v(R.id.dpcn_ll_unLogin).getVisibility());
	}

	private static String margins(View view) {
		ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		float d = Resources.getSystem().getDisplayMetrics().density;
		// Converts each margin from px to dp with the system density and rounds it, in the order
		// left, top, right, bottom; for example 28 px at density 2 gives 14.
		return Math.round(m.leftMargin / d) + "," + Math.round(m.topMargin / d) + "," + Math.round(m.rightMargin / d) + "," + Math.round(m.bottomMargin / d);
	}

	@Test
	public void eachLayoutTypeBuildsWithItsHeaderAndModulesLayOutAsTheCodeSays() {
		open("1001");
		FreeAct act = (FreeAct) main.getLocalActivityManager().getCurrentActivity();
		String[][] cases = {
				// type, haveJifen, haveSpread, then margins (dp) of: spread block, first module, second module, single rows
				{"3", "1", "1", "0,14,0,0", "0,12,0,0", "0,12,0,0", "0,12,0,20"},
				{"4", "1", "1", "0,14,0,0", "0,12,0,0", "0,12,0,0", "0,12,0,20"},
				{"5", "1", "1", "0,0,0,0", "0,12,0,0", "0,12,0,0", "0,12,0,20"},
				{"5", "1", "0", "0,0,0,0", "0,0,0,0", "0,12,0,0", "0,12,0,20"},
				{"6", "0", "1", "0,0,0,0", "0,0,0,0", "0,12,0,0", "0,12,0,20"},
				{"7", "1", "1", "14,0,14,6", "14,0,14,6", "14,0,14,6", "14,0,14,20"}};
		for (String[] c : cases) {
			// haveSpread is a static field on the application, so each case sets it before the
			// view is built.
			HQCHApplication.haveSpread = c[2];
			// the first module has seven items; the single row comes between the modules in the config
			String json = "{layoutType:" + c[0] + ",haveJifen:" + c[1] + ",isSign:0,mouduleList:[{mouduleType:1,itemList:[" + "{funType:1,text:b},".repeat(6)
					+ "{funType:7,text:c}]},{mouduleType:10,itemList:[{funType:1,text:a}]},{mouduleType:4,itemList:[{funType:1,text:d}]}]}";
			// Built straight on the FreeAct from this config, so only its layout is checked, not
			// any reply.
			pc = new DynPersonCenter5060New(act, new Gson().fromJson(json, Dyn5060Vo.class), null, act);
			boolean image = c[0].equals("5") || c[0].equals("7");
			// Types 5 and 7 use the ImageView background dpcn5_iv_bg and have no dpcn_bg; c[0]
			// serves as the assertion message naming the failing type.
			assertEquals(c[0], image, v(R.id.dpcn5_iv_bg) instanceof ImageView && v(R.id.dpcn_bg) == null);
			assertEquals(View.GONE, v(R.id.dpcn_ll_signIn).getVisibility());
			assertEquals(c[1].equals("1"), v(R.id.dpcn_ll_jifen).getVisibility() == View.VISIBLE);
			ViewGroup root = (ViewGroup) v(R.id.dpcn_ll_root);
			int n = root.getChildCount();
			// With haveSpread 1 the spread block is fourth from the end, before the two modules
			// and the single rows.
			assertEquals(c[2].equals("1"), root.indexOfChild(DynPersonCenter5060New.getSpreadView(pc)) == n - 4);
			// Joining the case with spaces and dropping its first six characters, such as "3 1 1
			// ", leaves just the four margin strings to compare.
			assertEquals(String.join(" ", c).substring(6), margins(DynPersonCenter5060New.getSpreadView(pc)) + " " + margins(root.getChildAt(n - 3))
					+ " " + margins(root.getChildAt(n - 2)) + " " + margins(root.getChildAt(n - 1)));

			// more than five items: two rows of five, padded to ten, blanks without a badge
			ViewGroup orders = (ViewGroup) root.getChildAt(n - 3);
			assertEquals(5, ((ViewGroup) orders.findViewById(R.id.pcb_layout_item)).getChildCount());
			assertEquals(5, ((ViewGroup) orders.getChildAt(orders.getChildCount() - 1)).getChildCount());
			// The seven items are padded to ten, so each of the two rows holds five.
			assertEquals(10, DynPersonCenter5060New.getCenterVo(pc).getMouduleList().get(0).getItemList().size());
			// The config yields eight badges in all.
			assertEquals(8, DynPersonCenter5060New.getNumberList(pc).size());
			// The single-rows block holds one row, from module 10.
			assertEquals(1, ((ViewGroup) root.getChildAt(n - 1)).getChildCount());
		}
	}
}
