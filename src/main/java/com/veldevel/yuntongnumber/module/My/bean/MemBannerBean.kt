/*
 * Data holder for a member banner made of four mutable string fields.
 */
package com.veldevel.yuntongnumber.module.My.bean

data class MemBannerBean(
    var name: String, var work: String, var type: String, var content: String
)
