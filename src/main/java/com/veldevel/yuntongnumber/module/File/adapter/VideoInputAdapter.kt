/*
 * Binds Song items to item_video_input rows showing the name and a mm:ss or HH:mm:ss length.
 */
package com.veldevel.yuntongnumber.module.File.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvenor.baselibrary.utils.DateUtil
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.utils.Song

class VideoInputAdapter(items: MutableList<Song>) :
    BaseQuickAdapter<Song, BaseViewHolder>(R.layout.item_video_input, items) {
    override fun convert(holder: BaseViewHolder, item: Song) {
        holder.setText(R.id.tv_name, item.name)
        // Song.duration is read as milliseconds and truncated to whole seconds, so 3600999 shows
        // 01:00:00.
        holder.setText(R.id.tv_time_length, DateUtil.getDuration(item.duration / 1000))
    }
}
