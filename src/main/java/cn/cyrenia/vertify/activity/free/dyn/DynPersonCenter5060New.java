/*
 * Builds a configurable personal-center view. The constructor inflates one of five header layouts
 * chosen by centerVo's layout type, fills the header from the locally stored user info, and then
 * appends module cards built from centerVo's module list. Calls for VIP data, sign-in, spread
 * points and becoming a spreader go out through WebServicePool, each tagged with a what code and
 * mHandler. Pages are opened through act.getParent() with request codes that onActivityResult
 * later branches on to redraw the header, fetch VIP data again or hide counters. initHead is the
 * shared redraw step, run at build time, on resume, on the login broadcast and after login or
 * settings return, and the registered receiver has to be released through onDestroy.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.Main;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadPersoncenterPointVo;
import cn.cyrenia.mcd.vo.buy.VipLevelVo;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.vo.free.PersoncenterItemListVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.appSpread.SpreadPersonCenter;
import cn.cyrenia.vertify.activity.appSpread.SpreadWebView;
import cn.cyrenia.vertify.activity.buy.BuyCouponCard;
import cn.cyrenia.vertify.activity.buy.BuyVipCard;
import cn.cyrenia.vertify.activity.buy.VipLevelDetailWebView;
import cn.cyrenia.vertify.activity.persion.PersonInfo;
import cn.cyrenia.vertify.activity.persion.SetInfo;
import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 5060个人中心，新样式布局
 */
public class DynPersonCenter5060New extends LinearLayout implements View.OnClickListener, ISelfViewDyn {
    /**
     * what codes handed to WebServicePool together with mHandler, one for each request kind, so a
     * response can be matched to the call that made it.
     */
    final static int GET_VIP_DETAIL = 1;
    final static int GET_SIGNED = 4; //签到
    final static int BECOME_SPREAD_WHAT = 6; //成为推广员
    final static int GET_SPREAD_POINT_WHAT = 5; //获取推广积分

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them. The item
     * listener opens its pages with REQUEST_OTHER.
     */
    final private int REQUEST_SETTING = 3;
    /**
     * The four request codes differ (2, 3, 7, 8), so onActivityResult can tell them apart.
     * REQUEST_OTHER is package-private because the item listener launches its pages with it.
     */
    final private int REQUEST_LOGGIN = 2;
    final int REQUEST_OTHER = 7;
    final private int REQUEST_HEAD = 8;

    /**
     * Host context: used for inflating, building intents, toasts and registering the receiver, and
     * exposed to the listener through getHostContext.
     */
    private Context context;
    private ElasticScrollView parentScroll;

    private LinearLayout ll_root;
    private LinearLayout ll_info, ll_infoLeft, ll_infoUnlogin, ll_infoLeftLogin;
    /**
     * Layout configuration. dynInit appends blank items in place to item lists longer than five,
     * so this object is changed after it is built.
     */
    private Dyn5060Vo centerVo;
    /**
     * Holds the single-row modules (types 9 and 10). It is created in the constructor before
     * initWidget because dynInit adds rows to it.
     */
    private LinearLayout singleItemLayout;
    private LayoutInflater mInflater;
    private SwipeRefreshLayout swipeRefreshLayout;

    private RemoteImageView iv_head, iv_headLeft;//头像
    private TextView tv_name, tv_nameLeft;//姓名
    private TextView tv_sign, tv_signLef;//签名
    private ImageView iv_settting, iv_msg; //设置，信息
    private TextView tv_vipCenter, tv_vipLeft;

    private LinearLayout ll_points, ll_coins, ll_cards, ll_coupons, ll_signin; //积分，金币，卡券
    private LinearLayout ll_jifen;//签到和积分的全部容器
    private TextView tv_points, tv_coins, tv_cards, tv_coupon, tv_signin;
    private ImageView iv_signin;

    private TextView tv_pointTitle, tv_coinTitle, tv_cardTitle, tv_couponTitle;
    private RelativeLayout rel_bg;
    private ImageView iv_bg;

    private ArrayList<View> viewList = new ArrayList<View>();//存储单个模块的布局
    /**
     * Each registered count view carries a tag, a PersoncenterItemListVo with its moduleType and
     * funType, which links a count to its entry. Blank padding cells are left out.
     */
    private ArrayList<TextView> numberList = new ArrayList<TextView>();//存储各个数字的控件（退出登录时隐藏）

    private View spreadView;//分销推广视图
    private TextView tv_spreadPoints; //推广积分
    private LinearLayout ll_spreadRoot, ll_spreadPoints, ll_spreadGift; //推广根节点,推广积分节点，礼品
    private ImageView iv_noSpread; //未获取推广员
    private String spreadUrl; //活动url地址

    /**
     * Default lastReadTime for getVipDetail. It is replaced by the stored last-message time when
     * one exists, and by the item listener when the message page is opened.
     */
    String currentMsgTime = "2018-08-24 11:05:03";
    private ClientPersionInfo info; // 个人相关信息
    public Dialog loadDialog; // 加载loading框
    /**
     * Receives the responses of the four WebServicePool requests made here; the refresh listener
     * also gets this view.
     */
    private PersonCenterHandler mHandler; // 主线程的handler

    /**
     * Set through setVipLevelVo. onClick reads its signed status to decide whether sign-in may be
     * sent again.
     */
    private VipLevelVo vipLevelVo; //vip等级
    private SpreadPersoncenterPointVo spreadVo;
    private DynPersonCenter5060New$MyBroadcastReceiver receiver; // 登录广播，销毁时注销

    /**
     * Pages that must report back are started from act.getParent(), so their results arrive at the
     * parent activity rather than at this view.
     */
    FreeAct act;
    private ILoadDataEndListener loadendListener;


