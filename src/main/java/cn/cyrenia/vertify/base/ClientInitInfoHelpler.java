/*
 * Reads the client's initial settings from a JSON asset into a ClientBaseVo and caches it. It also
 * reads the data source id the user picked from a private preferences file.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;

import cn.cyrenia.mcd.vo.base.ClientBaseVo;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * 客户初始化信息读取（assets/client_init.json）
 */
public class ClientInitInfoHelpler {
	public static final String INIT_FILE = "client_init.json";
	public static final String PREFS_NAME = "client_init";
	public static final String KEY_USER_SELECT_DATA_ID = "userSelectDataId";

	private Context context;
	private String clientFlag;
	private ClientBaseVo clientBaseVo;

	public ClientInitInfoHelpler(Context context, String clientFlag) {
		this.context = context;
		this.clientFlag = clientFlag;
	}

	/**
	 * 首次使用时读取初始化文件
	 */
	public ClientBaseVo getClientBaseVo() {
		// The asset is parsed only on the first call; after that the cached object is returned.
		if (clientBaseVo == null) {
			try (Reader reader = new InputStreamReader(context.getAssets().open(INIT_FILE), "UTF-8")) {
				clientBaseVo = new Gson().fromJson(reader, ClientBaseVo.class);
			} catch (Exception e) {
				// A missing asset or bad JSON surfaces as an unchecked exception with the cause
				// attached.
				throw new IllegalStateException("客户初始化信息读取失败: " + INIT_FILE, e);
			}
		}
		return clientBaseVo;
	}

	public boolean getIsDebug() {
		// Only the exact string "1" counts as debug; null or any other value gives false.
		return "1".equals(getClientBaseVo().getIsDebug());
	}

	/**
	 * 用户选择的数据源id，未选择时为null
	 */
	public String getUserSelectDataId() {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_USER_SELECT_DATA_ID, null);
	}
}
