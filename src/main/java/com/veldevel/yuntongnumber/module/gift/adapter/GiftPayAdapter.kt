/*
 * Shows points-shop goods in item_goods rows. Each GoodsBean's vipValue and unit code form the
 * name line. Its pointValue plus a points suffix forms the content line. The unit code is turned
 * into a label by a fixed lookup.
 */
package com.veldevel.yuntongnumber.module.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.gift.bean.GoodsBean

class GiftPayAdapter(items: MutableList<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods, items) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // Plain string concatenation: a vipValue of "3" with unit "MONTH" shows "3" directly
        // followed by the month VIP label.
        holder.setText(R.id.tv_name,item.vipValue+getName(item.vipUnit))
        holder.setText(R.id.tv_content,item.pointValue+"积分")

    }
    private fun getName(unit: String?): String {
        // A null unit or any code not listed falls back to the same label as "DAY".
        return when (unit) {
            "FOREVER" -> {
                "永久-VIP会员"
            }

            "YEAR" -> {
                "年-VIP会员"
            }

            "QUARTER" -> {
                "季-VIP会员"
            }

            "MONTH6" -> {
                "半年-VIP会员"
            }

            "WEEK" -> {
                "周-VIP会员"
            }

            "DAY" -> {
                "天-VIP会员"
            }

            "HOUR" -> {
                "小时-VIP会员"
            }

            "MONTH" -> {
                "月-VIP会员"
            }

            else -> {
                "天-VIP会员"
            }
        }
    }

    fun setSelectPosition(selectPosition: Int) {}
}
