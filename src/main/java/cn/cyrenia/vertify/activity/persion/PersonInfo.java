package cn.cyrenia.vertify.activity.persion;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 个人信息
 */
public class PersonInfo extends BaseAct {
}
