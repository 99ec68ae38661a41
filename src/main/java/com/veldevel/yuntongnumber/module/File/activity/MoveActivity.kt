/*
 * Lets the user move one file or a batch of files into /storage/emulated/0/audioconversion/ or
 * into one of its folders. The intent's "bundle" extra carries either type "0" with a single path
 * and name, or any other type with the parallel nameArray and pathArray lists. The move button
 * moves the files straight into the root folder. Tapping a listed folder passes the same data,
 * plus that folder's name, to MoveDirActivity. The folder list is built from LitePal FileBean
 * records and is rebuilt in onResume and after each successful move.
 */
package com.veldevel.yuntongnumber.module.File.activity

import android.os.Bundle
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityMoveBinding
import com.veldevel.yuntongnumber.module.File.adapter.MoveFileListAdapter
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.utils.DataUtils
import com.veldevel.yuntongnumber.utils.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.litepal.LitePal

class MoveActivity :
    BaseActivity<EmptyViewModel, ActivityMoveBinding?>() {

    private var mAdapter: MoveFileListAdapter? = null
    /**
     * Handed to the adapter once; in this file it is only cleared and refilled in place, so the
     * adapter always sees the same list object.
     */
    private var dataList: ArrayList<FileBean> = ArrayList()

    private var type: String? = null
    private var path: String? = null
    private var name: String? = null
    /**
     * Parallel lists: nameArray[i] is the name that the file at pathArray[i] is moved under, so
     * pathArray must hold at least as many entries as nameArray.
     */
    private var nameArray: ArrayList<String> = ArrayList()
    private var pathArray: ArrayList<String> = ArrayList()

    override fun initView() {

        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            type = bundle.getString("type")
            if (type == "0") {
                path = bundle.getString("path")
                name = bundle.getString("name")
            } else {
                nameArray.clear()
                pathArray.clear()
                bundle.getStringArrayList("nameArray")?.let { nameArray.addAll(it) }
                bundle.getStringArrayList("pathArray")?.let { pathArray.addAll(it) }
            }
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
        // Forwards type, the tapped folder's name as dirName, and either the single path and name
        // or both arrays to MoveDirActivity, which moves the files into that folder.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = dataList[position]
            val bundle = Bundle()
            if (type == "0") {
                bundle.putString("name", name)
                bundle.putString("dirName", bean.name)
                bundle.putString("type", "0")
                bundle.putString("path", path)

            } else {
                bundle.putString("type", "1")
                bundle.putString("dirName", bean.name)
                bundle.putStringArrayList("nameArray", nameArray)
                bundle.putStringArrayList("pathArray", pathArray)
            }
            IntentUtils.startActivity(this, MoveDirActivity::class.java, bundle)
        }

        mBinding!!.btnFileMove.setOnClickListener{
            if (type != "0") {
                // Moves the files in index order. The first file already at its target ends the
                // whole click with a toast, and files moved before it stay moved. Each success
                // shows its own toast and reloads the list.
                for ((index, value) in nameArray.withIndex()) {
                    val pathValue = pathArray[index]
                    LogUtils.e("path=" + pathValue + " to =/storage/emulated/0/audioconversion//" + value)
                    // With value "a.mp3" the target is
                    // "/storage/emulated/0/audioconversion//a.mp3"; only a source string exactly
                    // equal to that counts as already in place.
                    if (pathValue == "/storage/emulated/0/audioconversion//" + value){
                        ToastUtils.show("文件已在目标文件夹中")
                        return@setOnClickListener
                    }
                    if (FileUtils.moveFile(pathValue, "/storage/emulated/0/audioconversion//" + value)) {
                        ToastUtils.show("移动成功")
                        DataUtils().remove(pathValue, "/storage/emulated/0/audioconversion//" + value)
                        getDataList()
                    } else {
                        ToastUtils.show("移动失败")
                    }
                }
                // Ends the click so the single-file branch below runs only for type "0".
                return@setOnClickListener
            }

            LogUtils.e("path=" + path + " to =/storage/emulated/0/audioconversion//" + name)
            if (path == "/storage/emulated/0/audioconversion//" + name){
                ToastUtils.show("文件已在目标文件夹中")
                return@setOnClickListener
            }
            if (FileUtils.moveFile(path, "/storage/emulated/0/audioconversion//" + name)) {
                ToastUtils.show("移动成功")
                // path is nullable; the let skips the DataUtils call when it is null.
                path?.let { DataUtils().remove(it, "/storage/emulated/0/audioconversion//" + name) }
                getDataList()
            } else {
                ToastUtils.show("移动失败")
            }

        }

    }

    override fun initObserver() {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_move
    }

    override fun initData() {}

    //获取文件列表数据
    private fun getDataList() {
        // Builds the list from every stored FileBean, not from a scan of the folder. Each record's
        // name, isDir, create_time and lastModified are refreshed from the file at its path. A
        // record is kept only if that path is currently a directory, so records for missing paths
        // are dropped.
        val allList = LitePal.findAll(FileBean::class.java)
        val filePath = File("/storage/emulated/0/audioconversion/")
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
                dataList.add(it)
            }
        }
        if (dataList.size > 1) {
            dataList.sortByDescending { it.lastModified } //按照更改时间排序，最新在前
        }
        if (dataList.size > 1) {
            // sortByDescending is stable, so this pass puts folders first and keeps the
            // newest-first order inside each group. Here every kept entry is a folder, so the
            // first pass decides the order: folders modified at 100 and 200 end up as 200, 100.
            dataList.sortByDescending { it.isDir } //按照文件夹在上
        }

        mAdapter?.notifyDataSetChanged()
    }
}
