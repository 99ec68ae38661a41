/*
 * Records a dialed number in the call history. If the in-memory list already has an entry with
 * that telephone, its name and tag are reused with the current time. Otherwise the number serves
 * as the name, and the tag comes from the last character. The entry is then saved on the main
 * thread: the list is reloaded from storage, the entry is appended, the list is sorted newest
 * first and saved, the contacts are merged, and the optional callback runs.
 */
package com.veldevel.yuntongnumber.module.phone.utils

import android.content.Context
import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean
import com.veldevel.yuntongnumber.module.phone.contants.CallContacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Optional callback, invoked on the main thread after each save.
 */
class CallHistoryContactsData(private val refreshContactsData: (() -> Unit)? = null) {

    /**
     * 添加通话记录至联系人（通话列表）
     * 1.判断拨号号码列表是否有电话号码
     * 2.如果有则直接取姓名作为新的联系人对象加入历史联系人列表
     * 3.如果没有则直接拨号号码初始化新对象加入历史联系人列表
     * **/
    fun addHistoryContacts(context : Context,dialNumber:String){
        val contactsList = CallContacts.allDataList
        if (contactsList.isNullOrEmpty()){
            //通话列表合并无拨号后的联系人列表时，以拨号号码作为新的记录
            _addDialNumber2History(context,dialNumber)
        }else{
            var i = 0
            for(callHisBean in contactsList){
                // The first entry with the same telephone wins, and its name and tag are copied
                // into a new record stamped with the current time.
                if (callHisBean.telephone == dialNumber){
                    //联系人列表合并有拨号后的联系人列表时，更新temp的联系人信息
                    _addHistorySortData(context,CallHisBean(callHisBean.name,
                        callHisBean.telephone,
                        System.currentTimeMillis(),
                        callHisBean.tag))
                    return
                }
                // True only on the last element; for a list of size 3, i is compared as 0, 1, 2
                // against 2, so the number is added after the third entry fails to match.
                if (i++ >= contactsList.size -1){
                    _addDialNumber2History(context,dialNumber)
                    // The save later clears this list, so the loop must not go on.
                    return
                }
            }
        }
    }

    /**
     * 以拨号号码作为依据添加新的记录到联系人列表，并排序
     * **/
    private fun _addDialNumber2History(context : Context,dialNumber:String){
        // An empty dial number falls back to the character '#'.
        val firstLetter = PinyinUtils.getFirstLetter(dialNumber.lastOrNull() ?: '#')
        val tag ="#"
        val newTag = if (firstLetter.isNotEmpty()) {
            firstLetter[0].uppercaseChar().toString()
        }else {
            tag
        }
        // A single-character string such as "5" sorts before "A", so any tag outside A–Z becomes
        // "#".
        if (newTag < "A" || newTag > "Z"){
            _addHistorySortData(context,CallHisBean(dialNumber,
                dialNumber,
                System.currentTimeMillis(),
                tag))
        }else{
            _addHistorySortData(context,CallHisBean(dialNumber,
                dialNumber,
                System.currentTimeMillis(),
                newTag))
        }
    }

    /**
     * 添加至历史通话记录列表，且进行排序
     * */
    private fun _addHistorySortData(context : Context,contactsBeen:CallHisBean) {
        // On the main thread, like every other reader and writer of the list, so saves run one at
        // a time and never while the list is iterated.
        CoroutineScope(Dispatchers.Main).launch{
            // The list is rebuilt from storage rather than appended to, so it holds exactly the
            // saved history plus the new entry.
            CallContacts.allDataList.clear()
            val allHistory = CallHistoryStorage.load(context)
            if (allHistory != null){
                CallContacts.allDataList.addAll(allHistory)
            }
            CallContacts.allDataList.add(contactsBeen)
            //日期从大到小排序
            if (CallContacts.allDataList.size > 1){
                // Sorting newest first keeps the most recent call at the front of the saved list.
                CallContacts.allDataList.sortByDescending { it.recordDate }
            }
            CallHistoryStorage.save(context,CallContacts.allDataList)
            CallContacts.mergeContacts()
            withContext(Dispatchers.Main){
                if (refreshContactsData != null) {
                    refreshContactsData.invoke()
                }
            }
        }
    }

}
