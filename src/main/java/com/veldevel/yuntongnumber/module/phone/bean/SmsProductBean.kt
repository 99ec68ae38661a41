/*
 * Wraps a mutable list of SMS products, which starts empty unless one is passed in.
 */
package com.veldevel.yuntongnumber.module.phone.bean

data class SmsProductBean(
    var list: MutableList<SmsProductListBean> = mutableListOf()
)
