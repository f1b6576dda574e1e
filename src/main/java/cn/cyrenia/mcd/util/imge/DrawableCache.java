package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * app资源中的图片缓存
 */
public class DrawableCache extends HashMap<Integer, Drawable> {
}
