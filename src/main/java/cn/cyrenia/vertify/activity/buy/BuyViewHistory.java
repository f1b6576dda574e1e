package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 浏览记录
 */
public class BuyViewHistory extends BaseAct {
}
