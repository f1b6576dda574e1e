package cn.cyrenia.vertify.activity.tieba;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的收藏
 */
public class TMyCollection extends BaseAct {
}
