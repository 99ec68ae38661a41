/*
 * Lists purchasable products as item_mem_sub rows and highlights one of them. convert compares
 * each row's layout position with selectPosition. The matching row gets the selected board and
 * gold colours, and every other row gets the unselected board and plain colours. Then the name,
 * the price and a struck-through original price with a currency prefix are filled in.
 * selectPosition starts at 0, so the first row stays highlighted until setSelectPosition changes
 * it.
 */
package com.veldevel.yuntongnumber.module.My.adapter

import android.graphics.Paint
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.My.bean.ProductBean

class MemSubAdapter(listData: MutableList<ProductBean>) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_mem_sub, listData) {

    private var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        var tvOldView = holder.getViewOrNull<TextView>(R.id.tc_old_money)
        // Both branches set the background and the same three text colours, so a recycled row
        // never keeps the styling of the position it showed before.
        if (selectPosition == holder.layoutPosition) {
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
        holder.setText(R.id.tv_pro_name, item.name)
        holder.setText(R.id.tv_pro_money, item.priceStr)
        holder.setText(R.id.tc_old_money, "¥" + item.originalPriceStr)
        // OR-ing the flag keeps the view's other paint flags. It changes nothing when a recycled
        // view already has strike-through set.
        tvOldView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    private fun getShowName(title: String?): String {
        return when (title) {
            "wechat.pay.month" -> {
                "月会员"
            }
            "wechat.pay.quarter" -> {
                "季会员"
            }
            "wechat.pay.year" -> {
                "年会员"
            }
            "wechat.pay.week" -> {
                "周会员"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * This only stores the index. Rows already on screen keep their old styling until the caller
     * rebinds them, for example with notifyDataSetChanged.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }
}
