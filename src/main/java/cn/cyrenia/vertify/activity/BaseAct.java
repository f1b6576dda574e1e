/*
 * Activity base that registers each instance with HQCHApplication.addActivity after the platform
 * onCreate; subclasses must call super.onCreate for that to happen.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10869783.HQCHApplication;

/**
 * 所有页面的基类，加入应用的Activity容器
 */
public class BaseAct extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HQCHApplication.addActivity(this);
	}
}
