/*
 * Carries an unread count, held as a string rather than a number.
 */
package com.veldevel.yuntongnumber.module.phone.bean

data class MesCountBean(var unreadCount: String)
