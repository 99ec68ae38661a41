/*
 * Renders question-and-answer rows from item_question. When the item's isOpen flag is true, the
 * answer is visible and the close icon is shown. Otherwise the answer is hidden and the open icon
 * is shown.
 */
package com.veldevel.yuntongnumber.module.My.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean

class QuestionAdapter(listData: List<QuestionBean.ListBean>) :
    BaseQuickAdapter<QuestionBean.ListBean, BaseViewHolder>(R.layout.item_question, listData as MutableList<QuestionBean.ListBean>?) {

    override fun convert(holder: BaseViewHolder, item: QuestionBean.ListBean) {
        holder.setText(R.id.tv_type_name, item.q)
        holder.setText(R.id.tv_answer, item.a)
        if (item.isOpen) {
            holder.setVisible(R.id.tv_answer, item.isOpen)
            holder.setImageResource(R.id.tv_ques_open,R.mipmap.to_close)
        } else {
            // setGone takes the answer out of the layout so the collapsed row shrinks. A changed
            // isOpen flag shows only after the row is rebound.
            holder.setGone(R.id.tv_answer, true)
            holder.setImageResource(R.id.tv_ques_open,R.mipmap.to_open)
        }
    }

    fun setSelectPosition(selectPosition: Int) {

    }
}
