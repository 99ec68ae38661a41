package com.veldevel.yuntongnumber.module.phone.contants

import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean

object CallContacts {
    var allDataList: MutableList<CallHisBean> = mutableListOf()
    var filterContacts: MutableList<CallHisBean> = mutableListOf()

    fun mergeContacts() {
        // Entries sharing name and telephone collapse into one: the first (newest) entry wins.
        filterContacts = allDataList.distinctBy { "${it.name}_${it.telephone}" }.toMutableList()
    }
}
