package cn.cyrenia.mcd.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.mcd.util.more.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Static helpers that turn configuration strings into view settings. Numbers go through str2int
 * and hex colors through convertColor, and background and list-divider styles are chosen by a type
 * code: "1" means a color and "2" means a picture loaded from a URL by Universal Image Loader. Bad
 * input does not throw to the caller: a bad number becomes 0 and a bad color becomes transparent.
 * Picture styles are applied later, when the image finishes loading.
 */
public class FunctionPublic {

	/**
	 * 字符串转int，非数字返回0
	 */
	public static int str2int(String str) {
		try {
			// trim allows padding, so " 12 " gives 12, while null, "" or "1.5" land in the catch
			// and give 0.
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 十六进制颜色（不带#）转颜色值，无法识别时为透明
	 */
	public static int convertColor(String color) {
		try {
			// The caller passes hex digits without '#', so "FF0000" gives red; a null, empty or
			// malformed value falls back to transparent.
			return Color.parseColor("#" + color.trim());
		} catch (Exception e) {
			return Color.TRANSPARENT;
		}
	}

	public static void setTextColor(TextView tv, String color) {
		tv.setTextColor(convertColor(color));
	}

	public static void setBackgroundColor(String color, View view) {
		view.setBackgroundColor(convertColor(color));
	}

	/**
	 * 加载网络图片作为背景
	 */
	public static void setBackground(String url, final View view) {
		// A null or blank URL leaves the current background as it is.
		if (StringUtil.isNull(url)) {
			return;
		}
		ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
				// Runs only on a successful load, so after a failure the view keeps its previous
				// background.
				view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), bitmap));
			}
		});
	}

	/**
	 * 背景设置 bgType: 0无 1颜色 2图片
	 */
	public static void setBackground(View view, String bgType, String bgPic, String bgColor) {
		// Any other type, including "0" or null, changes nothing; calling equals on the literal
		// avoids a null dereference.
		if ("1".equals(bgType)) {
			setBackgroundColor(bgColor, view);
		} else if ("2".equals(bgType)) {
			setBackground(bgPic, view);
		}
	}

	/**
	 * 列表分割线 lineBgType: 0无 1颜色 2图片
	 */
	public static void setDevider(final ListView listView, String lineBgType, String lineBgPic, String lineColor, String lineHeight) {
		// The height is computed before branching so the listener can capture it; "1" dp at
		// density 2.0 gives (int)(2+0.5) = 2 px, and a non-number gives 0.
		final int height = PublicUtil.dip2px(str2int(lineHeight));
		if ("1".equals(lineBgType)) {
			listView.setDivider(new ColorDrawable(convertColor(lineColor)));
			listView.setDividerHeight(height);
		} else if ("2".equals(lineBgType) && StringUtil.isNotNull(lineBgPic)) {
			ImageLoader.getInstance().loadImage(lineBgPic, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
					listView.setDivider(new BitmapDrawable(listView.getResources(), bitmap));
					listView.setDividerHeight(height);
				}
			});
		} else {
			// Any other case, including type "0", removes the divider entirely.
			listView.setDivider(null);
			listView.setDividerHeight(0);
		}
	}
}
