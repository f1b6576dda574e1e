package cn.cyrenia.vertify.activity.appSpread;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 推广积分
 */
public class SpreadPersonCenter extends BaseAct {
}
