/*
 * A single-method callback: the implementer gets one complete() call, which has no arguments and
 * no result.
 */
package com.veldevel.yuntongnumber.module.phone.callback

interface PhoneBindCallback {
    fun complete()
}
