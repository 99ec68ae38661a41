/*
 * Feeds GuideBean pages to a banner. onCreateHolder inflates item_banner through BannerUtils. The
 * Holder looks up the image and two text views once, and onBindView copies the bean's image
 * resource, title and content into them.
 */
package com.veldevel.yuntongnumber.module.guide.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.guide.bean.GuideBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(context: Context, data: MutableList<GuideBean>) :
    BannerAdapter<GuideBean, ImageAdapter.Holder>(data) {

    /**
     * The views are found once per holder, so rebinding while the banner scrolls needs no lookups.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_banner)
        val title: TextView = view.findViewById(R.id.tv_banner1)
        val content: TextView = view.findViewById(R.id.tv_banner2)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(BannerUtils.getView(parent, R.layout.item_banner))

    override fun onBindView(holder: Holder, data: GuideBean, position: Int, size: Int) {
        // setImageResource needs a drawable resource id, so imageRes must hold one.
        holder.image.setImageResource(data.imageRes)
        holder.title.text = data.title
        holder.content.text = data.content
    }
}
