/*
 * Receives call-state broadcasts and matches the integer state against Linphone Call.State values.
 * Only intents whose action is the call-state action are examined.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.linphone.core.Call;

public class MyBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = MyBroadcastReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored entirely.
        if ("com.wykj.phone.CallState".equals(intent.getAction())) {
            // The sender must put the state's toInt() value under "CallState". A missing extra
            // falls back to -1, which matches no state, and the method returns at once.
            int state = intent.getIntExtra("CallState", -1);
            if (state == -1) {
                return;
            } else if (state == Call.State.IncomingReceived.toInt()) {
                // 来电

            } else if (state == Call.State.OutgoingInit.toInt()) {
                // 外呼初始化

            } else if (state == Call.State.Connected.toInt()) {
                // 通话接通

            } else if (state == Call.State.End.toInt()) {
                // 通话结束（对方挂断）

            } else if (state == Call.State.Released.toInt()) {
                // 通话结束（主动挂断）

            } else if (state == Call.State.Error.toInt()) {
                // 通话错误

            }

        }
    }
}
