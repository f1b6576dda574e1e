package cn.cyrenia.vertify.activity.appSpread;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我要推广
 */
public class SpreadWebView extends BaseAct {
}
