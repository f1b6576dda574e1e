/*
 * In-memory LRU bitmap store keyed by string; both the cap and each entry are counted in bytes,
 * and the cap is an eighth of the heap limit.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 网络图片内存缓存
 */
public class BitmapCache extends LruCache<String, Bitmap> {
	public BitmapCache() {
		super((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getByteCount();
	}
}
