package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (the real SDK is native code and not served here).
 * It only remembers that it was called; there is no map engine behind it.
 */
public class SDKInitializer {
	private static Context initialized;

	public static void initialize(Context context) {
		// Unlike Baidu's SDK, whose initialize also checks the app key, this stub never checks a
		// key.
		initialized = context.getApplicationContext();
	}
}
