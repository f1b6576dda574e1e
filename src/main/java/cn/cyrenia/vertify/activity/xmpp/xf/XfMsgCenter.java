package cn.cyrenia.vertify.activity.xmpp.xf;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 消息中心
 */
public class XfMsgCenter extends BaseAct {
}
