package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 购物车
 */
public class BuyCarNew extends BaseAct {
}
