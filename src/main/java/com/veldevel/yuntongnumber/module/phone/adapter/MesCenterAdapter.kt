/*
 * Binds each message-centre entry to a row showing title, time and content. The item's state
 * decides whether an unread dot is shown. Because rows are recycled, visibility and padding are
 * set on both branches, so a reused row never keeps the previous item's dot.
 */
package com.veldevel.yuntongnumber.module.phone.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.selvenor.baselibrary.widget.shapeView.view.ShapeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.bean.MesListBean
import com.veldevel.yuntongnumber.utils.ViewUtils

/**
 * 消息列表
 */
class MesCenterAdapter(items: MutableList<MesListBean>) : BaseQuickAdapter<MesListBean, BaseViewHolder>(R.layout.item_mes_list, items) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MesListBean) {
        val mesDot = helper.getViewOrNull<ShapeView>(R.id.mes_dot)
        val tvCallAvatar = helper.getViewOrNull<TextView>(R.id.contactAvatar)// 头像
        val tvTime = helper.getViewOrNull<TextView>(R.id.tv_sms_time)
        // Enlarges the dot's touch target by 20 so the small view is easier to hit.
        ViewUtils.expendTouchArea(mesDot, 20)

        // State 0 shows the dot and reserves 55 px of right padding on the time so it does not sit
        // under the dot. Every other state hides the dot and removes the padding.
        if (item.state == 0){
            mesDot?.visibility = View.VISIBLE
            tvTime?.setPadding(0,0,55,0)
        }else{
            mesDot?.visibility = View.GONE
            tvTime?.setPadding(0,0,0,0)
        }
        helper.setText(R.id.tv_dir_name,item.title)
        helper.setText(R.id.tv_sms_time,item.ct)
        helper.setText(R.id.tv_sms_content,item.content)


    }

    fun setSelectPosition(selectPosition: Int) {

    }
}
