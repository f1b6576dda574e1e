package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;

/**
 * TODO
 */
public class DynConnectHandler extends Handler {
	final DynConnectHbView outer;

	public DynConnectHandler(DynConnectHbView outer, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
