package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的会员卡
 */
public class BuyVipCard extends BaseAct {
}
