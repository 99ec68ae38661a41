/*
 * Wraps a mutable message list, which defaults to a new empty ArrayList.
 */
package com.veldevel.yuntongnumber.module.phone.bean

import java.util.ArrayList

data class MessageBean(var list: MutableList<MesListBean> = ArrayList())
