package cn.cyrenia.vertify.activity.free.dyn;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的支付源
 */
public class DynPaySourcePurchased extends BaseAct {
}
