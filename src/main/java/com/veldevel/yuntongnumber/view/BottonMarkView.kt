/*
 * Shows a bottom popup with the title and content strings given at construction, along with a
 * close button that dismisses it. Height is capped at half the screen. Back presses are marked as
 * handled and answered with a toast.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.login.bean.AreaBean

class BottonMarkView(context: Context, var title: String,var content:String) :
    BottomPopupView(context) {
    var recyclerView: VerticalRecyclerView ?= null
    private var commonAdapter: EasyAdapter<AreaBean>? = null
    var selectArea: AreaBean = AreaBean()
    override fun getImplLayoutId(): Int {
        return R.layout.mark_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_mark_title)
        val tvContent= findViewById<TextView>(R.id.tv_mark_content)
        // These are set only once in onCreate; changing title or content afterward does not update
        // the shown text.
        tvTitle.text = title
        tvContent.text = content
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        btnClose.setOnClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "area onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "area onDismiss")
    }

    override fun getMaxHeight(): Int {
        // On a screen 2000 px tall this gives 1000.
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }
}
