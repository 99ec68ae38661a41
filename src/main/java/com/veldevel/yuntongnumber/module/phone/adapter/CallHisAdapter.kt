/*
 * Binds each call-history record to a row of the list. For every bound row, convert looks up the
 * dialled number in the application-wide contact list to get a display name, then fills the name,
 * formatted time, number and avatar letter. Unknown numbers fall back to the raw telephone value
 * for both name fields.
 */
package com.veldevel.yuntongnumber.module.phone.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.selvenor.baselibrary.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean
import com.veldevel.yuntongnumber.utils.ViewUtils

@SuppressLint("StringFormatMatches")
class CallHisAdapter(items: MutableList<CallHisBean>) : BaseQuickAdapter<CallHisBean, BaseViewHolder>(R.layout.item_call_history, items) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CallHisBean) {
        val tvCallAvatar = helper.getViewOrNull<TextView>(R.id.callAvatar)// 头像
        val ivContactMore = helper.getViewOrNull<ImageView>(R.id.contactMore)

        // 有效区域扩大
        ViewUtils.expendTouchArea(ivContactMore, 20)

        //从全局号码库找 名字
        val contactName = MVVMApplication.getInstance().contacts.find { it.phoneNumber == item.telephone }?.name ?: item.telephone
        // The same resolved name fills both name views, so a number with no matching contact shows
        // the number twice.
        helper.setText(R.id.callNamePhone, contactName)
        helper.setText(R.id.callName, contactName)
        helper.setText(R.id.callTime, DateUtil.timestampToDate(item.recordDate, "yyyy/MM/dd HH:mm:ss"))
        helper.setText(R.id.callPhone, item.telephone)

        // The avatar is the last character of the resolved name. For example, "张三" gives "三". An
        // empty name gives '#'.
        helper.setText(R.id.callAvatar, (contactName!!.lastOrNull() ?: '#').toString())


    }

    fun setSelectPosition(selectPosition: Int) {

    }
}
