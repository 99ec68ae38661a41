/*
 * Keeps LitePal FileBean records in step with file operations and transcription progress. Every
 * method queries FileBean rows by path or task_id, edits only the first match and saves it, and
 * changes no record when nothing matches. Several methods target the current file, whose path
 * comes from MVVMApplication.instance.getFileInfo(); there the !! throws NullPointerException if
 * no file info is set. Status values follow the comments below: 1 converting, 2 converted, 3
 * failed.
 */
package com.veldevel.yuntongnumber.utils

import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import java.io.File
import org.litepal.LitePal

class DataUtils {
    fun changeFileStatus(success:Boolean){
        val lists = LitePal.where("path ==?",
            MVVMApplication.instance.getFileInfo()!!.path
        ).find(FileBean::class.java)


        if (lists.isNotEmpty()) {
            val data = lists[0]

            // A record at 0 moves to 1, and a record at 1 moves to 2 or 3 by the success flag; any
            // other value stays untouched. So two calls with true take 0 to 1 and then to 2.
            when (data.status) {
                0 -> {
                    //语音转文字中
                    data.status=1
                    data.save()
                }

                1 -> {
                    if(success) {
                        //转换成功
                        data.status = 2
                        data.save()
                    }else{
                        //转换失败
                        data.status=3
                        data.save()
                    }
                }
            }

        }
    }



    fun rename(path:String,newName:String) {
        val lists = LitePal.where(
            "path ==?",
            path
        ).find(FileBean::class.java)
        val headFile = FileUtils.getFileByPath(path)

        // The new path keeps the old parent folder and swaps only the name, e.g. /d/a.mp3 renamed
        // to b.mp3 gives /d/b.mp3; only the record's name and path fields change here.
        var newPath = File(headFile.parent + File.separator + newName)

        if (lists.isNotEmpty()) {
            var fileBean = lists[0]

            fileBean.name = newName

            fileBean.path = newPath.path
            fileBean.save()

        }
    }

    fun delFile(path:String){
        // An empty path returns before any query.
        if(path.isEmpty()){
            return
        }

        val lists = LitePal.where(
            "path ==?",
            path
        ).find(FileBean::class.java)

        if (lists.isNotEmpty()) {
            var fileBean = lists[0]
            fileBean.delete()
        }
    }

    fun remove(path:String,newPath:String) {
        val lists = LitePal.where(
            "path ==?",
            path
        ).find(FileBean::class.java)
       val headFile = FileUtils.getFileByPath(path)

        if (lists.isNotEmpty()) {
            var fileBean = lists[0]
            var newFile = File(newPath)

            fileBean.path = newFile.path
            fileBean.save()

        }
    }


    /**
     * The record is found by task_id, so this does not depend on the current file info.
     */
    fun changeTaskFileStatus(status:Int,taskId:String) {
        val lists = LitePal.where("task_id ==?",
            taskId
        ).find(FileBean::class.java)


        if (lists.isNotEmpty()) {
            val data = lists[0]

                    data.status = status
                    data.save()

        }
    }


    fun changeFileStatus(status:Int) {
        val lists = LitePal.where("path ==?",
            MVVMApplication.instance.getFileInfo()!!.path
        ).find(FileBean::class.java)


        if (lists.isNotEmpty()) {
            val data = lists[0]

            data.status=status
            data.save()
        }
    }

    /**
     * Also stores task_id, which lets changeTaskFileStatus and changeTaskFileText find this record
     * later by task id.
     */
    fun changeFileStatus(status:Int,task_id:String) {
        val lists = LitePal.where("path ==?",
            MVVMApplication.instance.getFileInfo()!!.path
        ).find(FileBean::class.java)


        if (lists.isNotEmpty()) {
            val data = lists[0]

            data.status=status
            data.task_id=task_id
            data.save()
        }
    }



    /**
     * Storing text always marks the record as converted (status 2), whatever its previous status.
     */
    fun changeFileText(text:String){
        val lists = LitePal.where("path ==?",
            MVVMApplication.instance.getFileInfo()!!.path
        ).find(FileBean::class.java)
        if (lists.isNotEmpty()) {
            val data = lists[0]
                data.status = 2
                data.text=text
                data.save()
        }
    }


    /**
     * Same as changeFileText, but the record is found by task_id.
     */
    fun changeTaskFileText(text:String,task_id:String){
        val lists = LitePal.where("task_id ==?",
            task_id
        ).find(FileBean::class.java)
        if (lists.isNotEmpty()) {
            val data = lists[0]
            data.status = 2
            data.text=text
            data.save()
        }
    }
}
