package cn.cyrenia.vertify.activity.reserve.liveService;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 客服订单
 */
public class LiveServiceOrderList extends BaseAct {
}
