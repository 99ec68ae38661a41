/*
 * Holds one coin history record: only date can be reassigned, and every other field is fixed at
 * construction.
 */
package com.veldevel.yuntongnumber.module.phone.bean

data class CoinHisItemBean(
        var date: String,
        val id: Int,
        val ct: String,
        val mt: String,
        val dis: Boolean,
        val userId: Int,
        val qtyChange: Int,
        val type: String,
        val src: String,
        val coinDate: String,
        val typeDesc: String
)
