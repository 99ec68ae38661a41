/*
 * Wraps a mutable list of SmsListBean entries, which defaults to a new empty one.
 */
package com.veldevel.yuntongnumber.module.phone.bean

import java.util.ArrayList

data class SmsBean(var list: MutableList<SmsListBean> = ArrayList())
