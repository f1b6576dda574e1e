/*
 * A LinearLayout panel that lists aggregated products from the productsTogether_sd service, with a
 * keyword search box and sort buttons for default, hot, sales and rising or falling price. The
 * constructor first settles which data source to query, possibly replacing the interface on the
 * given itemVo with the user's chosen source, and initWidget then builds the view from itemVo's
 * style fields. Every request goes through getData, which sends the current keyword, sort type and
 * page (10 rows per page) to WebServicePool with DynProductHandler as receiver. Searches and sort
 * changes restart at page 1 through initData. DynProductHandler, FootRefreshListener and
 * SearchTextListener are each built with this view, and static accessors expose its list, adapter,
 * page counter, loading flag and dialog. Load results reach the ILoadDataEndListener through
 * loadSuccess and loadFail.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10869783.HQCHApplication;
import cn.cyrenia.ckj10869783.R;
import cn.cyrenia.ckj10869783.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.MyEditText;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.DynProduct5004Adapter;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聚合商品列表专用view
 *
 */
public class DynGatherPorductList5051 extends LinearLayout implements View.OnClickListener, ISelfViewDyn {
    /**
     * Request codes: GET_WHAT marks a first load, search, sort change or footer page, and REF_DATA
     * marks a refresh.
     */
    final int GET_WHAT = 1;
    private final int REF_DATA = 2;

    /**
     * itemList starts empty, while itemListTemp stays null until setItemListTemp stores a list.
     */
    private ArrayList<DynProductReturnVo> itemList = new ArrayList<DynProductReturnVo>();
    private ArrayList<DynProductReturnVo> itemListTemp;//暂存数据列表

    private Context context;
    private PullDownListViewAutoLoad listView;//列表
    private ElasticScrollView parentScroll;//总父容器
    private DynProductHandler handler;

    private ILoadDataEndListener loadendListener;

    private DynProduct5004Adapter adapter;
    private Dialog loadDialog;
    private DynProductVo itemVo;
    private FreePageVo pageVo;
    /**
     * Page numbers start at 1. initData, onRefresh and refData reset this to 1, and only
     * incrementCurrentPage advances it.
     */
    private int currentPage = 1;
    private MyEditText et_keyWord;
    private LinearLayout ll_searchType;
    private Button btn_all, btn_hot, btn_sell, btn_price, btn_search;
    private ImageView img_line;
    /**
     * Set from the search box only when the search button is pressed, or through setKeyWord. A
     * sort change reuses whatever keyword is already stored.
     */
    private String keyWord = "";

    /**
     * Sort codes sent as orderBy. searchType holds one of them.
     */
    private int TYPE_DEFAULT = 0;
    private int TYPE_PRICE_UP = 1;
    private int TYPE_PRICE_DOWN = 2;
    private int TYPE_HOT = 3;
    private int TYPE_SELL = 4;

    private int searchType;//排序类别，默认为TYPE_DEFAULT

    /**
     * Read and written only through the static setLoadding and isLoadding accessors.
     */
    private boolean isLoadding = false;

    public static MyEditText getKeyWordEdit(DynGatherPorductList5051 list) {
        return list.et_keyWord;
    }

    public static DynProduct5004Adapter setAdapter(DynGatherPorductList5051 list, DynProduct5004Adapter adapter) {
        list.adapter = adapter;
        return adapter;
    }

    public static String setKeyWord(DynGatherPorductList5051 list, String keyWord) {
        list.keyWord = keyWord;
        return keyWord;
    }

    public static ArrayList setItemListTemp(DynGatherPorductList5051 list, ArrayList itemListTemp) {
        list.itemListTemp = itemListTemp;
        return itemListTemp;
    }

    public static void requestData(DynGatherPorductList5051 list, int page, int what) {
        // The what argument is ignored; footer paging always sends GET_WHAT.
        list.getData(page, list.GET_WHAT);
    }

    public static boolean setLoadding(DynGatherPorductList5051 list, boolean isLoadding) {
        list.isLoadding = isLoadding;
        return isLoadding;
    }

    public static Dialog getLoadDialog(DynGatherPorductList5051 list) {
        return list.loadDialog;
    }

    public static boolean isLoadding(DynGatherPorductList5051 list) {
        return list.isLoadding;
    }

    public static int getCurrentPage(DynGatherPorductList5051 list) {
        return list.currentPage;
    }

    public static PullDownListViewAutoLoad getListView(DynGatherPorductList5051 list) {
        return list.listView;
    }

    public static ArrayList getItemListTemp(DynGatherPorductList5051 list) {
        return list.itemListTemp;
    }

    public static ArrayList getItemList(DynGatherPorductList5051 list) {
        return list.itemList;
    }

    public static DynProduct5004Adapter getAdapter(DynGatherPorductList5051 list) {
        return list.adapter;
    }

    public static Context getViewContext(DynGatherPorductList5051 list) {
        return list.context;
    }

    public static DynProductVo getItemVo(DynGatherPorductList5051 list) {
        return list.itemVo;
    }

