package cn.cyrenia.vertify.adapter;

import android.widget.BaseAdapter;

/**
 * 聚合商品列表项：图片、标题、价格、销量
 */
public abstract class DynProduct5004Adapter extends BaseAdapter {
}
