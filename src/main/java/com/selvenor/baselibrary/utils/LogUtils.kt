/*
 * Writes error-level logs under Constants.TAG. A null message is logged as the text null, and a
 * throwable is logged with its stack trace.
 */
package com.selvenor.baselibrary.utils

import android.util.Log
import com.selvenor.baselibrary.Constants

object LogUtils {
    fun e(msg: String?) {
        Log.e(Constants.TAG, "$msg")
    }

    fun e(e: Throwable) {
        Log.e(Constants.TAG, e.message, e)
    }
}
