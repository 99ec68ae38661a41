package com.veldevel.yuntongnumber.module.phone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.utils.PinyinUtils

class ContactAdapter(private val contactList: List<Contact>,private val onContactClickListener: OnContactClickListener) :RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    // 创建一个映射表，用于存储每个字母首次出现的位置
    private val sectionPositions = mutableMapOf<String, Int>()



    /**
     * Builds the index-bar lookup once, at construction. For each letter it stores the first
     * position whose name's first character maps to it. Because the map is filled only here,
     * positions follow the list order at that moment. An empty name counts under '#'.
     */
    init {
        // 遍历联系人列表，更新映射表
        contactList.indices.forEach { index ->
            // 获取联系人名字第一个字的首字母
            val firstLetter = PinyinUtils.getFirstLetter(contactList[index].name.firstOrNull() ?: '#')
            // 如果映射表中不存在该首字母，则记录其位置
            if (!sectionPositions.containsKey(firstLetter)) {
                sectionPositions[firstLetter] = index
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // 创建ViewHolder对象
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        return ContactViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // 绑定联系人数据到ViewHolder
        val contact = contactList[position]
        holder.bind(contact)
    }

    override fun getItemCount(): Int = contactList.size

    // 根据字母返回其在列表中首次出现的索引
    fun getPositionForSection(section: String): Int {
        // Returns -1 when no contact falls under that letter, so callers must check before
        // scrolling to it.
        return sectionPositions[section] ?: -1
    }

    // 定义一个点击监听接口
    interface OnContactClickListener {
        fun onContactClick(contact: Contact)
    }

    // ViewHolder类
    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contactAvatar: TextView = itemView.findViewById(R.id.contactAvatar) // 显示头像的TextView
        private val contactName: TextView = itemView.findViewById(R.id.contactName) // 显示联系人姓名的TextView
        private val contactPhone: TextView = itemView.findViewById(R.id.contactPhone) // 显示联系人电话的TextView

        /**
         * adapterPosition is read at click time, so the reported contact matches the row's current
         * position rather than the one it was bound at.
         */
        init {
            // 为ViewHolder的点击事件设置监听器
            itemView.setOnClickListener {
                // 获取当前项的位置并通知监听器
                onContactClickListener.onContactClick(contactList[adapterPosition])
            }
        }

        // 将数据绑定到视图上
        fun bind(contact: Contact) {
            contactName.text = contact.name // 设置联系人姓名
            contactAvatar.text = contact.name.lastOrNull()?.toString() ?: "" // 取名字最后一个字作为头像，若名字为空则显示空字符串
            contactPhone.text = contact.phoneNumber.replace(" ", "") // 设置联系人电话，去除空格
        }
    }
}
