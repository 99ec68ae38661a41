/*
 * Renders one points-history entry per row. The sign of the entry's value picks the text colour
 * and whether a leading plus is added. Its millisecond timestamp becomes a date to the minute. Its
 * type code picks a title and a short action word shown before that date. Each row is built from
 * its own item alone, with nothing kept between binds.
 */
package com.veldevel.yuntongnumber.module.gift.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.gift.bean.IntegralHisBean
import java.text.SimpleDateFormat
import java.util.Date

class IntegralHisAdapter(items: MutableList<IntegralHisBean.ListBean>) :
    BaseQuickAdapter<IntegralHisBean.ListBean, BaseViewHolder>(R.layout.item_integral_his, items) {
    override fun convert(holder: BaseViewHolder, item: IntegralHisBean.ListBean) {
        // Only strictly positive values get the first colour; zero and negative values share the
        // second.
        if(item.value>0){
            holder.setTextColor(R.id.tv_value,Color.parseColor("#E76C3C"))
        }else{
            holder.setTextColor(R.id.tv_value,Color.parseColor("#50BF9D"))
        }


        // These defaults remain when the type matches no branch below, including when it is null.
        var name = "其它"
        var dt = "其它"


        val dateMs = item.dateMs
        var dateString = ""
        // A new formatter is made on every bind; dateMs is taken as epoch milliseconds and shown
        // in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        dateString = simpleDateFormat.format(Date(dateMs))

        // Negative values already carry a minus sign from toString, so only positives get a plus:
        // 5 shows "+5", -5 shows "-5", 0 shows "0".
        var value = item.value.toString()
        if (item.value > 0) {
            value = "+$value"
        }

        when (item.type) {
            "INVITE" -> {
                name = "邀请好友"
                dt = "增加"
            }

            "START5" -> {
                name = "五星好评"
                dt = "增加"
            }

            "EXPIRY" -> {
                name = "积分过期"
                dt = "过期"
            }

            "INVITED" -> {
                name = "兑换邀请码"
                dt = "邀请码"
            }

            "SIGN" -> {
                name = "积分签到"
                dt = "增加"
            }

            "USE" -> {
                name = "兑换商品"
                dt = "兑换"
            }

            "OTHER" -> {
                name = "其它"
                dt = "其它"
            }
        }
        holder.setText(R.id.tv_type_name,name)
        holder.setText(R.id.tv_time,dt+"  "+ dateString)
        holder.setText(R.id.tv_value,value)

    }

    fun setSelectPosition(selectPosition: Int) {}
}
