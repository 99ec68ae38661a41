/*
 * Small helpers that create a path, write text to a file, read a media file's duration and look up
 * a MIME type by file extension.
 */
package com.veldevel.yuntongnumber.utils

import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import java.io.File

object DocumentTool {
    fun checkFilePath(file: File, isDir: Boolean) {
        // Parent directories are made first, because createNewFile fails when its parent does not
        // exist.
        if (isDir) file.mkdirs() else {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
    }

    fun writeData(path: String?, text: String) {
        // A null path returns without writing anything.
        File(path ?: return).writeText(text)
    }

    fun getMediaDuration(path: String): Long = try {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        // The duration comes in milliseconds, as text; a missing key or any exception gives 0.
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        retriever.release()
        duration
    } catch (e: Exception) {
        0L
    }

    /**
     * An unknown or missing extension gives "".
     */
    fun getMediaType(path: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: ""
}
