/*
 * Feeds a banner carousel with MemBannerBean entries. Each page inflates item_mem_banner, and its
 * holder looks up four text views once. onBindView copies the bean's name, work, type and content
 * into those views. updateData swaps the contents of the list held by the base class and redraws
 * every page.
 */
package com.veldevel.yuntongnumber.module.My.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.My.bean.MemBannerBean
import com.youth.banner.adapter.BannerAdapter

class MemBannerAdapter(private var context: Activity, listData: MutableList<MemBannerBean>?) :
    BannerAdapter<MemBannerBean, MemBannerAdapter.ImageHolder>(listData) {

    /**
     * This fills the base class list in place instead of assigning a new one. Passing null throws
     * at the !! after the clear has already run, which leaves the carousel list empty.
     */
    fun updateData(data: MutableList<MemBannerBean>?) {
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mem_banner, parent, false)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder?, data: MemBannerBean?, position: Int, size: Int) {
        if (data != null) {
            holder?.name?.setText(data?.name)
            holder?.work?.setText(data?.work)
            holder?.type?.setText(data?.type)
            holder?.contentTv?.setText(data?.content)
        }
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.tv_name)
        var work: TextView = view.findViewById(R.id.tv_work)
        var type: TextView = view.findViewById(R.id.iv_type)
        var contentTv: TextView = view.findViewById(R.id.tv_content)
    }
}
