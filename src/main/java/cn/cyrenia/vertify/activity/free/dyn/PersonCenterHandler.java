/*
 * Routes person-center replies by request code. Each reply first goes through result, which shows
 * errors and returns null on failure. Member details fill the level, counts, sign-in state and
 * badges. Sign-in shows the message and reloads the details. Spread points fill the spread block.
 * Becoming a promoter shows that block.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersoncenterPointVo;
import cn.cyrenia.mcd.vo.buy.VipLevelVo;
import cn.cyrenia.mcd.vo.free.PersoncenterItemListVo;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心接口返回：1会员详情，4签到，5推广积分，6成为推广员
 */
public class PersonCenterHandler extends Handler {
	final DynPersonCenter5060New personCenter;

	public PersonCenterHandler(DynPersonCenter5060New personCenter, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.personCenter = personCenter;
	}

	@Override
	public void handleMessage(Message msg) {
		// The pull-to-refresh spinner stops before the result is checked, so it also stops when
		// the request fails.
		if (msg.what == DynPersonCenter5060New.GET_VIP_DETAIL) {
			DynPersonCenter5060New.getSwipeRefreshLayout(personCenter).setRefreshing(false);
		}
		JSONObject json = result((String) msg.obj);
		if (json == null) {
			return;
		}
		switch (msg.what) {
			case DynPersonCenter5060New.GET_VIP_DETAIL: {
				// The parsed member detail is stored on the page as well as shown here.
				VipLevelVo vo = DynPersonCenter5060New.setVipLevelVo(personCenter, new Gson().fromJson(json.optString("result"), VipLevelVo.class));
				DynPersonCenter5060New.getTvVipCenter(personCenter).setText(vo.getLevelName());
				DynPersonCenter5060New.getTvVipLeft(personCenter).setText(vo.getLevelName());
				DynPersonCenter5060New.getTvPoints(personCenter).setText(String.valueOf(vo.getPoints()));
				DynPersonCenter5060New.getTvCoins(personCenter).setText(String.valueOf(vo.getCoins()));
				DynPersonCenter5060New.getTvCards(personCenter).setText(String.valueOf(vo.getCardCount()));
				DynPersonCenter5060New.getTvCoupon(personCenter).setText(String.valueOf(vo.getCouponCount()));
				// A signed status of 1 shows already signed in; any other value shows the sign-in
				// label.
				DynPersonCenter5060New.getTvSignin(personCenter).setText(vo.getSignedStatus() == 1 ? "已签到" : "签到");
				//角标按模块和功能类型对应，没有数量的隐藏
				for (TextView number : DynPersonCenter5060New.getNumberList(personCenter)) {
					// Each badge view carries the module and function type it counts as its tag.
					PersoncenterItemListVo tag = (PersoncenterItemListVo) number.getTag();
					int count = 0;
					for (PersoncenterItemListVo item : vo.getNumberList()) {
						// A badge takes the count of the matching item; if more than one item
						// matches, the last one wins, and with no match it stays 0.
						if (tag.getMouduleType().equals(item.getMouduleType()) && tag.getFunType().equals(item.getFunType())) {
							count = FunctionPublic.str2int(item.getText());
						}
					}
					number.setText(String.valueOf(count));
					// With a count of 0 the badge is INVISIBLE rather than GONE, so it keeps its
					// place in the layout; for example, text "3" shows "3".
					number.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
				}
			}
			break;
			case DynPersonCenter5060New.GET_SIGNED: //签到成功，刷新积分
				toast(json.optString("retMsg"));
				// Sign-in changes the points and sign state, so the details are reloaded, and that
				// reply comes back to the GET_VIP_DETAIL case.
				DynPersonCenter5060New.requestVipDetail(personCenter, DynPersonCenter5060New.GET_VIP_DETAIL);
				break;
			case DynPersonCenter5060New.GET_SPREAD_POINT_WHAT: {
				SpreadPersoncenterPointVo spreadVo = DynPersonCenter5060New.setSpreadVo(personCenter, new Gson().fromJson(json.optString("result"), SpreadPersoncenterPointVo.class));
				// The spread URL is stored on the page for later use.
				DynPersonCenter5060New.setSpreadUrl(personCenter, spreadVo.getSpreadUrl());
				DynPersonCenter5060New.getTvSpreadPoints(personCenter).setText(String.valueOf(spreadVo.getPoints()));
				DynPersonCenter5060New.getSpreadView(personCenter).setVisibility(View.VISIBLE);
				// Only an isSpread value of "1" shows the promoter block; anything else, including
				// null, shows the apply image.
				showSpread("1".equals(spreadVo.getIsSpread()));
			}
			break;
			case DynPersonCenter5060New.BECOME_SPREAD_WHAT:
				toast(json.optString("retMsg"));
				// A successful become-promoter reply switches straight to the promoter block
				// without reloading the spread data.
				showSpread(true);
				break;
		}
	}

	/**
	 * 推广员显示推广块，否则显示申请图片
	 */
	private void showSpread(boolean isSpread) {
		// The two views are always in opposite states.
		DynPersonCenter5060New.getLlSpreadRoot(personCenter).setVisibility(isSpread ? View.VISIBLE : View.GONE);
		DynPersonCenter5060New.getIvNoSpread(personCenter).setVisibility(isSpread ? View.GONE : View.VISIBLE);
	}

	/**
	 * 成功时返回应答，否则提示错误并返回null
	 */
	private JSONObject result(String reply) {
		try {
			JSONObject json = new JSONObject(reply);
			// Any retFlag other than "1" is a failure; a missing retFlag throws and ends up as the
			// network-error toast.
			if ("1".equals(json.getString("retFlag"))) {
				return json;
			}
			// If retMsg is missing, getString throws and the network-error toast is shown instead.
			toast(json.getString("retMsg"));
		} catch (JSONException e) {
			toast(WebServiceRequest.WEB_ERROR);
		}
		return null;
	}

	private void toast(String text) {
		Toast.makeText(DynPersonCenter5060New.getHostContext(personCenter), text, Toast.LENGTH_SHORT).show();
	}
}
