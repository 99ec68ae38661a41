/*
 * Shows time-based products as item_mem_time rows. The row whose layout position equals
 * selectPosition gets the selected board and gold colours, and the rest get the unselected look.
 * Each row shows the product name, with one fixed substring removed, and its price.
 * setSelectPosition only changes the stored index, so rows change only after the caller rebinds
 * them.
 */
package com.veldevel.yuntongnumber.module.My.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.My.bean.ProductBean

class MemTimeAdapter(listData: MutableList<ProductBean>) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_mem_time, listData) {

    /**
     * Starting at 999 means no row is highlighted at first. For example, a list of 4 items has
     * positions 0 to 3, and none of them equals 999.
     */
    private var selectPosition: Int = 999

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        if (selectPosition == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.iv_product_bg, R.drawable.board_product_unselect)
            holder.setBackgroundResource(R.id.iv_product_bg, R.drawable.board_product_select)
            holder.setTextColor(R.id.tv_pro_name, ContextCompat.getColor(context, R.color.gold_name))
            holder.setTextColor(R.id.tv_pro_money, ContextCompat.getColor(context, R.color.gold_select))
            holder.setTextColor(R.id.tc_pro_unit, ContextCompat.getColor(context, R.color.gold_select))
        } else {
            holder.setBackgroundResource(R.id.iv_product_bg, R.drawable.board_product_unselect)
            holder.setTextColor(R.id.tv_pro_name, ContextCompat.getColor(context, R.color.font_l1))
            holder.setTextColor(R.id.tv_pro_money, ContextCompat.getColor(context, R.color.gold_unselect))
            holder.setTextColor(R.id.tc_pro_unit, ContextCompat.getColor(context, R.color.gold_unselect))
        }
        // replace removes every occurrence of that literal substring. A name without it is shown
        // unchanged.
        holder.setText(R.id.tv_pro_name, item.name.replace("金币",""))
        holder.setText(R.id.tv_pro_money, item.priceStr)
    }

    private fun getShowName(title: String?): String {
        return when (title) {
            "wechat.pay.1hour" -> {
                "1小时"
            }
            "wechat.pay.3hour" -> {
                "3小时"
            }
            "wechat.pay.5hour" -> {
                "5小时"
            }
            else -> {
                "10小时"
            }
        }
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }
}
