package cn.cyrenia.vertify.activity.tieba;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的消息
 */
public class TMsg extends BaseAct {
}
