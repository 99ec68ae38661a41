/*
 * Lists the videos returned by MusicUtils.getVedioData, filters them by name, and copies a chosen
 * one into the audioconversion folder on external storage. A successful copy also records the
 * chosen Song as the application's inputSong before the screen closes. Data is loaded once in
 * initView into both the displayed list and the full snapshot, and the search watcher rebuilds the
 * displayed list from that snapshot. Closing the screen posts a "refresh" MessageEvent to
 * EventBus.
 */
package com.veldevel.yuntongnumber.module.File.activity

import android.text.Editable
import android.text.TextWatcher
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityVideoInputBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.File.adapter.VideoInputAdapter
import com.veldevel.yuntongnumber.utils.FileUtils
import com.veldevel.yuntongnumber.utils.MusicUtils
import com.veldevel.yuntongnumber.utils.Song
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.EventBus

class VideoInputActivity : BaseActivity<EmptyViewModel, ActivityVideoInputBinding>() {
    private var mAdapter: VideoInputAdapter? = null
    /**
     * The list the adapter displays, changed in place; allDataList keeps the unfiltered results.
     */
    private val dataList: ArrayList<Song> = ArrayList()
    private val allDataList: ArrayList<Song> = ArrayList()

    override fun initView() {
        mAdapter = VideoInputAdapter(dataList)
        mBinding.fileListRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.common_empty)
        // Loaded synchronously while the view is set up.
        val vedioData = MusicUtils.getVedioData(this)
        dataList.addAll(vedioData)
        allDataList.addAll(vedioData)
        mAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filterDataList: MutableList<Song> = ArrayList()
                for (item in allDataList) {
                    // Case-sensitive substring match; empty search text restores every video.
                    if (item.name.contains(mBinding.searchView.text.toString()))
                        filterDataList.add(item)
                }
                dataList.clear()
                dataList.addAll(filterDataList)
                LogUtils.e(dataList.toString())
                mAdapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Only the import icon is registered, so no other child view reaches the click listener.
        mAdapter?.addChildClickViewIds(R.id.iv_file_input_icon)
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val bean = dataList[i]
            val path = "/storage/emulated/0/audioconversion//" + bean.name
            when (view.id) {
                R.id.iv_file_input_icon -> {
                    // A file with the same name already in the target folder is reported as
                    // imported, and no copy is made.
                    if (FileUtils.isFileExists(path)) {
                        ToastUtils.show("已经导入")
                        return@setOnItemChildClickListener
                    }
                    if (FileUtils.copyFile(bean.path, path)) {
                        // inputSong is set only when the copy succeeds, and this happens before
                        // finish.
                        MVVMApplication.getInstance().inputSong = bean
                        ToastUtils.show("导入成功")
                        finish()
                    } else {
                        ToastUtils.show("导入失败")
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
        // Posted on every close, including when nothing was imported.
        EventBus.getDefault().post(object : MessageEvent("refresh") {
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_video_input
    }
}
