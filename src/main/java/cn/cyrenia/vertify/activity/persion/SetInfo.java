/*
 * Settings screen whose one wired action, the logout button, clears the saved member and closes
 * with RESULT_OK.
 */
package cn.cyrenia.vertify.activity.persion;

import android.os.Bundle;
import android.view.View;

import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.vertify.activity.BaseAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;

/**
 * 设置
 */
public class SetInfo extends BaseAct implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.persion_setinfo);
		// Only the logout button uses this listener, so onClick does not check which view was
		// tapped.
		findViewById(R.id.setinfo_btn_logout).setOnClickListener(this);
	}

	/**
	 * 退出登录，清除会员信息后返回RESULT_OK
	 */
	@Override
	public void onClick(View v) {
		new ClientPersionInfo(this).clearLogin();
		setResult(RESULT_OK);
		finish();
	}
}
