package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 可用优惠券
 */
public class BuyUsefulCoupon extends BaseAct {
}