    // 返回自增前的页码
    public static int incrementCurrentPage(DynGatherPorductList5051 list) {
        // With currentPage at 1, this returns 1 and leaves 2 stored.
        return list.currentPage++;
    }

    public DynGatherPorductList5051(Context context,
                                    FreePageVo pageVo, DynProductVo itemVo, ElasticScrollView parentScroll) {

        super(context);
        this.context = context;
        this.itemVo = itemVo;
        this.pageVo = pageVo;
        // The dialog is built against HQCHApplication.mainActivity rather than this view's
        // context.
        this.loadDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.loading);
        handler = new DynProductHandler(this, null);
        this.parentScroll = parentScroll;
        searchType = TYPE_DEFAULT;

        //多图源，判断用户是否已经选择了图源，如果选择了，则走指定的接口，用最终的接口赋值替换原值
        if ("1".equals(itemVo.getIsMultiSource()) && itemVo.getMultiSource() != null) {
            //有配置多图源
            ClientInitInfoHelpler clientInitInfoHelpler = new ClientInitInfoHelpler(context, "YOUR_APP_ID");
            // When no user selection is stored, as judged by StringUtil.isNotNull, itemVo keeps
            // its configured interface.
            String userSelectId = clientInitInfoHelpler.getUserSelectDataId();
            if(StringUtil.isNotNull(userSelectId)){
                //用户有选中数据
                for (int i = 0; i < itemVo.getMultiSource().size(); i++) {
                    if (userSelectId.equals(itemVo.getMultiSource().get(i).getId())) {
                        //找到配置对应图源
                        String finalInterface = itemVo.getMultiSource().get(i).getSourceId();
                        // The first source whose id matches replaces the interface on the caller's
                        // itemVo object itself. If nothing matches, the original interface stays.
                        itemVo.setInterfaces(finalInterface);
                        break;
                    }
                }
            }
        }

