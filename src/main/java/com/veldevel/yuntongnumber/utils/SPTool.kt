/*
 * Keeps one private-mode SharedPreferences opened by init under the given name; it stays null
 * until then.
 */
package com.veldevel.yuntongnumber.utils

import android.content.Context
import android.content.SharedPreferences

object SPTool {
    private var sp: SharedPreferences? = null

    fun init(context: Context, name: String) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
