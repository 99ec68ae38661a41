/*
 * Holds one call history entry and converts it to or from JSON text.
 */
package com.veldevel.yuntongnumber.module.phone.bean

import com.google.gson.Gson

data class CallHisBean(
    var name: String,
    var telephone: String,
    var recordDate: Long,
    var tag: String
) {
    companion object {
        fun fromJson(json: String): CallHisBean {
            // Creates a new Gson on each call, so conversions share no state.
            return Gson().fromJson(json, CallHisBean::class.java)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
