package com.veldevel.yuntongnumber.module.phone.contants

import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean

object CallContacts {
    var allDataList: MutableList<CallHisBean> = mutableListOf()
    var filterContacts: MutableList<CallHisBean> = mutableListOf()

    fun mergeContacts() {
        // Entries sharing name and telephone collapse into one: the last entry wins, kept at the
        // first one's position.
        val mergedMap = allDataList.associateBy { "${it.name}_${it.telephone}" }
        filterContacts = mergedMap.values.toMutableList()
    }
}
