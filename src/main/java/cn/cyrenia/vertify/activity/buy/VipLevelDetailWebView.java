package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 会员积分/金币详情
 */
public class VipLevelDetailWebView extends BaseAct {
}
