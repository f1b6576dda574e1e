/*
 * Passes each broadcast it receives to its person center by calling initHead, so the header is
 * redrawn for the current login state; the person center registers it for the "login" action.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器，收到登录广播后刷新头部
 */
public class DynPersonCenter5060New$MyBroadcastReceiver extends BroadcastReceiver {
    final DynPersonCenter5060New personCenter;
    public DynPersonCenter5060New$MyBroadcastReceiver(DynPersonCenter5060New personCenter) {
        this.personCenter = personCenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        personCenter.initHead();
    }
}
