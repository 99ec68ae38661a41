package com.veldevel.yuntongnumber.module.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.gift.bean.HisBean

class GiftInviteHisAdapter(items: MutableList<HisBean>) :
    BaseQuickAdapter<HisBean, BaseViewHolder>(R.layout.item_invite_his, items) {
    override fun convert(holder: BaseViewHolder, item: HisBean) {
        holder.setText(R.id.tv_phone,item.phone)
        holder.setText(R.id.tv_time,item.date)

    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(listener)
    }

    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        super.setOnItemChildClickListener(listener)
    }

    fun setSelectPosition(selectPosition: Int) {}
}