        initWidget();

    }


    private void initWidget() {
        FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
        // style_bgAlpha is a percentage scaled to 0..255 with integer division. For example, "50"
        // gives 50*255/100 = 127. This is skipped when there is no background or the background
        // type is "0".
        if (this.getBackground() != null && !"0".equals(itemVo.getStyle_bgType())) {
            this.getBackground().setAlpha(FunctionPublic.str2int(itemVo.getStyle_bgAlpha()) * 255 / 100);//0~255
        }

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = mInflater.inflate(R.layout.m_free_dyn_gather_product, null);
        ll_searchType = (LinearLayout) mainView.findViewById(R.id.dyn_gather_product_ll_stype);
        img_line = (ImageView) mainView.findViewById(R.id.dyn_gather_product_img_line);
        // "0" hides the sort-button row and the divider line under it.
        if ("0".equals(itemVo.getStyle_showSearchBar()))
        {
        	ll_searchType.setVisibility(View.GONE);
        	img_line.setVisibility(View.GONE);
        }
        btn_search = (Button) mainView.findViewById(R.id.dyn_gather_product_imgbtn_search);
        btn_all = (Button) mainView.findViewById(R.id.dyn_gather_product_btn_default);
        btn_hot = (Button) mainView.findViewById(R.id.dyn_gather_product_btn_hot);
        btn_sell = (Button) mainView.findViewById(R.id.dyn_gather_product_btn_sell);
        btn_price = (Button) mainView.findViewById(R.id.dyn_gather_product_btn_price);
        et_keyWord = (MyEditText) mainView.findViewById(R.id.dyn_gather_prodcut_search);
        // SearchTextListener is given this view, so it can use the static accessors.
        et_keyWord.setListener(new SearchTextListener(this));

        btn_search.setOnClickListener(this);
        btn_all.setOnClickListener(this);
        btn_hot.setOnClickListener(this);
        btn_sell.setOnClickListener(this);
        btn_price.setOnClickListener(this);


        listView = (PullDownListViewAutoLoad) mainView.findViewById(R.id.dyn_gather_product_listview);
        FunctionPublic.setDevider(listView, itemVo.getStyle_rowLineBgType(), itemVo.getStyle_rowLineBgPic(), itemVo.getStyle_rowLineColor(), itemVo.getStyle_rowLineHeight());

        this.addView(mainView);

        // The list gets the outer scroll container and a footer listener bound to this view, which
        // drives page loading.
        listView.setParentScroll(parentScroll);//设置父类scroll
        listView.setonFootRefreshListener(new FootRefreshListener(this));//设置刷新监听

        // "0" turns off the list's own scrolling. Any other value leaves the list's default
        // behaviour.
        if ("0".equals(itemVo.getStyle_enableScroll())) {
            listView.setScroll(false);
        }

    }

    /**
     * Same effect as onRefresh: back to page 1 with the REF_DATA code.
     */
    private void refData() {
        currentPage = 1;
        getData(currentPage, REF_DATA);
    }


    /**
     * Each call builds a new WebServicePool. The page comes from the caller, while keyword, sort
     * type and source come from the current fields, so these fields must be updated before the
     * call.
     */
    private void getData(int page, int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", "YOUR_APP_ID");
        map.put("sourceId", itemVo.getInterfaces());
        map.put("orderBy", searchType);//排序
        map.put("keyword", keyWord);//关键字
        map.put("currPage", page);//页码
        // Page size is fixed at 10.
        map.put("pageSize", 10);//每页个数
        WebServicePool pool = new WebServicePool(what, handler, "json", PublicUtil.map2Json(map), "http://ws.app.example", YYGYContants.DYN_SUBURL_PRODUCT, "productsTogether_sd");
        pool.doRequest(pool);
    }


    @Override
    public void init() {

    }


    @Override
    public void onDestroy() {

    }


    @Override
    public void onPause() {

    }


    @Override
    public void onResume() {

    }


    @Override
    public boolean isOnMethod() {
        return true;
    }


    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 but keeps the current keyword and sort type.
        currentPage = 1;
        getData(currentPage, REF_DATA);
    }


    /**
     * These pass the request code straight through to the listener, and do nothing when no
     * listener is registered.
     */
    public void loadSuccess(int what) {
        if (this.loadendListener != null) {
            this.loadendListener.onLoadSuccess(what);
        }
    }


    public void loadFail(int what) {
        if (this.loadendListener != null) {
            this.loadendListener.onLoadFail(what);
        }
    }


    /**
     * 注册加载数据结束的监听器
     */
    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadendListener = listener;
    }


    @Override
    public void initData() {
        // Every search or sort change comes through here, so each one restarts at page 1 with the
        // GET_WHAT code.
        currentPage = 1;
        getData(currentPage, GET_WHAT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent imgReturnIntent) {

    }


    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dyn_gather_product_imgbtn_search:
                //点击搜索
                keyWord = et_keyWord.getText().toString().trim();
                // Nothing in this class dismisses the dialog; getLoadDialog exposes it to other
                // classes.
                loadDialog.show();
                initData();
                break;
            case R.id.dyn_gather_product_btn_default:
                //重置其他按钮颜色为灰色
                searchType = TYPE_DEFAULT;
                loadDialog.show();
                initData();
                // changeBarState greys all four sort buttons, and the chosen one is then set
                // black. Reversing these two calls would leave every button grey.
                changeBarState();
                btn_all.setTextColor(Color.BLACK);
                break;
            case R.id.dyn_gather_product_btn_hot:
                //重置其他按钮颜色为灰色
                searchType = TYPE_HOT;
                loadDialog.show();
                initData();
                changeBarState();
                btn_hot.setTextColor(Color.BLACK);
                break;
            case R.id.dyn_gather_product_btn_sell:
                //重置其他按钮颜色为灰色
                searchType = TYPE_SELL;
                loadDialog.show();
                initData();
                changeBarState();
                btn_sell.setTextColor(Color.BLACK);
                break;
            case R.id.dyn_gather_product_btn_price:
                //重置其他按钮颜色为灰色
                if (searchType == TYPE_PRICE_UP) {
                    searchType = TYPE_PRICE_DOWN;
                    loadDialog.show();
                    initData();
                    btn_price.setText("价格 ↓");
                } else {
                    btn_price.setText("价格 ↑");
                    searchType = TYPE_PRICE_UP;
                    loadDialog.show();
                    initData();
                }
                changeBarState();
                btn_price.setTextColor(Color.BLACK);
                break;
            default:
                break;
        }
    }


    /**
     * Only the four sort buttons change colour; the search button is left alone.
     */
    private void changeBarState() {
        btn_all.setTextColor(Color.GRAY);
        btn_hot.setTextColor(Color.GRAY);
        btn_sell.setTextColor(Color.GRAY);
        btn_price.setTextColor(Color.GRAY);
    }

    /**
     * 判断执行是否正常
     *
     * @param result     返回接口的result
     * @param errInfo    error时的提示信息
     * @param notNullMsg 执行成功时的提示信息
     * @return true表示成功，false表示不成功
     */
    public boolean checkResult(String result, String errInfo, String notNullMsg) {
        boolean returnFlag = true;
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            HQCHApplication.instance.initToast(errInfo, Toast.LENGTH_SHORT);
            returnFlag = false;
        } else {
            try {
                JSONObject resultJson = new JSONObject(result);
                String retFlagStr = resultJson.getString("retFlag");
                String retMsg = resultJson.getString("retMsg");
                // Only a retFlag of exactly "1" counts as success; any other value shows the
                // server's retMsg as a long toast.
                if ("1".equals(retFlagStr)) {
                    //执行成功
                    HQCHApplication.instance.initToast(notNullMsg, Toast.LENGTH_SHORT);
                    returnFlag = true;
                } else {
                    HQCHApplication.instance.initToast(retMsg, Toast.LENGTH_LONG);
                    returnFlag = false;
                }
            } catch (JSONException e) {
                HQCHApplication.instance.initToast(errInfo, Toast.LENGTH_SHORT);
                e.printStackTrace();
                returnFlag = false;
            }
        }
        return returnFlag;
    }

}
