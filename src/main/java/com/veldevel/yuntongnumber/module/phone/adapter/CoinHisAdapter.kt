/*
 * Renders one row of the coin history list. It shows the date and type description, then chooses
 * both the sign and the colour of the amount from the record's type string.
 */
package com.veldevel.yuntongnumber.module.phone.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.bean.CoinHisItemBean

class CoinHisAdapter(items: MutableList<CoinHisItemBean>) : BaseQuickAdapter<CoinHisItemBean, BaseViewHolder>(R.layout.item_coin_his, items) {
    override fun convert(helper: BaseViewHolder, item: CoinHisItemBean) {
//如果类型是添加或赠送，金币颜色为亮色并显示正号，否则为灰色并显示负号
        helper.setText(R.id.tv_time, item.date)
        helper.setText(R.id.tv_type_name, item.typeDesc)

        val type = item.type
        val coinNumber = item.qtyChange.toString()

        // This is a case-sensitive substring test. For example, a type containing "ADD" with
        // qtyChange 5 shows "+ 5" in the highlight colour, while any other type with 5 shows "- 5"
        // in grey.
        val result = if (type.contains("ADD") || type.contains("GIVE")) {
            helper.setTextColor(R.id.tv_value, Color.parseColor("#FF6F00"))
            "+ $coinNumber"
        } else {
            helper.setTextColor(R.id.tv_value, Color.parseColor("#999999"))
            "- $coinNumber"
        }
        helper.setText(R.id.tv_value, result)

    }

    fun setSelectPosition(selectPosition: Int) {

    }

}
