/*
 * Holds one message entry: state is an integer code, and the other fields are strings.
 */
package com.veldevel.yuntongnumber.module.phone.bean

data class MesListBean(
    var id: String,
    var content: String,
    var title: String,
    var ct: String,
    var state: Int
)
