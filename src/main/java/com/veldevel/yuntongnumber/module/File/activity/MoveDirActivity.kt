/*
 * Second step of the move flow: lists the direct children of the folder named by dirName under
 * /storage/emulated/0/audioconversion/ and moves the file or files passed from MoveActivity into
 * it. The bundle has the same layout as in MoveActivity (type "0" with path and name, or the
 * parallel nameArray and pathArray) plus dirName. The list is rebuilt from LitePal FileBean
 * records in onResume and after each successful move. Tapping an item does nothing.
 */
package com.veldevel.yuntongnumber.module.File.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityMoveDirBinding
import com.veldevel.yuntongnumber.module.File.adapter.MoveFileListAdapter
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.utils.DataUtils
import com.veldevel.yuntongnumber.utils.DocumentTool
import com.veldevel.yuntongnumber.utils.FileUtils
import com.veldevel.yuntongnumber.utils.RecordUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.litepal.LitePal

class MoveDirActivity :
    BaseActivity<EmptyViewModel, ActivityMoveDirBinding?>() {

    private var mAdapter: MoveFileListAdapter? = null
    private var dataList: ArrayList<FileBean> = ArrayList()

    private var type: String? = null
    private var path: String? = null
    /**
     * Folder name under the root; it is used both in the move target and as the directory whose
     * entries are listed.
     */
    private var dirName: String? = null
    private var name: String? = null
    private var nameArray: ArrayList<String> = ArrayList()
    private var pathArray: ArrayList<String> = ArrayList()
    override fun initView() {

        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            type = bundle.getString("type")
            dirName = bundle.getString("dirName")
            if (type == "0") {
                path = bundle.getString("path")
                name = bundle.getString("name")
            } else {
                nameArray.clear()
                pathArray.clear()
                bundle.getStringArrayList("nameArray")?.let { nameArray.addAll(it) }
                bundle.getStringArrayList("pathArray")?.let { pathArray.addAll(it) }
            }

            // If dirName is missing, the title shows the text "null", because the string template
            // turns null into that word.
            mBinding!!.fileName.text = "$dirName"
        }
        mAdapter = MoveFileListAdapter(dataList)
        mBinding!!.fileListRv.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        getDataList()
    }

    override fun initListener() {
        mBinding!!.btnBack.setOnClickListener { finish() }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
        }

        mBinding!!.btnFileMove.setOnClickListener {

            // The target for a name n is root + "//" + dirName + "/" + n. With dirName "rec" and
            // name "a.mp3" that gives "/storage/emulated/0/audioconversion//rec/a.mp3". The log
            // line runs before the type check, so in batch mode it prints the unused single-file
            // fields.
            LogUtils.e("path=" + path + " to =/storage/emulated/0/audioconversion//" + dirName + "/" + name)
            if (type == "0"){
                if (path == "/storage/emulated/0/audioconversion//" + dirName + "/" + name){
                    ToastUtils.show("文件已在目标文件夹中")
                    return@setOnClickListener
                }
                if (FileUtils.moveFile(path, "/storage/emulated/0/audioconversion//" + dirName + "/" + name)) {
                    ToastUtils.show("移动成功")
                    path?.let { DataUtils().remove(it, "/storage/emulated/0/audioconversion//" + dirName + "/" + name) }
                    getDataList()
                } else {
                    ToastUtils.show("移动失败")
                }
            }else{
                // Same batch rules as in MoveActivity: files go in index order, pathArray is read
                // at the same index, and the first file already in place ends the click, leaving
                // earlier files moved. Each success reloads the list.
                for ((index, value) in nameArray.withIndex()) {
                    val pathValue = pathArray[index]
                    if (pathValue == "/storage/emulated/0/audioconversion//" + dirName + "/" + value){
                        ToastUtils.show("文件已在目标文件夹中")
                        return@setOnClickListener
                    }

                    if (FileUtils.moveFile(pathValue, "/storage/emulated/0/audioconversion//" + dirName + "/" + value)) {
                        ToastUtils.show("移动成功")
                        DataUtils().remove(pathValue, "/storage/emulated/0/audioconversion//" + dirName + "/" + value)
                        getDataList()
                    } else {
                        ToastUtils.show("移动失败")
                    }
                }
            }

        }

    }

    override fun initObserver() {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_move_dir
    }

    override fun initData() {}

    //获取文件列表数据
    private fun getDataList() {
        // Every stored record is refreshed from disk, even ones that are filtered out later: name,
        // isDir and timestamps, then a child count for folders. Files whose names
        // RecordUtil.matchFileNameIsRecord accepts also get a media duration.
        val allList = LitePal.findAll(FileBean::class.java)
        val filePath = File("/storage/emulated/0/audioconversion//" + dirName)
        val listFile = filePath.listFiles()
        dataList.clear()
        allList.forEach {
            val file = File(it.path)
            it.name = file.name
            it.isDir = file.isDirectory
            it.create_time =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(file.lastModified()))
            it.lastModified = file.lastModified()
            if (file.isDirectory) {
                // Counts the entries of this folder itself.
                val listFile = FileUtils.listFilesInDir(
                    file.path,
                    false
                )
                it.file_count = listFile.size
            } else {
                if (RecordUtil.matchFileNameIsRecord(file.name)) {
                    it.duration = DocumentTool.getMediaDuration(file.path)
                }
            }
            // Writes the path back onto the record, so later readers of this bean get the path in
            // the form File produced.
            it.path = file.path
            // File normalizes duplicate separators, so compare against the normalized directory path
            if (file.parent == filePath.path) {
                // Only entries directly inside the folder are kept; deeper descendants and entries
                // elsewhere are skipped.
                dataList.add(it)
            }

        }

        if (dataList.size > 1) {
            dataList.sortByDescending { it.lastModified } //按照更改时间排序，最新在前
        }
        if (dataList.size > 1) {
            // Stable sort: folders move ahead of files and keep the newest-first order from the
            // previous pass within each group. Example: a file modified at 300 and a folder
            // modified at 100 end up folder first, then file.
            dataList.sortByDescending { it.isDir } //按照文件夹在上
        }

        // dataList was cleared and refilled in place, so a full refresh notification is enough for
        // the adapter holding the same list.
        mAdapter?.notifyDataSetChanged()
    }
}
