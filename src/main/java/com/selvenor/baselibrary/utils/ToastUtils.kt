/*
 * Shows a toast through the application instance, so callers need no Activity. The duration
 * defaults to short, and JvmOverloads gives Java a one-argument overload.
 */
package com.selvenor.baselibrary.utils

import android.widget.Toast
import com.selvenor.baselibrary.base.BaseApplication

object ToastUtils {
    @JvmOverloads
    fun show(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(BaseApplication.instance, msg, duration).show()
    }
}
