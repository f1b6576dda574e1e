package cn.cyrenia.vertify.activity.infoRelease;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的发布
 */
public class InfoMyReleaseInfoList extends BaseAct {
}
