/*
 * Finds audio recordings by walking the listed recorder folders under external storage recursively
 * and keeping the files whose extension is in types.
 */
package com.veldevel.yuntongnumber.utils

import android.os.Environment
import java.io.File

object RecordUtil {
    private val dirs = arrayOf("Recordings", "Sounds", "Record", "MIUI/sound_recorder", "Music/Recordings")
    private val types = arrayOf("mp3", "m4a", "amr", "aac", "wav", "3gp", "ogg", "flac", "wma")

    fun getAllRecordFiles(): List<File> = dirs.flatMap {
        FileUtils.listFilesInDir(File(Environment.getExternalStorageDirectory(), it).path, true)
    }.filter { it.isFile && matchFileNameIsRecord(it.name) }

    /**
     * The extension is compared in lowercase, so "a.MP3" matches; a name with no dot gives "" and
     * does not match.
     */
    fun matchFileNameIsRecord(name: String): Boolean = name.substringAfterLast('.', "").lowercase() in types
}
