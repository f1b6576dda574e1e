package cn.cyrenia.vertify.activity.tieba;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 我的话题和评论
 */
public class TMytopicAndComment extends BaseAct {
}
