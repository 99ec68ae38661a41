/*
 * Binds each SMS summary to a list row. The item's isEdit flag switches the row between selection
 * mode, with a checkbox, and normal mode, with a number-display label. The recipient name falls
 * back to the phone number, and its last character becomes the avatar.
 */
package com.veldevel.yuntongnumber.module.phone.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.bean.SmsListBean
import com.veldevel.yuntongnumber.utils.ViewUtils

class SMSListAdapter(items: MutableList<SmsListBean>) : BaseQuickAdapter<SmsListBean, BaseViewHolder>(R.layout.item_sms_list, items) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SmsListBean) {
        val cbSelect : CheckBox? = helper.getViewOrNull<CheckBox>(R.id.btn_file_check)
        val tvCallAvatar = helper.getViewOrNull<TextView>(R.id.contactAvatar)// 头像
        val tvTime = helper.getViewOrNull<TextView>(R.id.tv_sms_time)// 时间
        val rlShowType = helper.getViewOrNull<RelativeLayout>(R.id.rl_show_type)// 短信显示规则
        val tvShowType = helper.getViewOrNull<TextView>(R.id.tv_show_type)

        ViewUtils.expendTouchArea(cbSelect, 20)

        // In edit mode the checkbox mirrors item.isSelected and the display-rule label is hidden.
        // Outside edit mode the checkbox is hidden, so its checked state is not refreshed.
        if (item.isEdit){

            cbSelect?.visibility = View.VISIBLE
            cbSelect?.isChecked = item.isSelected
            rlShowType?.visibility = View.GONE
        }else{
            cbSelect?.visibility = View.GONE
            rlShowType?.visibility = View.VISIBLE
        }

        // showType 1 shows the tail digits, 2 shows the full number, and any other value,
        // including 0, is treated as hidden.
        if (item.showType == 1){
            tvShowType?.text ="显示尾号"
        }else if (item.showType == 2){
            tvShowType?.text ="显示号码"
        }else{
            tvShowType?.text ="隐藏号码"
        }

        // A null or empty receiveName falls back to receivePhone. For example, a null name with
        // phone "13800000000" shows that phone number.
        val receiveName = item.receiveName?.toString().orEmpty()
        val contactName = if (receiveName.isEmpty()){
            item.receivePhone
        } else {
            receiveName
        }
        helper.setText(R.id.tv_dir_name,contactName)
        helper.setText(R.id.tv_sms_time,item.ct)
        helper.setText(R.id.tv_sms_content,item.content)

        // The avatar is the last character of the shown name. For example, a phone ending in "0"
        // gives "0", and an empty value gives '#'.
        helper.setText(R.id.contactAvatar, (contactName!!.lastOrNull() ?: '#').toString())


    }



    fun setSelectPosition(selectPosition: Int) {

    }
}
