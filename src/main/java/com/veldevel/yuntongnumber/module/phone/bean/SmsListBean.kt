/*
 * Holds one SMS list row: recipient name and phone, content, ct and showType, plus selection and
 * edit flags that start false.
 */
package com.veldevel.yuntongnumber.module.phone.bean

data class SmsListBean(
    var id: String,
    var receiveName: String,
    var receivePhone: String,
    var content: String,
    var ct: String,
    var showType: Int,
    var isSelected: Boolean = false,
    var isEdit: Boolean = false
)