    /**
     * Order matters: info, mHandler and singleItemLayout must exist before initWidget, because
     * initHead reads info, and dynInit adds rows to singleItemLayout and ends with a request that
     * uses mHandler.
     */
    public DynPersonCenter5060New(Context context, Dyn5060Vo centerVo, ElasticScrollView parentScroll, FreeAct act) {
        super(context);
        this.context = context;
        this.act = act;
        this.centerVo = centerVo;
        this.parentScroll = parentScroll;
        // Sets the application-wide header color from client config, falling back to the default;
        // initHead then paints the sign-in text with it.
        if (StringUtil.isNotNull(Main.clientBaseVo.getStyle_userCenterNavBgColor())) {
            HQCHApplication.PERSIONCENTER_TOP_COLOR = Main.clientBaseVo.getStyle_userCenterNavBgColor();
        } else {
            HQCHApplication.PERSIONCENTER_TOP_COLOR = HQCHApplication.PERSIONCENTER_DEFAULT_COLOR;
        }
        info = new ClientPersionInfo(context);
        loadDialog = PublicUtil.createLoadingDialog("数据提交中...", this.context);
        mHandler = new PersonCenterHandler(this, null);

        singleItemLayout = new LinearLayout(context);
        singleItemLayout.setOrientation(LinearLayout.VERTICAL);

        initWidget();

        //监听广播
        receiver = new DynPersonCenter5060New$MyBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("login");
        context.registerReceiver(receiver, filter);
    }

