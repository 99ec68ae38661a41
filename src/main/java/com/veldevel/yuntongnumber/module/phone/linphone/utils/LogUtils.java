/*
 * Wraps Android error and debug logging and frames each message with dashes. It skips null or
 * empty messages, so nothing is logged for them.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.e(tag, "----------------" + msg + "----------------");
        }
    }
    public static void d(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(tag, "----------------" + msg + "----------------");
        }
    }
}
