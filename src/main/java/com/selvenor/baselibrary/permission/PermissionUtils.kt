/*
 * Kotlin helpers over the permission flow. setPermissionCallBacks builds a PermissionCallback from
 * a DSL block, and isPermissionsGranted checks the current grants. getPermissionMultiple merges
 * two lists and drops duplicates, then requests them through XXPermissions and maps the result
 * onto the callback builder's lambdas.
 */
package com.selvenor.baselibrary.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.selvenor.baselibrary.permissions.XXPermissions

fun setPermissionCallBacks(call: PermissionCallback.Builder.() -> Unit): PermissionCallback =
    PermissionCallback().apply { setCallBack(call) }

fun isPermissionsGranted(activity: Activity, permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

/**
 * 申请 permissions 与 group 中的权限，结果交给 callback
 */
fun getPermissionMultiple(
    activity: FragmentActivity?, permissions: MutableList<String>, group: Array<String>,
    callback: PermissionCallback, flag: Boolean
) {
    val build = callback.build
    // A null activity returns without requesting anything or calling any callback. distinct keeps
    // first-occurrence order, so [CAMERA] plus [CAMERA, RECORD_AUDIO] requests two permissions.
    XXPermissions.with(activity ?: return).permission(*(permissions + group).distinct().toTypedArray())
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A partial grant does nothing here; the denied part arrives separately in
                // onDenied.
                if (all) build.onGrantedAllSuccess?.invoke()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                // Both error lambdas fire on any denial, before onDeniedNever runs for permanent
                // ones.
                build.onGrantedHaveError?.invoke()
                build.onDenied?.invoke()
                if (never) build.onDeniedNever?.invoke()
            }
        })
}
