/*
 * Shows a bottom popup listing AreaBean entries, each displayed with a readable region name and
 * its dial code. onCreate binds the list through an EasyAdapter over the constructor's data.
 * Tapping a row stores it in selectArea, posts a MessageEvent carrying its code on the default
 * EventBus, and closes the popup. Back presses are intercepted with a toast, and height is capped
 * at 80% of the screen.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.login.bean.AreaBean
import org.greenrobot.eventbus.EventBus

class AreaCodeSelectView(context: Context, private var data:List<AreaBean>) :
    BottomPopupView(context) {
    var recyclerView: VerticalRecyclerView ?= null
    private var commonAdapter: EasyAdapter<AreaBean>? = null
    /**
     * Holds a blank AreaBean until a row is tapped.
     */
    var selectArea: AreaBean = AreaBean()
    override fun getImplLayoutId(): Int {
        return R.layout.area_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        commonAdapter = object : EasyAdapter<AreaBean>(data, R.layout.adapter_area) {
            override fun bind(holder: ViewHolder, area: AreaBean, position: Int) {
                val country = area.country
                val code = area.code
                // The country key is mapped to a display name; the raw key itself is never shown.
                val county = getCounty(country)
                Log.e("getCounty", "bind: "+area +".country  "+county )
                holder.setText(R.id.tv_area, county)
                    .setText(R.id.tv_code, code)
            }
        }
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener { dismiss() }
        commonAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.SimpleOnItemClickListener() {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                // position indexes data directly, which is the same list the adapter was built
                // with.
                selectArea = data.get(position)
              EventBus.getDefault().post(MessageEvent(selectArea.code))
                dismiss()
            }
        })
        recyclerView?.setAdapter(commonAdapter)
    }

    /**
     * Any key not listed falls back to "其他地区".
     */
    fun getCounty(countryKey: String): String {
        var country = "其他地区"
        // Keys match exactly and case-sensitively: "hk" gives "中国香港", but "HK" gets the fallback.
        when (countryKey) {
            "zh" -> country = "中国大陆"
            "hk" -> country = "中国香港"
            "mo" -> country = "中国澳门"
            "tw" -> country = "中国台湾"
            "ph" -> country = "菲律宾"
            "vn" -> country = "越南"
            "mas" -> country = "马来西亚"
            "en" -> country = "美国"
            "ind" -> country = "印度尼西亚"
            "jp" -> country = "日本"
            else -> country = "其他地区"
        }
        return country
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "area onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "area onDismiss")
    }

    override fun getMaxHeight(): Int {
        // On a screen 2000 px tall this gives 1600.
        return (XPopupUtils.getScreenHeight(context) * .8f).toInt()
    }

    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        // Returning true marks the back press as handled, and the toast appears instead.
        return true
    }
}
