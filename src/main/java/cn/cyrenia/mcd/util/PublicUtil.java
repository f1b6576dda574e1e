/*
 * Static helpers used across the app. Device and package lookups return "" or 0 instead of
 * throwing. Other helpers build a loading dialog from a layout, convert dp to pixels with the
 * system display density, write a map as JSON with Gson, and format the current time as text.
 */
package cn.cyrenia.mcd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10869783.R;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PublicUtil {

	/**
	 * 获取mac地址
	 */
	public static String getMacAddress(Context context) {
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// Any exception along the way, such as a null service, yields an empty string.
			return wifi.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取版本号
	 */
	public static int getVersionCode(Context context, String pkg) {
		try {
			// An unknown package raises NameNotFoundException, which becomes 0 here.
			return context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 创建带提示文字的加载框
	 */
	public static Dialog createLoadingDialog(String msg, Context context) {
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
		// The message text is set on the inflated tree before the container becomes the dialog
		// content.
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		((TextView) v.findViewById(R.id.tipTextView)).setText(msg);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return loadingDialog;
	}

	public static int dip2px(int dip) {
		// Adding 0.5 rounds to the nearest pixel: 60 dp at density 1.5 gives 90.5, truncated to
		// 90, and 3 dp gives 4.5+0.5 = 5. It reads the system resources, not a context.
		return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static String map2Json(Map<String, Object> map) {
		return new Gson().toJson(map);
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String getFormatTime() {
		// Creates a new formatter on each call, using the default locale and time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
