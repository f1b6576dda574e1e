package cn.cyrenia.vertify.activity.reserve.hotel;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的预约
 */
public class HotelOrderList extends BaseAct {
}
