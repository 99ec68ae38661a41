/*
 * Reads and writes one private SharedPreferences file shared by every instance, so a value set
 * through one SPUtils is seen by any other. Each write uses commit, which writes to disk on the
 * calling thread before returning.
 */
package com.selvenor.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences

class SPUtils(mContext: Context) {
    private val mSp: SharedPreferences = mContext.getSharedPreferences("deepXin", Context.MODE_PRIVATE)
    operator fun set(key: String?, value: String?) {
        // A null value removes the key, as Editor.putString does with null.
        mSp.edit().putString(key, value).commit()
    }

    fun set(key: String?, value: Long) {
        mSp.edit().putLong(key, value).commit()
    }


    fun set(key: String?, value: Int) {
        mSp.edit().putInt(key, value).commit()
    }

    operator fun get(key: String?, defaultValue: String?): String? {
        return mSp.getString(key, defaultValue)
    }

    operator fun get(key: String?): String? {
        // A missing key reads as an empty string here, as -1 from getLong and as 1 from getInt.
        return mSp.getString(key, "")
    }

    fun getLong(key: String?): Long {
        return mSp.getLong(key, -1L)
    }


    fun getInt(key: String?): Int {
        return mSp.getInt(key, 1)
    }

    operator fun set(key: String?, value: Boolean) {
        mSp.edit().putBoolean(key, value).commit()
    }

    fun get(key: String?, defaultValue: Boolean): Boolean {
        return mSp.getBoolean(key, defaultValue)
    }

    fun getSetString(key: String?): Set<String>? {
        return mSp.getStringSet(key, HashSet())
    }

    fun setSetString(key: String?, value: Set<String>?) {
        mSp.edit().putStringSet(key, value).commit()
    }


    fun clear() {
        mSp.edit().clear().commit()
    }
}
