/*
 * Binds one SMS record's time and content to a row of the message detail list. It reads the item's
 * ct and content fields as they are and applies no formatting.
 */
package com.veldevel.yuntongnumber.module.phone.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.bean.SmsListBean

class SMSContentAdapter(items: MutableList<SmsListBean>) : BaseQuickAdapter<SmsListBean, BaseViewHolder>(R.layout.item_sms_content, items) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SmsListBean) {

        helper.setText(R.id.tv_his_time,item.ct)
        helper.setText(R.id.tv_sms_content,item.content)
    }


}
