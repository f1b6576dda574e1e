/*
 * Callback for a tap on a row's right-hand control, with its position.
 */
package cn.cyrenia.vertify.adapter;

import android.view.View;

/**
 * 列表右侧按钮的点击监听
 */
public interface TMyHistoryAdapter$onRightItemClickListener {
	void onRightClick(View v, int position);
}
