package cn.cyrenia.vertify.activity.tieba;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 浏览记录
 */
public class TMyHistory extends BaseAct {
}