    /**
     * Inflates the header for the layout type, wires the spread card, then runs initHead and
     * dynInit before adding the whole tree to this view and setting click listeners.
     */
    private void initWidget() {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewContent;

        // Layout types 3, 4 and 6 supply a RelativeLayout background (rel_bg), and 5 and 7 an
        // ImageView background (iv_bg). Any other value leaves viewContent null, so the
        // findViewById calls below throw; the layout type must parse to 3–7.
        switch (FunctionPublic.str2int(centerVo.getLayoutType())) {
            case 3:
                viewContent = mInflater.inflate(R.layout.dyn_personcenter_5060_new_base3, null);
                rel_bg = (RelativeLayout) viewContent.findViewById(R.id.dpcn_bg);
                break;
            case 4:
                viewContent = mInflater.inflate(R.layout.dyn_personcenter_5060_new_base4, null);
                rel_bg = (RelativeLayout) viewContent.findViewById(R.id.dpcn_bg);
                break;
            case 5:
                viewContent = mInflater.inflate(R.layout.dyn_personcenter_5060_new_base5, null);
                iv_bg = (ImageView) viewContent.findViewById(R.id.dpcn5_iv_bg);
                break;
            case 6:
                viewContent = mInflater.inflate(R.layout.dyn_personcenter_5060_new_base6, null);
                rel_bg = (RelativeLayout) viewContent.findViewById(R.id.dpcn_bg);
                break;
            case 7:
                viewContent = mInflater.inflate(R.layout.dyn_personcenter_5060_new_base7, null);
                iv_bg = (ImageView) viewContent.findViewById(R.id.dpcn5_iv_bg);
                break;
            default:
                viewContent = null;
        }

        // Every layout must contain all of these ids; a missing one gives null here and fails
        // later when listeners are set or views are changed.
        ll_root = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_root);
        ll_info = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_info);
        ll_infoLeft = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_infoLeft);
        ll_infoUnlogin = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_unLogin);
        ll_infoLeftLogin = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_logined);
        swipeRefreshLayout = (SwipeRefreshLayout) viewContent.findViewById(R.id.dpcn_swipe_refresh);

        tv_name = (TextView) viewContent.findViewById(R.id.dpcn_tv_name);
        tv_nameLeft = (TextView) viewContent.findViewById(R.id.dpcn_tv_nameLeft);
        tv_sign = (TextView) viewContent.findViewById(R.id.dpcn_tv_sign);
        tv_signLef = (TextView) viewContent.findViewById(R.id.dpcn_tv_signLeft);
        iv_head = (RemoteImageView) viewContent.findViewById(R.id.dpcn_iv_head);
        iv_headLeft = (RemoteImageView) viewContent.findViewById(R.id.dpcn_iv_headLeft);
        iv_settting = (ImageView) viewContent.findViewById(R.id.dpcn_iv_settting);
        iv_msg = (ImageView) viewContent.findViewById(R.id.dpcn_iv_msg);
        tv_vipCenter = (TextView) viewContent.findViewById(R.id.dpcn_tv_vipCenter);
        tv_vipLeft = (TextView) viewContent.findViewById(R.id.dpcn_tv_vipLeft);
        ll_points = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_points);
        ll_coins = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_coins);
        ll_cards = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_cards);
        ll_coupons = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_coupons);
        ll_signin = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_signIn);

        ll_jifen = (LinearLayout) viewContent.findViewById(R.id.dpcn_ll_jifen);
        tv_points = (TextView) viewContent.findViewById(R.id.dpcn_tv_points);
        tv_coins = (TextView) viewContent.findViewById(R.id.dpcn_tv_coins);
        tv_cards = (TextView) viewContent.findViewById(R.id.dpcn_tv_cards);
        tv_coupon = (TextView) viewContent.findViewById(R.id.dpcn_tv_coupons);
        tv_signin = (TextView) viewContent.findViewById(R.id.dpcn_tv_signIn);
        iv_signin = (ImageView) viewContent.findViewById(R.id.dpcn_iv_signin);

        tv_pointTitle = (TextView) viewContent.findViewById(R.id.dpcn_tv_pointsTitle);
        tv_coinTitle = (TextView) viewContent.findViewById(R.id.dpcn_tv_coinsTitle);
        tv_cardTitle = (TextView) viewContent.findViewById(R.id.dpcn_tv_cardsTitle);
        tv_couponTitle = (TextView) viewContent.findViewById(R.id.dpcn_tv_couponsTitle);

        //分销推广
        spreadView = mInflater.inflate(R.layout.dyn_personcenter_5060_spread, null);
        iv_noSpread = (ImageView) spreadView.findViewById(R.id.dps_iv_noSpread);
        ll_spreadRoot = (LinearLayout) spreadView.findViewById(R.id.dps_ll_spread);
        ll_spreadGift = (LinearLayout) spreadView.findViewById(R.id.dps_ll_giftReceive);
        tv_spreadPoints = (TextView) spreadView.findViewById(R.id.dps_tv_points);
        ll_spreadPoints = (LinearLayout) spreadView.findViewById(R.id.dps_ll_points);
        ll_spreadPoints.setOnClickListener(this);
        ll_spreadGift.setOnClickListener(this);
        iv_noSpread.setOnClickListener(this);

        LinearLayout.LayoutParams spreadParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        spreadView.setBackgroundResource(R.drawable.base_list_single_selector);
        // Layout 7 is the floating-card style: side and bottom margins, a padded rounded
        // background. The module cards in dynInit use the same values.
        if (FunctionPublic.str2int(centerVo.getLayoutType()) == 7) { //pading
            spreadParam.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(6));
            spreadView.setBackgroundResource(R.drawable.shape_personcenter_padding_bgcolor);
            spreadView.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
        } else {
            // No top gap when layout 5 is used or the points row is turned off (haveJifen "0");
            // otherwise a 14dp gap keeps the card clear of the points row.
            if (FunctionPublic.str2int(centerVo.getLayoutType()) == 5 || "0".equals(centerVo.getHaveJifen())) {
                spreadParam.setMargins(0, 0, 0, 0);
            } else {
                spreadParam.setMargins(0, PublicUtil.dip2px(14), 0, 0);
            }

        }
        spreadView.setLayoutParams(spreadParam);
        // Added before dynInit runs, so when enabled the spread card sits above all module cards;
        // when disabled it stays detached but is still configured.
        if ("1".equals(HQCHApplication.haveSpread)) { //判断需不需要载入分销推广
            ll_root.addView(spreadView);
        }
        // Starts hidden whether attached or not; getSpreadView exposes it so it can be shown
        // later.
        spreadView.setVisibility(View.GONE);

        // initHead runs before dynInit, so the header state and refresh listener are set before
        // any module cards exist.
        initHead();
        dynInit();

        this.addView(viewContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // All these views send clicks to onClick, which branches on view id.
        iv_settting.setOnClickListener(this);
        iv_msg.setOnClickListener(this);
        ll_infoUnlogin.setOnClickListener(this);
        ll_signin.setOnClickListener(this);
        ll_points.setOnClickListener(this);
        ll_coins.setOnClickListener(this);
        ll_cards.setOnClickListener(this);
        ll_coupons.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        iv_headLeft.setOnClickListener(this);


    }

    /**
     * 布局头
     */
    final void initHead() {
        // headType 1 shows the centered block; any other value shows the left block in its
        // logged-in form. The login check below can override either choice.
        if (FunctionPublic.str2int(centerVo.getHeadType()) == 1) { //头像在中间
            ll_info.setVisibility(View.VISIBLE);
            ll_infoLeft.setVisibility(View.GONE);
        } else {
            ll_info.setVisibility(View.GONE);
            ll_infoLeft.setVisibility(View.VISIBLE);

            ll_infoLeftLogin.setVisibility(View.VISIBLE);
            ll_infoUnlogin.setVisibility(View.GONE);
        }

        FunctionPublic.setTextColor(tv_signin, HQCHApplication.PERSIONCENTER_TOP_COLOR);

        // A null user id means logged out: the left block is forced, with its login prompt in
        // place of the user info. Sign-in is hidden and pull-to-refresh is turned off, so
        // onRefresh is not reached by swipe.
        if (info.getUserId() == null) {//未登录
            ll_info.setVisibility(View.GONE);
            ll_infoLeft.setVisibility(View.VISIBLE);
            ll_infoUnlogin.setVisibility(View.VISIBLE);
            ll_infoLeftLogin.setVisibility(View.GONE);
            ll_signin.setVisibility(View.GONE);
            swipeRefreshLayout.setEnabled(false);
        } else {//已登录
            if ("1".equals(centerVo.getIsSign())) {
                ll_signin.setVisibility(View.VISIBLE);
                FunctionPublic.setBackground(centerVo.getSignIcon(), iv_signin);
                FunctionPublic.setTextColor(tv_signin, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            } else {
                ll_signin.setVisibility(View.GONE);
            }

            swipeRefreshLayout.setEnabled(true);
        }

        // The nickname is hidden when null or empty, but the signature placeholder is used only
        // when the signature is null; an empty signature is shown as blank text.
        if (StringUtil.isNotNull(info.getUserNikeName())) {
            tv_name.setText(info.getUserNikeName());
            tv_nameLeft.setText(info.getUserNikeName());
            tv_name.setVisibility(View.VISIBLE);
            tv_nameLeft.setVisibility(View.VISIBLE);
        } else {//未填写昵称则隐藏昵称
            tv_name.setVisibility(View.GONE);
            tv_nameLeft.setVisibility(View.GONE);
        }
        if (info.getUserSign() != null) {
            tv_sign.setText(info.getUserSign());
            tv_signLef.setText(info.getUserSign());
        } else {
            tv_sign.setText("未填写个性签名");
            tv_signLef.setText("未填写个性签名");
        }

        // Only one of rel_bg and iv_bg is set for a given layout type, so just one of these two
        // blocks does anything. Style bgType "2" means a picture, and anything else means a color.
        if (rel_bg != null) {
            if (("2").equals(centerVo.getStyle_bgType())) { //图片
                FunctionPublic.setBackground(centerVo.getStyle_bgPic(), rel_bg);
            } else { //颜色
                FunctionPublic.setBackgroundColor(centerVo.getStyle_bgColor(), rel_bg);
            }
        }

        if (iv_bg != null) {
            if (("2").equals(centerVo.getStyle_bgType())) { //图片
                FunctionPublic.setBackground(centerVo.getStyle_bgPic(), iv_bg);
            } else { //颜色
                FunctionPublic.setBackgroundColor(centerVo.getStyle_bgColor(), iv_bg);
            }
        }

        iv_head.setDefaultImage(R.drawable.icoperson);
        iv_headLeft.setDefaultImage(R.drawable.icoperson);
        // The round image is set to 70 in both branches; the null branch clears any earlier face
        // after logout, leaving the default image set just above.
        if (info.getUserHeadFace() != null) {
            iv_head.setImageUrlRound(info.getUserHeadFace(), 70);
            iv_headLeft.setImageUrlRound(info.getUserHeadFace(), 70);
        } else {
            iv_head.setImageUrlRound(null, 70);
            iv_headLeft.setImageUrlRound(null, 70);
        }

        iv_head.setBackgroundResource(R.drawable.deftx_bg);
        iv_headLeft.setBackgroundResource(R.drawable.deftx_bg);

        // Each enabled counter is reset to "0" on every call, so counts loaded earlier are
        // overwritten each time initHead runs.
        if ("1".equals(centerVo.getIsJifen())) {
            ll_points.setVisibility(View.VISIBLE);
            tv_points.setText("0");
            tv_pointTitle.setText(centerVo.getJifenText());
        } else {
            ll_points.setVisibility(View.GONE);
        }

        if ("1".equals(centerVo.getIsGold())) {
            ll_coins.setVisibility(View.VISIBLE);
            tv_coins.setText("0");
            tv_coinTitle.setText(centerVo.getGoldText());
        } else {
            ll_coins.setVisibility(View.GONE);
        }

        if ("1".equals(centerVo.getIsMemberCard())) {
            ll_cards.setVisibility(View.VISIBLE);
            tv_cards.setText("0");
            tv_cardTitle.setText(centerVo.getMemberCardText());
        } else {
            ll_cards.setVisibility(View.GONE);
        }

        if ("1".equals(centerVo.getIsCoupon())) {
            ll_coupons.setVisibility(View.VISIBLE);
            tv_coupon.setText("0");
            tv_couponTitle.setText(centerVo.getCouponText());
        } else {
            ll_coupons.setVisibility(View.GONE);
        }

        // haveJifen "0" hides the whole points-and-sign-in row. No branch shows it again here, so
        // it stays hidden for this view's life.
        if ("0".equals(centerVo.getHaveJifen())) {
            ll_jifen.setVisibility(View.GONE);
        }

        // A new refresh listener is attached on each initHead call, replacing the earlier one.
        swipeRefreshLayout.setOnRefreshListener(new PersonCenterRefreshListener(this));
    }

    /**
     * 根据配置动态加载其他模块等信息
     */
    private void dynInit() {
        View dynmoudel = null;
        for (int i = 0; i < centerVo.getMouduleList().size(); i++) {
            int mouduleType = FunctionPublic.str2int(centerVo.getMouduleList().get(i).getMouduleType());
            switch (mouduleType) {
                case 1://我的订单
                case 2://我的虚拟订单
                case 4://我的服务
                case 5://我的预约
                case 6://作为客服 服务中的订单
                case 7: {//我的内容
                    dynmoudel = mInflater.inflate(R.layout.dyn_personcenter_module_base, null);
                    LinearLayout item = (LinearLayout) dynmoudel.findViewById(R.id.pcb_layout_item);
                    TextView title = (TextView) dynmoudel.findViewById(R.id.pcb_tv_title);
                    title.setText(centerVo.getMouduleList().get(i).getMouduleName());
                    LinearLayout relTitle = (LinearLayout) dynmoudel.findViewById(R.id.pcb_ll_relTitle);
                    // The title row opens the module's funType "0" entry through the same item
                    // listener.
                    relTitle.setOnClickListener(new DynPersonCenter5060New$singleItemClickListener(this, centerVo.getMouduleList().get(i).getMouduleType(), "0"));
                    LinearLayout titleBg = (LinearLayout) dynmoudel.findViewById(R.id.pcb_ll_bg);

                    if (FunctionPublic.str2int(centerVo.getMouduleList().get(i).getMouduleType()) == 7) {//我的内容
                        titleBg.setVisibility(View.GONE);
                    }

                    // More than five items means two rows of five. The list is filled with blank
                    // items up to ten; for example seven items get three blanks at indices 7–9.
                    // Items past the tenth are not shown.
                    if (centerVo.getMouduleList().get(i).getItemList().size() > 5) {
                        int finalSize = 10;
                        while (centerVo.getMouduleList().get(i).getItemList().size() < finalSize) {//添加空元素
                            PersoncenterItemListVo itemVo = new PersoncenterItemListVo();
                            itemVo.setText("");
                            itemVo.setIcon(null);
                            centerVo.getMouduleList().get(i).getItemList().add(itemVo);
                        }

                        // First row: indices 0–4, all real items because the list had more than
                        // five.
                        for (int j = 0; j < finalSize / 2; j++) {
                            View itemView = mInflater.inflate(R.layout.dpcb_single_item, null);
                            ImageView icon = (ImageView) itemView.findViewById(R.id.dpcb_iv_itemIcon);
                            TextView body = (TextView) itemView.findViewById(R.id.dpcb_tv_item);
                            TextView number = (TextView) itemView.findViewById(R.id.dpcb_tv_number);

                            PersoncenterItemListVo itemVo = new PersoncenterItemListVo();
                            itemVo.setFunType(centerVo.getMouduleList().get(i).getItemList().get(j).getFunType());
                            itemVo.setMouduleType(centerVo.getMouduleList().get(i).getMouduleType());
                            number.setTag(itemVo);
                            numberList.add(number); //加入一级链表，返回时控制显示
                            FunctionPublic.setBackground(centerVo.getMouduleList().get(i).getItemList().get(j).getIcon(), icon);
                            body.setText(centerVo.getMouduleList().get(i).getItemList().get(j).getText());
                            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(78), 1));
                            itemView.setOnClickListener(new DynPersonCenter5060New$singleItemClickListener(this, centerVo.getMouduleList().get(i).getMouduleType(), centerVo.getMouduleList().get(i).getItemList().get(j).getFunType()));
                            item.addView(itemView);
                        }

                        //从5开始
                        LinearLayout llnew = new LinearLayout(context);
                        for (int j = finalSize / 2; j < finalSize; j++) {
                            View itemView = mInflater.inflate(R.layout.dpcb_single_item, null);
                            ImageView icon = (ImageView) itemView.findViewById(R.id.dpcb_iv_itemIcon);
                            TextView body = (TextView) itemView.findViewById(R.id.dpcb_tv_item);
                            TextView number = (TextView) itemView.findViewById(R.id.dpcb_tv_number);
                            FunctionPublic.setBackground(centerVo.getMouduleList().get(i).getItemList().get(j).getIcon(), icon);
                            body.setText(centerVo.getMouduleList().get(i).getItemList().get(j).getText());
                            // Blank padding cells get the selector drawable, no text and a hidden
                            // count, and are not added to numberList; they still get a click
                            // listener.
                            if (StringUtil.isNull(centerVo.getMouduleList().get(i).getItemList().get(j).getText())) {
                                icon.setImageResource(R.drawable.base_list_single_selector);
                                body.setText("");
                                number.setVisibility(View.GONE);
                            } else {
                                PersoncenterItemListVo itemVo = new PersoncenterItemListVo();
                                itemVo.setFunType(centerVo.getMouduleList().get(i).getItemList().get(j).getFunType());
                                itemVo.setMouduleType(centerVo.getMouduleList().get(i).getMouduleType());
                                number.setTag(itemVo);
                                numberList.add(number); //加入一级链表，返回时控制显示
                            }

                            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(78), 1));
                            itemView.setOnClickListener(new DynPersonCenter5060New$singleItemClickListener(this, centerVo.getMouduleList().get(i).getMouduleType(), centerVo.getMouduleList().get(i).getItemList().get(j).getFunType()));
                            llnew.addView(itemView);
                        }
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        params.setMargins(0, 0, 0, PublicUtil.dip2px(20));
                        llnew.setLayoutParams(params);
                        ((LinearLayout) dynmoudel).addView(llnew);
                    } else {

                        // Five or fewer items: a single row with all items, each cell 96dp tall
                        // instead of the 78dp used by two-row cards.
                        for (int j = 0; j < centerVo.getMouduleList().get(i).getItemList().size(); j++) {
                            View itemView = mInflater.inflate(R.layout.dpcb_single_item, null);
                            ImageView icon = (ImageView) itemView.findViewById(R.id.dpcb_iv_itemIcon);
                            TextView body = (TextView) itemView.findViewById(R.id.dpcb_tv_item);
                            TextView number = (TextView) itemView.findViewById(R.id.dpcb_tv_number);
                            PersoncenterItemListVo itemVo = new PersoncenterItemListVo();
                            itemVo.setFunType(centerVo.getMouduleList().get(i).getItemList().get(j).getFunType());
                            itemVo.setMouduleType(centerVo.getMouduleList().get(i).getMouduleType());
                            number.setTag(itemVo);
                            numberList.add(number); //加入一级链表，返回时控制显示
                            FunctionPublic.setBackground(centerVo.getMouduleList().get(i).getItemList().get(j).getIcon(), icon);
                            body.setText(centerVo.getMouduleList().get(i).getItemList().get(j).getText());
                            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(96), 1));
                            itemView.setOnClickListener(new DynPersonCenter5060New$singleItemClickListener(this, centerVo.getMouduleList().get(i).getMouduleType(), centerVo.getMouduleList().get(i).getItemList().get(j).getFunType()));
                            item.addView(itemView);
                        }
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (FunctionPublic.str2int(centerVo.getLayoutType()) == 7) { // 悬浮样式
                        params.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(6));
                        dynmoudel.setBackgroundResource(R.drawable.shape_personcenter_padding_bgcolor);
                        dynmoudel.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
                    } else {
                        // && binds tighter than ||, so this reads (layout 5 without spread) or
                        // (haveJifen "0"). For example layout 3 with haveJifen "0" gives the first
                        // module no top margin; later modules still get 12dp.
                        if (FunctionPublic.str2int(centerVo.getLayoutType()) == 5 && !"1".equals(HQCHApplication.haveSpread) || "0".equals(centerVo.getHaveJifen())) { //样式5无推广或没有积分时，第一个模块无边距
                            if (i == 0) {
                                params.setMargins(0, 0, 0, 0);
                            } else {
                                params.setMargins(0, PublicUtil.dip2px(12), 0, 0);
                            }
                        } else {
                            params.setMargins(0, PublicUtil.dip2px(12), 0, 0);
                        }


                    }
                    dynmoudel.setLayoutParams(params);

                    ll_root.addView(dynmoudel);
                }
                break;
                case 3://预约
                {
                    // Reservation card: a fixed 120dp row of equal-weight items, with vertical
                    // dividers between them.
                    dynmoudel = mInflater.inflate(R.layout.dyn_personcenter_module_base3, null);
                    TextView title = (TextView) dynmoudel.findViewById(R.id.pcb3_tv_title);
                    LinearLayout item = (LinearLayout) dynmoudel.findViewById(R.id.pcb3_layout_item);

                    //加载模块标题默认名称
                    title.setText(centerVo.getMouduleList().get(i).getMouduleName());

                    for (int j = 0; j < centerVo.getMouduleList().get(i).getItemList().size(); j++) {
                        View itemView = mInflater.inflate(R.layout.dpcb_single_item3, null);
                        TextView name = (TextView) itemView.findViewById(R.id.dpcb_tv_name);
                        ImageView icon = (ImageView) itemView.findViewById(R.id.dpcb_iv_icon);
                        FunctionPublic.setBackground(centerVo.getMouduleList().get(i).getItemList().get(j).getIcon(), icon);
                        name.setText(centerVo.getMouduleList().get(i).getItemList().get(j).getText());
                        itemView.setOnClickListener(new DynPersonCenter5060New$singleItemClickListener(this, centerVo.getMouduleList().get(i).getMouduleType(), centerVo.getMouduleList().get(i).getItemList().get(j).getFunType()));

                        View splitView = new View(context);
                        splitView.setBackgroundColor(FunctionPublic.convertColor("F3F4F6"));
                        splitView.setLayoutParams(new LinearLayout.LayoutParams(PublicUtil.dip2px(1), LinearLayout.LayoutParams.MATCH_PARENT));

                        item.addView(itemView);
                        // No divider after the last item; three items give item, divider, item,
                        // divider, item.
                        if (j != centerVo.getMouduleList().get(i).getItemList().size() - 1)
                            item.addView(splitView);
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));

                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(120));
                    if (FunctionPublic.str2int(centerVo.getLayoutType()) == 7) {
                        params.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(6));
                        dynmoudel.setBackgroundResource(R.drawable.shape_personcenter_padding_bgcolor);
                        dynmoudel.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
                    } else {
                        params.setMargins(0, PublicUtil.dip2px(12), 0, 0);
                    }
                    dynmoudel.setLayoutParams(params);
                    ll_root.addView(dynmoudel);
                }
                break;
                // Single-row modules use only their first item, so their item list must not be
                // empty or get(0) throws.
                case 9://关注的商品
                case 10: {//我的地址

                    dynmoudel = mInflater.inflate(R.layout.dyn_personcenter_module_base_single, null);
                    View view_line = dynmoudel.findViewById(R.id.pcbs_view_line);

                    ImageView ivIcon = (ImageView) dynmoudel.findViewById(R.id.pcbs_iv_icon);
                    TextView tvTitle = (TextView) dynmoudel.findViewById(R.id.pcbs_tv_title);

                    FunctionPublic.setBackground(centerVo.getMouduleList().get(i).getItemList().get(0).getIcon(), ivIcon);
                    tvTitle.setText(centerVo.getMouduleList().get(i).getItemList().get(0).getText());
                    // The divider is hidden only when this module is last in the whole module
                    // list; a 9/10 module followed by other module types keeps its divider even if
                    // it is the last single row.
                    if (i == centerVo.getMouduleList().size() - 1) {//最后一个模块隐藏分割线
                        view_line.setVisibility(View.GONE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                    }
                    dynmoudel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PublicUtil.dip2px(50)));

                    // Collected rather than added now, so all single rows end up together in one
                    // card.
                    viewList.add(dynmoudel);

                    dynmoudel.setOnClickListener(new DynPersonCenter5060New$singleItemClickListener(this, centerVo.getMouduleList().get(i).getMouduleType(), centerVo.getMouduleList().get(i).getItemList().get(0).getFunType()));
                }
                break;
                default:
                    break;
            }

        }

        // The card goes in after every other module, so single rows show at the bottom whatever
        // their position in the config.
        singleItemLayout.removeAllViews();
        for (int i = 0; i < viewList.size(); i++) { //单个模块类型添加到一个模块当中
            singleItemLayout.addView(viewList.get(i));
        }
        // No single-row modules means no empty card is added.
        if (viewList.size() != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (FunctionPublic.str2int(centerVo.getLayoutType()) == 7) {
                params.setMargins(PublicUtil.dip2px(14), 0, PublicUtil.dip2px(14), PublicUtil.dip2px(20));
                singleItemLayout.setBackgroundResource(R.drawable.shape_personcenter_padding_bgcolor);
                singleItemLayout.setPadding(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
            } else {
                params.setMargins(0, PublicUtil.dip2px(12), 0, PublicUtil.dip2px(20));
                singleItemLayout.setBackgroundResource(R.drawable.base_list_single_selector);

            }
            singleItemLayout.setLayoutParams(params);
            ll_root.addView(singleItemLayout);
        }

        // Runs on every build, logged in or not; memberId is info.getUserId(), which is null when
        // logged out.
        getSpreadPoints(GET_SPREAD_POINT_WHAT); //获取推广的信息
    }


    /**
     * 发起签到请求
     */
    private void signed(int what) {
        Map<String, Object> info_map = new HashMap<String, Object>();
        info_map.put("memberId", info.getUserId());
        info_map.put("appId", "YOUR_APP_ID");

        WebServicePool appPool = new WebServicePool(what,
                mHandler, "json",
                PublicUtil.map2Json(info_map),
                "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, "signed");
        appPool.doRequest(appPool);
    }

    /**
     * Fetches VIP data. lastReadTime is the stored last-message time for this user when one
     * exists, and otherwise the current currentMsgTime value.
     */
    private void getVipDetail(int what) {
        Map<String, Object> info_map = new HashMap<>();
        info_map.put("memberId", info.getUserId());
        info_map.put("appId", "YOUR_APP_ID");

        //处理时间戳
        if (info.getLastMsgTime(info.getUserId()) != null) {
            currentMsgTime = info.getLastMsgTime(info.getUserId());
        }

        info_map.put("lastReadTime", currentMsgTime);

        WebServicePool appPool = new WebServicePool(what,
                mHandler, "json",
                PublicUtil.map2Json(info_map),
                "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, "getVipLevel");
        appPool.doRequest(appPool);
    }

    /**
     * Asks for spread points; called when the modules are built and again after a successful
     * login.
     */
    private void getSpreadPoints(int what) {
        Map<String, Object> info_map = new HashMap<String, Object>();
        info_map.put("memberId", info.getUserId());
        info_map.put("appId", "YOUR_APP_ID");

        WebServicePool appPool = new WebServicePool(what,
                mHandler, "json",
                PublicUtil.map2Json(info_map),
                "http://ws.app.example", YYGYContants.APP_SPREAD_BASE, "getSpreadPoint");
        appPool.doRequest(appPool);
    }

    /**
     * Asks for spreader status for the current member; onClick reaches it through the no-spread
     * image once isLogin passes.
     */
    private void becomeSpread(int what) {
        Map<String, Object> info_map = new HashMap<String, Object>();
        info_map.put("memberId", info.getUserId());
        info_map.put("appId", "YOUR_APP_ID");

        WebServicePool appPool = new WebServicePool(what,
                mHandler, "json",
                PublicUtil.map2Json(info_map),
                "http://ws.app.example", YYGYContants.APP_SPREAD_BASE, "becomeSpread");
        appPool.doRequest(appPool);
    }


    @Override
    public void init() {
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in the constructor; calling this a second time makes
        // Android throw IllegalArgumentException, because the receiver is already unregistered.
        context.unregisterReceiver(receiver);
    }

    /**
     * 恢复显示时刷新会员数据和头部信息
     */
    @Override
    public void onResume() {
        // VIP data is fetched only for a logged-in user; initHead then runs in any case and resets
        // the counters to "0" as it draws.
        if (info.getUserId() != null) {
            getVipDetail(GET_VIP_DETAIL);
        }
        initHead();
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isOnMethod() {
        return true;
    }

    @Override
    public void initData() {
        // Reports load success with 2 straight away; this view loads nothing here.
        if (loadendListener != null)
            loadendListener.onLoadSuccess(2);
    }

    @Override
    public void onRefresh() {
        // Same guard as onResume. Pull-to-refresh is turned off in initHead while logged out.
        if (info.getUserId() != null) {
            getVipDetail(GET_VIP_DETAIL);
        }
    }


    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadendListener = listener;
    }


    /**
     * 根据请求码处理返回结果，比如登录后刷新登录后内容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGGIN) {
            // Success from login is resultCode 1, not Activity.RESULT_OK (-1). On success it
            // fetches VIP data and spread points and then redraws the header.
            if (resultCode == 1) {
                getVipDetail(GET_VIP_DETAIL);

                //刷新推广相关
                getSpreadPoints(GET_SPREAD_POINT_WHAT);

                initHead();
            }
        } else if (requestCode == REQUEST_SETTING) {
            // The header is redrawn on every return from settings, profile or spread pages, since
            // all of them use REQUEST_SETTING.
            initHead();
            if (resultCode == Activity.RESULT_OK) {//退出登录
                for (int i = 0; i < numberList.size(); i++) { //清除数字
                    // INVISIBLE rather than GONE, so the count views keep their space and the grid
                    // does not shift.
                    numberList.get(i).setVisibility(INVISIBLE);
                }
            }
        } else if (requestCode == REQUEST_OTHER) {//其他界面放回数字刷新
            // Every page opened by the item listener returns here; counts are fetched again only
            // while logged in.
            if (info.getUserId() != null) { //登录后才刷新
                getVipDetail(GET_VIP_DETAIL);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.dpcn_iv_msg:
                // Started from the host context without a request code, so returning from the
                // message center triggers no onActivityResult refresh; onResume still runs.
                if (this.isLogin()) {
                    intent = new Intent(context, XfMsgCenter.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.dpcn_iv_settting:
                intent = new Intent(context, SetInfo.class);
                // Settings uses REQUEST_SETTING; a RESULT_OK return is treated as logout and hides
                // all counts.
                act.getParent().startActivityForResult(intent, REQUEST_SETTING);
                break;
            case R.id.dpcn_ll_unLogin: //未登录登录时，点击登录
                intent = new Intent(context, YYGYContants.getLoginClass());
                act.getParent().startActivityForResult(intent, REQUEST_LOGGIN);
                break;
            case R.id.dpcn_ll_signIn:
                //已登录才能签到并且非当天收到签到的返回数据
                if (isLogin() && (vipLevelVo == null || vipLevelVo.getSignedStatus() != 1)) {
                    signed(GET_SIGNED);
                }
                break;
            case R.id.dpcn_iv_head: //点击头像修改个人信息
            // Both head images open the profile page with REQUEST_SETTING, so a return redraws the
            // header with any new name, signature or face.
            case R.id.dpcn_iv_headLeft:
                if (isLogin()) {
                    intent = new Intent(context, PersonInfo.class);
                    act.getParent().startActivityForResult(intent, REQUEST_SETTING);
                }
                break;
            case R.id.dpcn_ll_points:
                if (isLogin()) {
                    intent = new Intent(context, VipLevelDetailWebView.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.dpcn_ll_coins:
                // Coins open the same page as points; only the extra coins "1" differs.
                if (isLogin()) {
                    intent = new Intent(context, VipLevelDetailWebView.class);
                    intent.putExtra("coins", "1");
                    context.startActivity(intent);
                }
                break;
            case R.id.dpcn_ll_cards:
                if (isLogin()) {
                    intent = new Intent(context, BuyVipCard.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.dpcn_ll_coupons:
                if (isLogin()) {
                    intent = new Intent(context, BuyCouponCard.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.dps_iv_noSpread:  //成为推广员（没有推广态的时候发送的申请）
                if (isLogin()) {
                    becomeSpread(BECOME_SPREAD_WHAT);
                }
                break;
            case R.id.dps_ll_points:  //分销推广的推广积分点击
                // This entry does not go through isLogin; it uses REQUEST_SETTING, so returning
                // re-runs initHead.
                intent = new Intent(context, SpreadPersonCenter.class);
                act.getParent().startActivityForResult(intent, REQUEST_SETTING);
                break;
            case R.id.dps_ll_giftReceive:   //分销推广的 我要推广点击
                // Nothing happens until spread data has arrived. The empty test is on the spread
                // text, while the page is given the spread URL.
                if (null != spreadVo) {
                    if (StringUtil.isNull(spreadVo.getSpreadTxt())) {
                        Toast.makeText(context, "未设置相关活动", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            intent = new Intent(context, SpreadWebView.class);
                            intent.putExtra("title", "我要推广");
                            // The URL is URL-decoded as UTF-8 before it goes to the web view;
                            // UTF-8 is a charset Java must support, so the catch below does not
                            // run for this name.
                            intent.putExtra("url", URLDecoder.decode(spreadVo.getSpreadUrl(), "utf-8"));
                            context.startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            Toast.makeText(context, "活动错误", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 判断是否登陆，未登录时跳转登录页
     */
    final boolean isLogin() {
        Intent intent;
        if (info.getUserId() == null) { //未登录
            intent = new Intent(context, YYGYContants.getLoginClass());
            act.getParent().startActivityForResult(intent, REQUEST_LOGGIN);
            return false;
        } else {
            return true;
        }
    }

    // 以下静态方法供处理器、刷新监听和点击监听访问内部字段

    public static SpreadPersoncenterPointVo setSpreadVo(DynPersonCenter5060New personCenter, SpreadPersoncenterPointVo spreadVo) {
        personCenter.spreadVo = spreadVo;
        return spreadVo;
    }

    public static VipLevelVo setVipLevelVo(DynPersonCenter5060New personCenter, VipLevelVo vipLevelVo) {
        personCenter.vipLevelVo = vipLevelVo;
        return vipLevelVo;
    }

    public static ClientPersionInfo getInfo(DynPersonCenter5060New personCenter) {
        return personCenter.info;
    }

    public static String setSpreadUrl(DynPersonCenter5060New personCenter, String spreadUrl) {
        personCenter.spreadUrl = spreadUrl;
        return spreadUrl;
    }

    /**
     * Sends a VIP request tagged GET_VIP_DETAIL.
     */
    public static void requestVipDetail(DynPersonCenter5060New personCenter, int what) {
        personCenter.getVipDetail(GET_VIP_DETAIL);
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(DynPersonCenter5060New personCenter) {
        return personCenter.swipeRefreshLayout;
    }

    public static VipLevelVo getVipLevelVo(DynPersonCenter5060New personCenter) {
        return personCenter.vipLevelVo;
    }

    public static TextView getTvPoints(DynPersonCenter5060New personCenter) {
        return personCenter.tv_points;
    }

    public static TextView getTvCoins(DynPersonCenter5060New personCenter) {
        return personCenter.tv_coins;
    }

    public static TextView getTvCoupon(DynPersonCenter5060New personCenter) {
        return personCenter.tv_coupon;
    }

    public static TextView getTvCards(DynPersonCenter5060New personCenter) {
        return personCenter.tv_cards;
    }

    public static TextView getTvSignin(DynPersonCenter5060New personCenter) {
        return personCenter.tv_signin;
    }

    /**
     * Gives the live list, not a copy; changes are seen by onActivityResult, which hides these
     * views on logout.
     */
    public static ArrayList<TextView> getNumberList(DynPersonCenter5060New personCenter) {
        return personCenter.numberList;
    }

    public static Dyn5060Vo getCenterVo(DynPersonCenter5060New personCenter) {
        return personCenter.centerVo;
    }

    public static TextView getTvVipCenter(DynPersonCenter5060New personCenter) {
        return personCenter.tv_vipCenter;
    }

    public static TextView getTvVipLeft(DynPersonCenter5060New personCenter) {
        return personCenter.tv_vipLeft;
    }

    public static SpreadPersoncenterPointVo getSpreadVo(DynPersonCenter5060New personCenter) {
        return personCenter.spreadVo;
    }

    public static ImageView getIvNoSpread(DynPersonCenter5060New personCenter) {
        return personCenter.iv_noSpread;
    }

    public static LinearLayout getLlSpreadRoot(DynPersonCenter5060New personCenter) {
        return personCenter.ll_spreadRoot;
    }

    public static TextView getTvSpreadPoints(DynPersonCenter5060New personCenter) {
        return personCenter.tv_spreadPoints;
    }

    public static View getSpreadView(DynPersonCenter5060New personCenter) {
        return personCenter.spreadView;
    }

    /**
     * The item listener builds all its intents with this context while starting them from
     * act.getParent().
     */
    public static Context getHostContext(DynPersonCenter5060New personCenter) {
        return personCenter.context;
    }
}
