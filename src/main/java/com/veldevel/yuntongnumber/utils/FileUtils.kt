/*
 * Path-based file helpers that return false or an empty result where the File calls fail.
 */
package com.veldevel.yuntongnumber.utils

import java.io.File

object FileUtils {
    fun getFileByPath(path: String): File = File(path)

    fun isFileExists(path: String): Boolean = File(path).exists()

    fun copyFile(src: String?, dest: String): Boolean {
        // An existing destination is refused up front, so nothing is overwritten and copyTo's own
        // exists check is not reached.
        if (src == null || isFileExists(dest)) return false
        return try {
            File(src).copyTo(File(dest))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns false for a null source or an existing destination; otherwise it makes the parent
     * directory if it is missing, then renames.
     */
    fun moveFile(src: String?, dest: String): Boolean =
        src != null && !isFileExists(dest) && File(dest).parentFile!!.let { it.isDirectory || it.mkdirs() } && File(src).renameTo(File(dest))

    fun listFilesInDir(dir: String, isRecursive: Boolean): List<File> {
        val files = File(dir).listFiles() ?: return emptyList()
        // In recursive mode, each directory appears before its contents; for example, dir a
        // holding x.txt gives [a, a/x.txt].
        return files.flatMap { if (isRecursive && it.isDirectory) listOf(it) + listFilesInDir(it.path, true) else listOf(it) }
    }

    /**
     * A null path reads as "" and gives "".
     */
    fun getFileNameNoExtension(path: String?): String = File(path ?: "").nameWithoutExtension
}
