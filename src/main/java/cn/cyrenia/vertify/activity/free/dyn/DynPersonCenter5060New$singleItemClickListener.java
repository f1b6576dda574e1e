/*
 * Sends a tap on a person-center entry to the page that entry stands for. The outer switch picks a
 * module by moduleType and the inner switch picks an entry by funType, and each branch builds an
 * Intent with filter extras such as status, type or auditStatus. Nothing opens until isLogin
 * passes, and isLogin itself opens the login page when no user is stored. The host's context,
 * centerVo and info are read through DynPersonCenter5060New's static accessors, and every page is
 * started from act.getParent() with REQUEST_OTHER. The message entry also writes the host's
 * currentMsgTime and the stored last-read time before it opens.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Intent;
import android.view.View;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.activity.buy.BuyAddressList;
import cn.cyrenia.vertify.activity.buy.BuyCarNew;
import cn.cyrenia.vertify.activity.buy.BuyMyOrderList;
import cn.cyrenia.vertify.activity.buy.BuyProCommentList;
import cn.cyrenia.vertify.activity.buy.BuyViewHistory;
import cn.cyrenia.vertify.activity.infoRelease.InfoMyReleaseInfoList;
import cn.cyrenia.vertify.activity.persion.PersionCollection;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelOrderList;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceOrderList;
import cn.cyrenia.vertify.activity.tieba.TMsg;
import cn.cyrenia.vertify.activity.tieba.TMyCollection;
import cn.cyrenia.vertify.activity.tieba.TMyHistory;
import cn.cyrenia.vertify.activity.tieba.TMytopicAndComment;

/**
 * 简单模块的单个点击事件，页面以请求码7打开
 */
 class DynPersonCenter5060New$singleItemClickListener implements View.OnClickListener {
    /**
     * The host view that built this listener; its act, REQUEST_OTHER, currentMsgTime and isLogin
     * are used directly, and the other fields are read through static accessors.
     */
    final DynPersonCenter5060New personCenter;
    /**
     * Both strings are parsed with FunctionPublic.str2int on every click, not once at
     * construction. dynInit passes "0" as funType for a module's title row, so a title tap follows
     * the funType 0 branch of its module.
     */
    private String moduleType;
    private String funType;

    public DynPersonCenter5060New$singleItemClickListener(DynPersonCenter5060New personCenter, String moduleType, String funType) {
        this.personCenter = personCenter;
        this.moduleType = moduleType;
        this.funType = funType;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // isLogin does more than test: with no stored user id it starts the login page with
        // REQUEST_LOGGIN itself, so returning here ends the click after that redirect.
        if (!personCenter.isLogin()) {
            return;
        }

        // Every page opens through the parent activity with REQUEST_OTHER, so
        // returning from it refreshes the counts when logged in.
        switch (FunctionPublic.str2int(moduleType)) {
            // Physical orders: funType picks the status extra for BuyMyOrderList. For example
            // moduleType "1" with funType "2" opens BuyMyOrderList with status "1"; funType "0"
            // (also what the title row sends) gives status "-2".
            case 1: // 我的订单
                switch (FunctionPublic.str2int(funType)) {
                    case 0://全部
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "-2");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 1://待收货
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "4");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2://待支付
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 3://已完成
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "2");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 4://商品评论
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyProCommentList.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 5://退款
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "5");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    // Cart and browsing history take no extras; only the order list reads a
                    // status.
                    case 6:     //进入购物车
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyCarNew.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 7: //浏览记录
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyViewHistory.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    default:
                        break;
                }
                break;
            // Virtual orders: each branch adds isVirtual "1". The same status value can carry a
            // different label here than in module 1, for example status "1" is labelled paid here
            // and unpaid there, so BuyMyOrderList must tell them apart by isVirtual.
            case 2: //我的虚拟订单
                switch (FunctionPublic.str2int(funType)) {
                    case 0: //待支付
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "0");
                        intent.putExtra("isVirtual", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 1: //已完成
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "2");
                        intent.putExtra("isVirtual", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2: //已支付
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "1");
                        intent.putExtra("isVirtual", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    // In this module the title row's funType "0" opens the unpaid tab, not the
                    // "all" tab, because case 0 is unpaid here.
                    case 3: //全部
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "3");
                        intent.putExtra("isVirtual", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 4: //待收货
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "4");
                        intent.putExtra("isVirtual", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 5: //退款
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyMyOrderList.class);
                        intent.putExtra("status", "5");
                        intent.putExtra("isVirtual", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    default:
                        break;
                }
                break;
            // Other assets: only funType 1 and 2 open a page; funType "0" from a title row and any
            // other value fall to default and nothing opens.
            case 3: //其他资产
                switch (FunctionPublic.str2int(funType)) {
                    case 1: //我的支付源
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), DynPaySourcePurchased.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2: //我的收藏
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), PersionCollection.class);
                        // The whole centerVo goes along as "centervo", and the page title is taken
                        // from its collection text.
                        intent.putExtra("centervo", DynPersonCenter5060New.getCenterVo(personCenter));
                        intent.putExtra("titleName", DynPersonCenter5060New.getCenterVo(personCenter).getCollectionText());
                        // This path sends is5060 "5060" with collectionType "5"; the module 9 path
                        // below sends "5070" and no collectionType, so PersionCollection gets two
                        // distinct entry signals.
                        intent.putExtra("is5060", "5060");
                        intent.putExtra("collectionType", "5");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    default:
                        break;
                }
                break;
            // Module 9 is a single-row module built by dynInit from its first item, so funType is
            // not consulted here.
            case 9: //我的收藏
                intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), PersionCollection.class);
                intent.putExtra("centervo", DynPersonCenter5060New.getCenterVo(personCenter));
                intent.putExtra("is5060", "5070");
                intent.putExtra("titleName", DynPersonCenter5060New.getCenterVo(personCenter).getCollectionText());
                personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                break;
            // Published info: this switch has no default, so funType values outside 0–4 open
            // nothing. The "all" entry sends no auditStatus extra at all, while the others send
            // "0", "1", "2" or "5".
            case 4:
                switch (FunctionPublic.str2int(funType)) {
                    case 0: //全部
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), InfoMyReleaseInfoList.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 1: //审核中
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), InfoMyReleaseInfoList.class);
                        intent.putExtra("auditStatus", "0");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2://审核通过
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), InfoMyReleaseInfoList.class);
                        intent.putExtra("auditStatus", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 3://审核不通过
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), InfoMyReleaseInfoList.class);
                        intent.putExtra("auditStatus", "2");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 4://已下架
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), InfoMyReleaseInfoList.class);
                        intent.putExtra("auditStatus", "5");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                }
                break;
            // Reservations: funType maps to HotelOrderList's type extra, e.g. funType 3 gives type
            // "1" and funType 5 gives type "7"; funType 0 (also the title row) gives "-2".
            case 5: //我的预约
                switch (FunctionPublic.str2int(funType)) {
                    case 0://全部
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), HotelOrderList.class);
                        intent.putExtra("type", "-2");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 1: //已取消
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), HotelOrderList.class);
                        intent.putExtra("type", "-1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2://待确认
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), HotelOrderList.class);
                        intent.putExtra("type", "0");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 3://已确认
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), HotelOrderList.class);
                        intent.putExtra("type", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 4://退款
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), HotelOrderList.class);
                        intent.putExtra("type", "6");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 5://已完成
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), HotelOrderList.class);
                        intent.putExtra("type", "7");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                }
                break;
            // Orders seen as customer service: every entry except "all" also sends isShow "1". For
            // example funType 2 opens LiveServiceOrderList with type "6" and isShow "1".
            case 6://以客服身份查看订单
                switch (FunctionPublic.str2int(funType)) {
                    case 0: //全部
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), LiveServiceOrderList.class);
                        intent.putExtra("type", "0");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 1: //待预约
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), LiveServiceOrderList.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("isShow", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2://已确认
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), LiveServiceOrderList.class);
                        intent.putExtra("type", "6");
                        intent.putExtra("isShow", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 3://已完成
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), LiveServiceOrderList.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("isShow", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 4://已取消
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), LiveServiceOrderList.class);
                        intent.putExtra("type", "5");
                        intent.putExtra("isShow", "1");
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                }
                break;
            // My content: cases start at 1, so the title row's funType "0" matches nothing and a
            // title tap opens no page.
            case 7:
                switch (FunctionPublic.str2int(funType)) {
                    case 1: //我的话题和评论
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), TMytopicAndComment.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 2: //浏览记录
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), TMyHistory.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 3: //我的收藏
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), TMyCollection.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                    case 4: //我的消息
                        // The read time is taken and saved for the current user before TMsg opens.
                        // getVipDetail later sends the stored value as lastReadTime, so unread
                        // counts are measured from this moment.
                        personCenter.currentMsgTime = PublicUtil.getFormatTime();
                        DynPersonCenter5060New.getInfo(personCenter).updateLastMsgTime(DynPersonCenter5060New.getInfo(personCenter).getUserId(), personCenter.currentMsgTime);
                        intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), TMsg.class);
                        personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                        break;
                }
                break;
            // Address list: like module 9, a single-row module whose funType is not consulted.
            case 10: //我的地址
                intent = new Intent(DynPersonCenter5060New.getHostContext(personCenter), BuyAddressList.class);
                personCenter.act.getParent().startActivityForResult(intent, personCenter.REQUEST_OTHER);
                break;
            // Module types not listed, such as 8, open nothing even after the login check has
            // passed.
            default:
                break;
        }
    }

}
