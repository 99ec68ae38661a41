/*
 * Builds non-clashing file and folder paths by adding a counter in parentheses to the name. Paths
 * that do not exist yet are returned unchanged; otherwise the search starts at (1) and counts up
 * until the name is free in the same parent folder. The path functions delegate to the name
 * functions and rejoin the result to the parent with "/".
 */
package com.veldevel.yuntongnumber.utils

import java.io.File

class FileNameUtil {

    companion object {

        /**
         * 接收文件路径并返回处理后的无重复文件路径
         */
        fun getUniqueFilePath(filePath: String): String {
            // 获取文件对象
            val file = File(filePath)

            // 如果文件不存在，直接返回原始文件路径
            if (!file.exists()) return filePath

            // 分离文件名和扩展名
            val baseName = file.nameWithoutExtension
            val extension = file.extension

            // 组合成完整文件名
            val filename = file.name

            // 获取唯一的文件名
            val uniqueFilename = getUniqueFilename(filePath, filename)

            // 构造新的文件路径
            val newFilePath = file.parent + "/" + uniqueFilename

            return newFilePath
        }


        /*
           path 文件路径
           initialFilename 文件名
         */
        fun getUniqueFilename(path: String, initialFilename: String): String {
            // 分离文件名和扩展名
            val baseName = initialFilename.substringBeforeLast(".")
            // Both splits use the last dot: "a.tar.gz" gives base "a.tar" and extension "gz",
            // hence "a.tar(1).gz"; a name with no dot keeps the whole name as base and gets no
            // extension.
            val extension = initialFilename.substringAfterLast(".", "")

            var filename = if (extension.isNotBlank()) "$baseName(1).$extension" else "$baseName(1)"
            var counter = 1

            // 获取文件对象
            val file = File(path)

            // 检测文件是否存在，如果存在则递增后缀并重新生成文件名
            var fileExists = File(file.parent, filename).exists()
            // The loop stops at the first free number, so gaps are reused: with a(2) present but
            // a(1) free, the result is a(1).
            while (fileExists) {
                counter++
                filename = if (extension.isNotBlank()) "$baseName($counter).$extension" else "$baseName($counter)"
                fileExists = File(file.parent, filename).exists()
            }

            return filename
        }



        fun getUniqueFolderPath(folderPath: String): String{
            // 获取文件夹对象
            val folder = File(folderPath)

            // 如果文件夹不存在，直接返回原始文件夹路径
            if (!folder.exists()) return folderPath

            val folderName = folder.name
            // Throws NullPointerException for a path with no parent, such as a bare name or the
            // root.
            val parentFolderPath = folder.parent!!

            val uniqueFolderName = getUniqueFolderName(parentFolderPath, folderName)

            val newFolderPath = "$parentFolderPath/$uniqueFolderName"

            return newFolderPath
        }

        fun getUniqueFolderName(parentFolderPath: String, initialFolderName: String): String {
            // Folder names are not split at dots, so "v1.2" becomes "v1.2(1)".
            var folderName = "$initialFolderName(1)"
            var counter = 1

            // 获取文件夹对象
            var folder = File(parentFolderPath, folderName)

            // 检测文件夹是否存在，如果存在则递增后缀并重新生成文件夹名
            while (folder.exists()) {
                counter++
                folderName = "$initialFolderName($counter)"
                folder = File(parentFolderPath, folderName)
            }

            return folderName
        }

    }
}
