package cn.cyrenia.vertify.activity.persion;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的收藏
 */
public class PersionCollection extends BaseAct {
}
