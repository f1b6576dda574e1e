package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的订单
 */
public class BuyMyOrderList extends BaseAct {
}
