/*
 * Binds each VoiceBean to an item_voice row with its name, recommend text, an icon found by
 * avatarName among the app's mipmap resources, and a use button. The button's look depends on
 * MVVMApplication.instance.homeVoices, read at bind time, so rows only reflect changes to that
 * list once rebound.
 */
package com.veldevel.yuntongnumber.module.home.adapter

import android.content.Context
import android.content.res.Resources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.File.bean.VoiceBean

class VoicesSelectAdapter(context: Context, items: MutableList<VoiceBean>) :
    BaseQuickAdapter<VoiceBean, BaseViewHolder>(R.layout.item_voice, items) {

    override fun convert(holder: BaseViewHolder, item: VoiceBean) {
        holder.setText(R.id.tv_voice_name, item.voiceName)
        holder.setText(R.id.tv_voice_type, item.recommend)
        val resources: Resources = context.resources
        val packageName: String = context.packageName
        // getIdentifier returns 0 when no mipmap matches avatarName.
        holder.setImageResource(
            R.id.iv_voice_icon, resources.getIdentifier(
                item.avatarName,
                "mipmap", packageName
            )
        )
        // Throws if homeVoices is empty; this runs for every bound row.
        val voiceOneBean: VoiceBean = MVVMApplication.instance.homeVoices[0] //首页语音列表第一位为当前使用的语音
        // Only voiceType is compared, so every row sharing the current voice's type shows as used.
        if (item.voiceType == voiceOneBean.voiceType) {
            holder.setText(R.id.btn_use, "已使用")
            holder.setBackgroundResource(R.id.btn_use, R.drawable.blue_board_12)
            holder.setTextColor(R.id.btn_use, resources.getColor(R.color.blue))
        } else {
            holder.setText(R.id.btn_use, "使用")
            // The unused state fills with plain blue, while the used state takes the blue bordered
            // drawable.
            holder.setBackgroundResource(R.id.btn_use, R.color.blue)
            holder.setTextColor(R.id.btn_use, resources.getColor(R.color.white))
        }
    }

    fun setSelectPosition(selectPosition: Int) {}
}
