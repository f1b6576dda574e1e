package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * 商品评论
 */
public class BuyProCommentList extends BaseAct {
}
