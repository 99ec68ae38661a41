/*
 * One guide page: a drawable resource id, a title and body text.
 */
package com.veldevel.yuntongnumber.module.guide.bean

data class GuideBean(val imageRes: Int, val title: String, val content: String)
