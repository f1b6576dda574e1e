/*
 * EditText created from XML; setListener registers an editor action listener, and each call
 * replaces the previous one.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 搜索输入框，键盘上的搜索键交给监听处理
 */
public class MyEditText extends EditText {
	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(TextView.OnEditorActionListener listener) {
		setOnEditorActionListener(listener);
	}
}
