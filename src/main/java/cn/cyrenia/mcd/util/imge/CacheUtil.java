/*
 * A ContextWrapper that adds nothing and only passes the given context through.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * 缓存工具类
 */
public class CacheUtil extends ContextWrapper {
	public CacheUtil(Context context) {
		super(context);
	}
}
