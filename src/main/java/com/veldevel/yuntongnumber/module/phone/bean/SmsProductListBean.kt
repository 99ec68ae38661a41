/*
 * Describes one SMS product: an id, an integer coin, and smsCount and expireDay kept as strings.
 */
package com.veldevel.yuntongnumber.module.phone.bean

data class SmsProductListBean(
    var id: String,
    var coin: Int,
    var smsCount: String,
    var expireDay: String
)
