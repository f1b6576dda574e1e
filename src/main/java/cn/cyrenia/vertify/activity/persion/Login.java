package cn.cyrenia.vertify.activity.persion;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 登录
 */
public class Login extends BaseAct {
}
