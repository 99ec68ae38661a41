/*
 * Wraps common Activity launches: explicit starts, starts for a result, starts that clear the
 * task, share sheets, the app settings page, a browser and the package installer. Every method
 * that carries a Bundle stores it under the extra key "bundle", and setResult does the same, so
 * the receiving screen reads it back with that key. Most launchers do nothing when the context is
 * null, but startShareText needs a non-null context and goToAppSetting throws on null. File
 * launches use FileProvider with the authority written here, which the manifest's provider entry
 * must match.
 */
package com.selvenor.baselibrary.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File

object IntentUtils {
    fun startActivity(context: Context?, clazz: Class<*>?) {
        if (context != null)
            context.startActivity(Intent(context, clazz))
    }


    fun startActivity(context: Context?, clazz: Class<*>?, bundle: Bundle?) {
        if (context != null) {
            val intent = Intent(context, clazz)
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    fun startActivityForResult(context: Activity?, clazz: Class<*>?, requestCode: Int) {
        if (context != null)
            context.startActivityForResult(Intent(context, clazz), requestCode)
    }


    fun startActivityForResult(
        context: Activity?, clazz: Class<*>?,
        requestCode: Int, bundle: Bundle?
    ) {
        if (context != null) {
            val intent = Intent(context, clazz)
            intent.putExtra("bundle", bundle)
            context.startActivityForResult(intent, requestCode)
        }
    }


    fun startActivityFinishStack(context: Activity?, clazz: Class<*>?) {

        if (context != null) {
            val intent = Intent(context, clazz)
            // CLEAR_TASK only takes effect together with NEW_TASK. The pair empties the current
            // task, so the started screen becomes the only one in it.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    fun startActivityFinishStack(context: Activity?, clazz: Class<*>?, bundle: Bundle?) {
        if (context != null) {
            val intent = Intent(context, clazz)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 通过组件名启动主模块的MainActivity
     */
    fun logoutActivity(context: Activity?, bundle: Bundle?) {
        if (context != null) {
            val intent = Intent("android.intent.action.MAIN")
            // The process name is used as the package name, and the class path is built from it,
            // so a.b gives a.b.module.Main.activity.MainActivity. When it is null, no component is
            // set and the intent carries only the MAIN action.
            val packageName = context.applicationInfo.processName
            if (packageName != null)
                intent.component =
                    ComponentName(packageName, "$packageName.module.Main.activity.MainActivity")
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * 通过组件名启动主模块的MainActivity
     */
    fun workActivity(context: Activity?, bundle: Bundle?) {
        // Builds exactly the same intent as logoutActivity.
        if (context != null) {
            val intent = Intent("android.intent.action.MAIN")
            val packageName = context.applicationInfo.processName
            if (packageName != null)
                intent.component =
                    ComponentName(packageName, "$packageName.module.Main.activity.MainActivity")
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }


    fun startShareText(context: Context, shareText: String, shareTitle: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        context.startActivity(Intent.createChooser(shareIntent, shareTitle))
    }


    fun startShareImage(context: Context?, shareText: String, imageFile: File?) {
        if (context != null && imageFile != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            // Android 7 and later refuse a file:// address in an intent; the provider hands out a
            // content:// one and the grant lets the chosen app read it.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.tenn.app.fileprovider", imageFile))
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(shareIntent, shareText))
        }
    }


    fun goToAppSetting(context: Context?, justGo: Boolean): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The !! throws NullPointerException on a null context even when justGo is false. With
        // justGo false, the prepared intent is only returned for the caller to launch.
        val uri = Uri.fromParts("package", context!!.packageName, null)
        intent.data = uri
        if (justGo) {
            context.startActivity(intent)
        }
        return intent
    }


    fun createIntent(bundle: Bundle?): Intent {
        val intent = Intent()
        intent.putExtra("bundle", bundle)
        return intent
    }

    fun setResult(context: Activity, intent: Intent) {
        context.setResult(Activity.RESULT_OK, intent)
        // The result is set before finish so the caller's onActivityResult receives RESULT_OK with
        // this intent.
        context.finish()
    }


    fun setResult(context: Activity, bundle: Bundle) {
        val intent = Intent()
        intent.putExtra("bundle", bundle)
        context.setResult(Activity.RESULT_OK, intent)
        context.finish()
    }


    fun startSystemBrowser(context: Context?, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context != null)
            // Uri.parse accepts any string; a value that no installed app can view makes
            // startActivity throw ActivityNotFoundException.
            context.startActivity(intent)
    }

    fun installApk(context: Context?, apkPath: String?) {
        if (context != null && !TextUtils.isEmpty(apkPath)) {
            val apkFile = File(apkPath)

            val intent = Intent(Intent.ACTION_VIEW)
            // flags is assigned first because assignment replaces all flags. The read grant is
            // then added with addFlags so NEW_TASK is kept, which is needed when the context is
            // not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uriForFile =
                FileProvider.getUriForFile(context, "com.tenn.app.fileprovider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                uriForFile,
                "application/vnd.android.package-archive"
            )
            context.startActivity(intent)
        }
    }
}
