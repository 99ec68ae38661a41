/*
 * Opens the system settings pages where users grant access by hand, and reads string entries from
 * the app's manifest meta-data. goIntentSetting picks its target from the SDK level and the
 * current grant state, while goIntentGeneralSetting always opens the app details page. The two
 * meta-data readers differ only in how they treat a missing entry or a failed lookup.
 */
package com.selvenor.baselibrary.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.selvenor.baselibrary.permissions.XXPermissions

/**
 * 静态工具方法集合
 */
object AppTool {
    /**
     * 跳转到Android设置权限界面
     *
     * @param pActivity activity
     */
    fun goIntentSetting(pActivity: Activity) {
        // On API 30 and up the all-files grant is checked first. Camera is considered only once
        // that grant is held, and audio only when camera is not permanently denied, so when
        // neither is denied the call does nothing.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                XXPermissions.startPermissionActivity(pActivity, *arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
            } else {
                if (XXPermissions.isPermanentDenied(pActivity, Manifest.permission.CAMERA)) {
                    XXPermissions.startPermissionActivity(pActivity, Manifest.permission.CAMERA)
                } else if (XXPermissions.isPermanentDenied(pActivity, Manifest.permission.RECORD_AUDIO)) {
                    XXPermissions.startPermissionActivity(pActivity, Manifest.permission.RECORD_AUDIO)
                }
            }
        } else {
            // Below API 30 the app details page is opened directly for this package, and a failure
            // to start it is printed rather than thrown.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", pActivity.packageName, null)
            intent.data = uri
            try {
                pActivity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun goIntentGeneralSetting(pActivity: Activity){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", pActivity.packageName, null)
        intent.data = uri
        try {
            pActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getChannel(context: Context): String {
        val appInfo = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
        val bundle = appInfo.metaData
        // Throws NullPointerException when the manifest has no meta-data or no CHANNEL string,
        // whereas getMetaDataString returns null in both cases.
        return bundle?.getString("CHANNEL")!!
    }

    fun getMetaDataString(context: Context, key: String): String? {
        var value: String? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = appInfo.metaData
            value = metaData?.getString(key)
        } catch (e: Exception) {
        }
        return value
    }
}
