/*
 * Login screen. On tap it checks that the account and password are not empty and sends them to the
 * member service's login method. The main-thread handler shows the server message, and on success
 * it stores the member, broadcasts "login", sets result 1 and closes.
 */
package cn.cyrenia.vertify.activity.persion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.BaseAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录，成功后保存会员信息，发送login广播，返回1
 */
public class Login extends BaseAct implements View.OnClickListener {
	private EditText et_account, et_password;

	/**
	 * Bound to the main looper because the reply shows toasts and can finish the activity.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject((String) msg.obj);
				// retMsg is shown before the flag is checked, so success and failure both show the
				// server's message; if it is missing, the network-error toast appears and nothing
				// is saved.
				Toast.makeText(Login.this, json.getString("retMsg"), Toast.LENGTH_SHORT).show();
				if ("1".equals(json.getString("retFlag"))) {
					JSONObject member = json.getJSONObject("result");
					// userId is required and throws if missing; nickname, sign and head face fall
					// back to null.
					new ClientPersionInfo(Login.this).saveLogin(member.getString("userId"), member.optString("nickName", null),
							member.optString("sign", null), member.optString("headFace", null));
					// A plain action broadcast lets other screens with a "login" receiver react.
					sendBroadcast(new Intent("login"));
					setResult(1);
					// On failure the screen stays open for another try.
					finish();
				}
			} catch (JSONException e) {
				Toast.makeText(Login.this, WebServiceRequest.WEB_ERROR, Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.persion_login);
		et_account = (EditText) findViewById(R.id.login_et_account);
		et_password = (EditText) findViewById(R.id.login_et_password);
		findViewById(R.id.login_btn_login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The account is trimmed but the password is sent exactly as typed, including spaces.
		String account = et_account.getText().toString().trim();
		String password = et_password.getText().toString();
		// The checks run in order, so an empty account is reported before an empty password.
		if (StringUtil.isNull(account)) {
			Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isNull(password)) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
		} else {
			Map<String, Object> info_map = new HashMap<String, Object>();
			info_map.put("account", account);
			info_map.put("password", password);
			info_map.put("appId", "YOUR_APP_ID");
			// Request code 1 is fixed because mHandler handles only this one call.
			WebServicePool appPool = new WebServicePool(1, mHandler, "json", PublicUtil.map2Json(info_map),
					"http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, "login");
			appPool.doRequest(appPool);
		}
	}
}
