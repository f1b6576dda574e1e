package cn.cyrenia.vertify.activity.persion;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 设置
 */
public class SetInfo extends BaseAct {
}
