/*
 * Returns a file-scheme URI string for the path held in the application's fileInfo. It returns
 * null when fileInfo or its path is null.
 */
package com.veldevel.yuntongnumber.module.File.bean

import android.net.Uri
import com.veldevel.yuntongnumber.app.MVVMApplication
import java.io.File

object OSSUtils {
    fun getOssFileUrl(): String? = MVVMApplication.instance.fileInfo?.path?.let { Uri.fromFile(File(it)).toString() }
}
