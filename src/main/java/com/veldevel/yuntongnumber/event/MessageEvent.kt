/*
 * Open, so subclasses can carry more data alongside the one text message.
 */
package com.veldevel.yuntongnumber.event

open class MessageEvent(val message: String)
