/*
 * Application subclass that, when the process starts, fills shared device and configuration
 * fields, builds the image caches, configures Universal Image Loader and checks the manifest for a
 * Baidu map key. Its state is mostly public static fields read by other classes, so they hold
 * their intended values only after onCreate has run. instance, mHelper and mDirGenerator are set
 * there, and the directory helpers use mDirGenerator. A static activity list lets finishActivity
 * close every registered screen together, and helpers build toasts through mainActivity and a
 * loading dialog.
 */
package cn.cyrenia.ckj10869783;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HQCHApplication extends Application
{

	/**
	 * Starts false, so onCreate lets the client info helper decide; if set to true here, the
	 * helper is never asked.
	 */
	public static boolean DEBUG = false;
	public static boolean IS375 = true;//是否为高端模式
	public static final String CLIENT_FLAG = "10869783";
	public static String CLIENT_FLAG_MOUDLE = null;
	public static boolean ISASSIT_VIEW = false;//是否为辅助页面
	public static boolean isIndependent = false;//是否为独立模式
	public static final String DOMAIN = "www.vendor.example";
	public static final String INTERFACE_VERSION = "/v2.0";
	public static String selfJid;//这个用户的jid号码作为一些数据类型
	public static String currentUserJid;
	public static String currentChatServerJID;

	public static boolean isChatActive = false;// 聊天是否激活

	/**
	 * The int 7 is appended to the end of the string as the character "7"; it is not added as a
	 * number.
	 */
	public static final String timeFlag = "2018-08-24 11:05:03"+7;
	public static boolean isLBSopen = true;//定位开关默认开启
	public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000";
	// 三网融合统一店铺登录地址
	public static String IP_CYRENIA_UPDATE = "http://www.vendor.example";
	// 会员中心登录接口及内容管理系统
	public static String IP_CMS = "http://cms.vendor.example";
	public static String NEWFORM_SUBMIT = "https://h5.forms.example";// 网络表单提交URL
	// 聊天相关
	public static String XMPP_SERVER_NAME = "www.vendor.example";
	public static String XMPP_SERVER = "www.vendor.example";
	public static String XMPP_DEVICETYPE = "andorid";
	public static int XMPP_PORT = 5222;
	public static boolean haveThirdLogin = false;//是否有第三方登录
	public static boolean haveFreeLogin = false;//是否支持游客登录
	public static boolean haveInfoLocation = false;//是否支持信息地理定位
	public static String adCode = "";//城市或地区代码
	public static String currentPosName = "";//当前城市或地区名称
	public static String currentLat = "";//当前纬度
	public static String currentLng = "";//当前经度
	public static String PERSIONCENTER_TOP_COLOR;// 会员中心界面上方默认颜色处理
	public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";//会员中心列表默认颜色处理

	public static String APP_ICON = "";
	/**
	 * 2 * 60 * 1000 = 120000 milliseconds.
	 */
	public static final int PUSH_TIME = 2 * 60 * 1000;// 2分钟请求一次
	public static long lastPushTime;// 上一次请求时间
	

	public static String IMAGE_CACHE_PATH = "imgcache";
	public static String IMAGE_CACHE_UPLOAD = "upload";// 二级目录名称


	/**
	 * Unlike most fields here this one is per instance, not static.
	 */
	public  String PKGNAME = "cn.cyrenia.ckj10869783";//包名
	
	public static BitmapCache mNetworktImageCache; // 网络图片缓存
	public static DrawableCache mLocalDrawableCaches; // app资源中的图片缓存
	public static ClientInitInfoHelpler mHelper; // 客户初始化信息读取
	public static YygyResourceDirGenerator mDirGenerator; // 应用程序下创建文件夹
	
	public static int XMPP_HAVE_ROSTER_POWER;//聊天会话类型值
	public static String miniAppId;
	/**
	 * Like the feature flags below, this holds "0" or "1" as text and is null until assigned.
	 */
	public static String haveMiniApp;//是否有小程序 1 表有，0 表示没有

	public static String haveTieba;//是否有贴吧 0没有 1有
	public static String haveService;//是否有预约服务 0没有 1有
	public static String haveMsg;
	public static String haveSpread;//是否有推广统计 0没有 1有
	public static String isMacao;//是否是澳门 0不是 1 是
	public static String isTraditional;//是否是繁体行 0不是 1是

	/**
	 * Holds strong references to every added activity until finishActivity clears the list.
	 */
	private static List<Activity> activitiyList = new LinkedList<Activity>();

	/**
	 * A single mutable list shared by every caller.
	 */
	public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();
	public static CacheUtil cacheUtil;//缓存工具类
	public static HQCHApplication instance;
	/**
	 * The context initToast uses, so it must be assigned before either initToast overload is
	 * called.
	 */
	public static Main mainActivity;
	public static String baseImgCachePath;

	@Override
	public void onCreate() {
		super.onCreate();

		YYGYContants.IMEI = PublicUtil.getMacAddress(this);
		YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this, getPackageName());

		// 未实现获取手机号方法
		YYGYContants.PHONE_NUMBER = "";

		mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG); // 初始客户信息读取类
		// Only a false value is replaced by the helper's setting, so a true value set in code is
		// kept.
		if (!DEBUG)
		{
			DEBUG = mHelper.getIsDebug();
		}
		mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG); //初始文件夹创建类，单例模式

		instance = this;

		initImageCache();
		// With a resource dir of /x this gives "/x/imgcache/", trailing separator included.
		baseImgCachePath = getInstance().getResourceDir() + File.separator + IMAGE_CACHE_PATH + File.separator;

		initBaiduMap();

		// Runs whatever initBaiduMap found; HAS_BAIDUKEY alone records whether a key was present.
		SDKInitializer.initialize(this);
	}

	/**
	 * 检查是否有百度地图的key
	 */
	private void initBaiduMap() {
		try {
			// metaData is null when the manifest declares no meta-data, and the
			// NullPointerException that follows ends in the catch below, the same as a missing
			// package.
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			String apiKey = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");
			// An empty or missing key leaves HAS_BAIDUKEY false and skips the map SDK call here.
			if(StringUtil.isNotNull(apiKey)){
				SDKInitializer.initialize(this);
				YYGYContants.HAS_BAIDUKEY = true;
			}else{
				YYGYContants.HAS_BAIDUKEY = false;
			}
		} catch (Exception e) {
			YYGYContants.HAS_BAIDUKEY = false;
			e.printStackTrace();
		}
	}

	/**
	 * 根据文件名获取文件路径
	 * @param fileName
	 * @return
	 */
	public String getFilePathByName(String fileName) {
		// For "a.png" this returns the resource dir path plus separator plus "a.png"; it only
		// works after onCreate has created mDirGenerator.
		return mDirGenerator.getResourceDir() + File.separator + fileName;
	}

	/**
	 * 初始化图片缓存
	 */
	private void initImageCache() {
		mNetworktImageCache = new BitmapCache();
		mLocalDrawableCaches = new DrawableCache();
		// CacheUtil is given the application context, so it does not keep any activity alive.
		cacheUtil = new CacheUtil(this);
		initUniversalCache();
	}

	/**
	 * 获取资源文件路径
	 * @return
	 */
	public File getResourceDir() {
		return mDirGenerator.getResourceDir();
	}

	//获取yygy文件存储目录
	public File getYygyDir(){
		return mDirGenerator.getyygyDir();
	}

	public static HQCHApplication getInstance() {
		return instance;
	}

	/**
	 * 把文本信息以Toast弹出来显示
	 * 
	 * @param str
	 *            需要显示的内容
	 */
	public void initToast(String str, int duration) {
		Toast toast = Toast.makeText(mainActivity, str, duration);
		toast.show();
	}

	/**
	 * 把文本信息以Toast弹出来显示
	 * 
	 * @param str
	 *            需要显示的内容
	 */
	public void initToast(int str, int duration) {
		// Here str is a string resource id, not the text itself.
		Toast toast = Toast.makeText(mainActivity, str, duration);
		toast.show();
	}

	@Override
	public void onTerminate()
	{
		super.onTerminate();
	}

	/**
	 * msg is a string resource id. The dialog is returned unshown, and the caller shows and
	 * dismisses it.
	 */
	public static Dialog createLoadingDialog(Context context, int msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息

		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

		// Only the inner dialog_view layout becomes the content, sized to fill the dialog.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(// 设置布局
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT));

		return loadingDialog;

	}

	/**
	 * 初始化缓存类
	 */
	private void initUniversalCache() {
		// 此配置必须要做配置
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
						.threadPoolSize(5)//线程池内加载的数量
						.threadPriority(Thread.NORM_PRIORITY - 2)//线程优先级
						.memoryCache(new WeakMemoryCache())
						.memoryCacheSize(50 * 1024 * 1024)
						.diskCacheSize(50 * 1024 * 1024)//缓存大小
						.diskCacheFileCount(50)//缓存文件数量
						.diskCacheFileNameGenerator(new Md5FileNameGenerator())//文件名生成器
						.tasksProcessingOrder(QueueProcessingType.LIFO)
						.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
						.imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
						.build();
		// Must run before any ImageLoader display call. The config uses 5 threads at priority
		// NORM_PRIORITY - 2 = 3, 50 * 1024 * 1024 = 52428800 bytes for both memory and disk, at
		// most 50 disk files, LIFO order so the newest request loads first, and timeouts of 5 s to
		// connect and 30 s to read.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 添加Activity到容器中
	 */
	public static void addActivity(Activity activitiy)
	{
		// Duplicates are not checked, and an activity that finishes on its own stays listed until
		// finishActivity runs.
		activitiyList.add(activitiy);
	}
	/**
	 * 遍历所有Activity并finish
	 */
	public static void finishActivity()
	{
		// Each listed activity is finished, including ones that have already finished, and the
		// list is then emptied so they can be garbage collected.
		for (Activity activitiy : activitiyList)
		{
			activitiy.finish();
		}
		if (activitiyList.size() != 0)
		{
			activitiyList.clear();
		}
	}
}
