package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的优惠券
 */
public class BuyCouponCard extends BaseAct {
}
