/*
 * Binds each FileBean to an item_file_dir row with its name and creation time. When isDir is true,
 * the time is followed by two spaces and the file count with 个文件; a null or false isDir shows the
 * time alone.
 */
package com.veldevel.yuntongnumber.module.File.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class MoveFileListAdapter(items: MutableList<FileBean>) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_dir, items) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tv_dir_name, item.name)
        holder.setText(R.id.tv_dir_time, if (item.isDir == true) "${item.create_time}  ${item.file_count}个文件" else item.create_time)
    }
}
