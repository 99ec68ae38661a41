/*
 * Process-wide list of live activities. finishAllActivity calls finish on each one.
 */
package com.selvenor.baselibrary.utils

import android.app.Activity

/**
 * 存活的Activity，由 BaseApplication 的生命周期回调维护
 */
object AppActivityManager {
    val activities = mutableListOf<Activity>()

    fun getAppManager() = this

    fun finishAllActivity() {
        // Iterates a snapshot, so the list can change during finishing without a
        // ConcurrentModificationException.
        activities.toList().forEach { it.finish() }
    }
}
