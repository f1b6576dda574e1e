package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5060New;

/**
 * TODO
 */
public class PersonCenterHandler extends Handler {
	final DynPersonCenter5060New outer;

	public PersonCenterHandler(DynPersonCenter5060New outer, Handler.Callback callback) {
		super(Looper.getMainLooper(), callback);
		this.outer = outer;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
