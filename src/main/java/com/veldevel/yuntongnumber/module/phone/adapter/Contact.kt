package com.veldevel.yuntongnumber.module.phone.adapter

// 联系人数据类，包含姓名和电话号码
data class Contact(val name: String, val phoneNumber: String)
