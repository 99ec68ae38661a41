/*
 * Collects permission-result handlers through a builder lambda: setCallBack creates a Builder,
 * runs the lambda on it to register handlers, and stores it in build for later reading; any
 * handler left unset stays null.
 */
package com.selvenor.baselibrary.permission

/**
 * 定制权限授权回调
 */
class PermissionCallback {

    /**
     * Reading this before setCallBack has run throws, since it is lateinit.
     */
    lateinit var build: Builder

    inner class Builder {
        // 只有全部权限都授权的时候才会触发改回调
        internal var onGrantedAllSuccess: (() -> Unit)? = null

        // 只要有一个权限有错，就会被触发
        internal var onGrantedHaveError: (() -> Unit)? = null

        // 若被拒绝权限，总会被触发
        internal var onDenied: (() -> Unit)? = null

        //用户勾选不再询问的时候就会被触发
        internal var onDeniedNever: (() -> Unit)? = null

        fun setOnGrantedAllSuccess(callback: () -> Unit) {
            this.onGrantedAllSuccess = callback
        }

        fun setOnGrantedHaveError(callback: () -> Unit) {
            this.onGrantedHaveError = callback
        }

        fun setOnDeniedNever(callback: () -> Unit) {
            this.onDeniedNever = callback
        }

        fun setOnDenied(callback: () -> Unit) {
            this.onDenied = callback
        }
    }

    fun setCallBack(call: (Builder.() -> Unit)) {
        // Each call replaces the earlier Builder, so handlers set in a previous call are lost.
        this.build = Builder().apply(call)

    }
}
