/*
 * Writes a bitmap as a PNG into the shared image collection through MediaStore and reports the
 * outcome with ToastUtils. The bitmap is compressed twice: first into memory to learn the byte
 * size for the new row, then into the stream the resolver opens for that inserted row. The
 * returned File points under the public Pictures folder whatever happened, so callers cannot tell
 * from it whether saving worked.
 */
package com.selvenor.baselibrary.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream

object ImageUtils {

    /**
     * 保存bitmap到本地相册
     */
    fun saveBitmap(bitmap: Bitmap, mContext: Context): File {
        val pictureDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Podcasttc"
        )
        // The folder is created when missing. Its path is recorded in the DATA column below, while
        // the image bytes themselves go through the resolver stream.
        if (!pictureDir.exists()) {
            pictureDir.mkdirs()
        }
        // The file name is the current time in milliseconds plus ".png". The returned File uses
        // the same name.
        val fileName = System.currentTimeMillis().toString() + ".png"
        var outputStream: OutputStream? = null
        try {

            val bos = ByteArrayOutputStream(3686400)
            // This PNG pass only fills the SIZE column. The bytes written to the store come from
            // the later compress call, in the same format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val size = bos.size()
            bos.close()



            val imagePath = File(pictureDir, fileName).absolutePath
            val values = ContentValues()
            val resolver = mContext.contentResolver
            values.put(MediaStore.Images.ImageColumns.DATA, imagePath)
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
            // MediaStore date columns hold seconds since the epoch, hence the division of the
            // millisecond clock by 1000.
            val timeSeconds = System.currentTimeMillis() / 1000
            values.put(MediaStore.MediaColumns.DATE_ADDED, timeSeconds)
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeSeconds)
            values.put(MediaStore.MediaColumns.DATE_TAKEN, timeSeconds)
            values.put(MediaStore.MediaColumns.SIZE, size.toLong())
            values.put(MediaStore.MediaColumns.WIDTH, bitmap.width)
            values.put(MediaStore.MediaColumns.HEIGHT, bitmap.height)
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // insert returns null when the store refuses the row; nothing is written then and the
            // user sees the failure toast.
            if (uri == null) {
                ToastUtils.show("保存失败")
            } else {
                outputStream = resolver.openOutputStream(uri)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
                ToastUtils.show("保存成功")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("保存失败")
        } finally {
            // Flushing and closing run whether or not writing succeeded. outputStream stays null
            // when no row was inserted, so the ?. calls skip it.
            try {
                outputStream?.flush()

                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.show("保存失败")
            }
        }
        return File(pictureDir, fileName)
    }
}
