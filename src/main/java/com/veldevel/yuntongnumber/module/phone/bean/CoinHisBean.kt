/*
 * Groups a list of coin history items under a single date string.
 */
package com.veldevel.yuntongnumber.module.phone.bean

import java.util.ArrayList

data class CoinHisBean(var date: String, var list: ArrayList<CoinHisItemBean>)
