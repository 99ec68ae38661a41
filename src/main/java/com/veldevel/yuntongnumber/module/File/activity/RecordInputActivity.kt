/*
 * Lists the recordings returned by RecordUtil, filters them by name, previews one at a time with a
 * single MediaPlayer, and copies a chosen file into the audioconversion folder on external
 * storage. getDataList runs once from initView and fills both lists, newest first. The search
 * watcher then rebuilds the displayed list from the full snapshot. mFile and mView decide whether
 * a play-icon click switches tracks or pauses and resumes the current one. On destroy the player
 * is stopped and released, and a "refresh" MessageEvent is posted to EventBus.
 */
package com.veldevel.yuntongnumber.module.File.activity

import android.media.MediaPlayer
import android.text.Editable
import android.text.TextWatcher
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityRecordInputBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.File.adapter.RecordInputAdapter
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.utils.DocumentTool
import com.veldevel.yuntongnumber.utils.FileUtils
import com.veldevel.yuntongnumber.utils.RecordUtil
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class RecordInputActivity : BaseActivity<EmptyViewModel, ActivityRecordInputBinding>() {
    private var mAdapter: RecordInputAdapter? = null
    /**
     * The play icon of the item tied to the player; its selected state shows whether that item is
     * playing.
     */
    private var mView: ShapeableImageView? = null
    /**
     * The bean loaded into the player; comparing it with the clicked bean picks switch versus
     * pause or resume.
     */
    private var mFile: FileBean? = null
    /**
     * One player is shared by every item and released in onDestroy.
     */
    private var mPlayer = MediaPlayer()
    private var hadDestroy = false
    /**
     * The adapter holds this list by reference, so filtering changes it in place rather than
     * replacing it.
     */
    private val dataList: ArrayList<FileBean> = ArrayList()
    /**
     * Unfiltered snapshot the search filter always starts from.
     */
    private val allDataList: ArrayList<FileBean> = ArrayList()

    override fun initView() {
        mAdapter = RecordInputAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
        // Runs after the adapter is attached so that notifyDataSetChanged reaches it.
        getDataList()
    }

    private fun initMediaPlayer() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
        }
        // reset clears any earlier source so setDataSource can be called again; prepare blocks
        // until the file is ready. This needs mFile to be set first.
        mPlayer?.reset()
        mPlayer?.setDataSource(mFile!!.path)
        LogUtils.e("播放文件文件$mFile")
        mPlayer?.prepare()
        mPlayer?.start()//启动MediaPlayer
        mPlayer?.setOnSeekCompleteListener {

        }

        mPlayer?.setOnCompletionListener {
            // When playback ends, the icon is deselected so it shows the stopped state.
            mView?.isSelected = false
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filterDataList: MutableList<FileBean> = ArrayList()
                for (item in allDataList) {
                    // Case-sensitive substring match on the whole search text. "rec" matches
                    // "record1.mp3" but not "Rec.mp3", and empty text keeps every item.
                    if (item.name!!.contains(mBinding.searchView.text.toString()))
                        filterDataList.add(item)
                }
                dataList.clear()
                dataList.addAll(filterDataList)
                com.youth.banner.util.LogUtils.e(dataList.toString())
                mAdapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Child clicks only reach the listener for ids registered here.
        mAdapter?.addChildClickViewIds(R.id.iv_file_input_icon)
        mAdapter?.addChildClickViewIds(R.id.iv_file_icon)
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val bean = dataList[i]
            // The copy keeps the source file name, so any existing file with that name counts as
            // already imported.
            val path = "/storage/emulated/0/audioconversion//" + bean.name
            when (view.id) {
                R.id.iv_file_input_icon -> {
                    if (FileUtils.isFileExists(path)) {
                        ToastUtils.show("已经导入")
                        return@setOnItemChildClickListener
                    }
                    if (FileUtils.copyFile(bean.path, path)) {
                        ToastUtils.show("导入成功")
                        // Closing after a successful copy runs onDestroy, which posts the refresh
                        // event.
                        finish()
                    } else {
                        ToastUtils.show("导入失败")
                    }
                }
                R.id.iv_file_icon -> {
                    // The previous icon is kept so it can be deselected when another item takes
                    // over the player.
                    val mPreView = mView
                    mView = view as ShapeableImageView
                    mView?.isSelected = !mView?.isSelected!!
                    // For a different bean, any current playback is stopped and the new file is
                    // loaded and started.
                    if (mFile != bean) {
                        mFile = bean
                        if (mPlayer?.isPlaying == true) {
                            mPlayer?.stop()
                            mPlayer?.reset()
                            if (mPreView != null) {
                                mPreView.isSelected = false
                            }
                        }
                        initMediaPlayer()
                    } else {
                        mFile = bean
                        // For the same bean, playback is toggled, matching the selected-state
                        // toggle above.
                        if (mPlayer?.isPlaying == true) {
                            mPlayer?.pause()
                        } else {
                            mPlayer?.start()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭 音频
        mPlayer?.stop()
        hadDestroy = true
        mPlayer?.release()
        // Posted on every close, whether or not anything was imported.
        EventBus.getDefault().post(object : MessageEvent("refresh") {
        })
    }

    private fun getDataList() {
        val list: List<File> = RecordUtil.getAllRecordFiles()
        dataList.clear()
        allDataList.clear()
        for (file in list) {
            val fileBean = FileBean()
            fileBean.name = file.name
            fileBean.isDir = file.isDirectory
            // Each file becomes a FileBean carrying the formatted date, the raw timestamp for
            // sorting, the duration, size, type and path.
            fileBean.create_time = SimpleDateFormat("yyyy/MM/dd").format(Date(file.lastModified()))
            fileBean.lastModified = file.lastModified()
            fileBean.duration = DocumentTool.getMediaDuration(file.path)
            fileBean.size = file.length()
            fileBean.fileType = DocumentTool.getMediaType(file.path)
            fileBean.path = file.path
            this.dataList.add(fileBean)
        }
        if(dataList.size > 1) {
            dataList.sortByDescending { it.lastModified }
        }
        // The snapshot is copied after sorting, so filtered results keep the newest-first order.
        allDataList.addAll(dataList)
        mAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_record_input
    }
}
