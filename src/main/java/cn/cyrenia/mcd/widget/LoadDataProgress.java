/*
 * ProgressBar that adds nothing and can only be created with a context and XML attributes.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载动画
 */
public class LoadDataProgress extends ProgressBar {
	public LoadDataProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
