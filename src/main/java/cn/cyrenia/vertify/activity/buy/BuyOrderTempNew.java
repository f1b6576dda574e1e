package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 确认订单
 */
public class BuyOrderTempNew extends BaseAct {
}
