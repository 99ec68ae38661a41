/*
 * Binds each invite-history record to one item_invite_his row, writing its phone into tv_phone and
 * its date into tv_time whenever BaseQuickAdapter binds that row.
 */
package com.veldevel.yuntongnumber.module.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.gift.bean.HisBean

class GiftInviteHisAdapter(items: MutableList<HisBean>) :
    BaseQuickAdapter<HisBean, BaseViewHolder>(R.layout.item_invite_his, items) {
    override fun convert(holder: BaseViewHolder, item: HisBean) {
        holder.setText(R.id.tv_phone,item.phone)
        holder.setText(R.id.tv_time,item.date)

    }

    fun setSelectPosition(selectPosition: Int) {}
}
