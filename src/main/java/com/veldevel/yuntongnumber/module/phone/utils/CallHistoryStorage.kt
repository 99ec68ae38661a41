package com.veldevel.yuntongnumber.module.phone.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean

/**
 * Persists the call history as one Gson JSON array under a single key in private
 * SharedPreferences. Each change loads the whole list, edits it, and writes all of it back. Writes
 * use apply, so they update the in-memory preferences at once and reach disk later. addOrUpdate
 * keeps only the 100 newest records, while save writes whatever list it is given.
 */
object CallHistoryStorage {

    private const val PREF_NAME = "call_history_pref"
    private const val KEY = "callHistoryContacts"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    //将内存中的联系人列表保存到本地sp
    fun save(context: Context, contacts: List<CallHisBean>) {
        val json = Gson().toJson(contacts)
        // apply makes the new value visible to an immediate load, even before it reaches disk.
        prefs(context).edit().putString(KEY, json).apply()
    }

    //从sp中加载历史通话记录
    fun load(context: Context): MutableList<CallHisBean> {
        // A missing key yields an empty list, so callers never receive null from here.
        val json = prefs(context).getString(KEY, null) ?: return mutableListOf()
        val type = object : TypeToken<List<CallHisBean>>() {}.type
        return Gson().fromJson<List<CallHisBean>>(json, type).toMutableList()
    }

    //添加或者更新一条通话记录
    fun addOrUpdate(context: Context, newContact: CallHisBean) {
        val  list = load(context)
        // A match needs name and telephone equal; it then takes the new recordDate.
        val index = list.indexOfFirst { it.name == newContact.name && it.telephone == newContact.telephone }
        if (index != -1) {
            // Only the date changes; the matched record keeps its position until the sort below.
            list[index].recordDate = newContact.recordDate
        } else {
            list.add(newContact)
        }
        if (list.size > 1) {
            list.sortByDescending { it.recordDate }
        }
        // Because the list is sorted newest first, this keeps the 100 most recent; with 101
        // records, only the oldest is dropped.
        val sortedList = if (list.size > 100) {
            list.subList(0,100)
        }else {
            list
        }
        save(context, sortedList)
    }

    /**
     * 清除对应位置的一条数据
     * **/
    fun delete(context: Context,target: CallHisBean) {
        val list = load(context)
        // Every record equal on all three fields is removed, duplicates included; when nothing
        // matches, the unchanged list is still saved.
        list.removeAll { it.name == target.name && it.telephone == target.telephone && it.recordDate == target.recordDate }
        save(context,list)
    }

    /**
     * 清除全部通话记录列表
     * **/
    fun clear(context: Context) {
        prefs(context).edit().remove(KEY).apply()
    }
}
