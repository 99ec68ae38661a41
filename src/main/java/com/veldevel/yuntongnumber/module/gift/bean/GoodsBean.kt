/*
 * One points-shop product; every field, numeric values included, is a String.
 */
package com.veldevel.yuntongnumber.module.gift.bean

data class GoodsBean(
    var productId: String,
    var vipUnit: String,
    var vipValue: String,
    var pointVipId: String,
    var pointValue: String,
)
