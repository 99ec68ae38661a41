/*
 * Binds FileBean items to item_audio_input rows showing the name, creation time and a clock-style
 * length.
 */
package com.veldevel.yuntongnumber.module.File.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvenor.baselibrary.utils.DateUtil
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class RecordInputAdapter(items: MutableList<FileBean>) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_audio_input, items) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_time, item.create_time)
        // duration is divided by 1000 before formatting, so it is read as milliseconds and
        // truncated. For example, 125500 becomes 125 seconds and shows 02:05.
        holder.setText(R.id.tv_time_length, DateUtil.getDuration((item.duration / 1000).toInt()))
    }
}
