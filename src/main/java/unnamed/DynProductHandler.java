package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;

/**
 * TODO
 */
public class DynProductHandler extends Handler {
	final DynGatherPorductList5051 outer;

	public DynProductHandler(DynGatherPorductList5051 outer, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
