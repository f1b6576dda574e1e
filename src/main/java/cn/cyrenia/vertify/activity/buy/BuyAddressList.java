package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 收货地址
 */
public class BuyAddressList extends BaseAct {
}
