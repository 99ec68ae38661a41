/*
 * Renders each purchasable SMS package as a row showing its message count, validity in days and
 * coin price.
 */
package com.veldevel.yuntongnumber.module.phone.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.bean.SmsProductListBean

class SMSPayAdapter(items: MutableList<SmsProductListBean>) : BaseQuickAdapter<SmsProductListBean, BaseViewHolder>(R.layout.item_sms_product, items) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SmsProductListBean) {
        // Builds the labels by joining fixed Chinese text with the numbers. For example, smsCount
        // 100 and expireDay 30 give "100条短信" and "短信有效期：30天".
        helper.setText(R.id.tv_name,item.smsCount.toString()+"条短信")
        helper.setText(R.id.tv_time_limit,"短信有效期："+item.expireDay+"天")
        helper.setText(R.id.tv_num,item.coin.toString())
    }


}
