/*
 * Shows a bottom popup listing language entries, each row with a display name, a remote icon and a
 * checkmark on the entry whose type equals the lan passed in. Tapping a row hands that entry's
 * type to callback.selectLan and closes the popup. The extra label and arrow appear only on the
 * dialect row, and they call callback.selectLocal instead. The adapter is built in onCreate over
 * the constructor's data list, so row positions index straight into data.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.File.bean.LanguageBean

/**
 * lan is read only to place the checkmark, compared by exact string with each LanguageBean.type.
 */
class LanSelectDialog(context: Context,  var data: List<LanguageBean>, var lan:String,
    var callback: CallBackSelectLan) :
    BottomPopupView(context) {
    private var commonAdapter: EasyAdapter<LanguageBean>? = null
    var recyclerView: VerticalRecyclerView? = null
    /**
     * Set from the tapped row just before the callback fires; null until a row is tapped.
     */
    var selectedLan: String? = null

    interface CallBackSelectLan{
        fun selectLan(lan:String)
        fun selectLocal()
    }

    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById<VerticalRecyclerView>(R.id.recyclerView)

        commonAdapter = object :
            EasyAdapter<LanguageBean>(data, R.layout.adapter_lan) {
            override fun bind(holder: ViewHolder, language: LanguageBean, position: Int) {

                holder.setText(R.id.tv_area, getLan(language.type))

                val selectIcon = (holder.getView(R.id.select_icon) as ImageView)
                // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or
                // not a row is checked.
                if (language.type == lan){
                    selectIcon.visibility = View.VISIBLE
                }else{
                    selectIcon.visibility = View.INVISIBLE
                }
                val areaIcon = holder.getView(R.id.area_icon) as ImageView
                // The placeholder image shows while Glide loads language.icon.
                Glide.with(context).load(language.icon).placeholder(R.mipmap.my_avatar).into(areaIcon)

                holder.getView<View>(R.id.lan_item)
                val tvAreaCon = holder.getView(R.id.tv_area_con) as TextView
                val audioMoreLan = holder.getView(R.id.audio_more_lan) as ImageView

                // Rows are recycled, so both branches must set visibility; without the else
                // branch, a reused dialect row would keep its extra label and arrow on another
                // language.
                if (language.type == "16k_zh_dialect"){
                    tvAreaCon.visibility = View.VISIBLE
                    audioMoreLan.visibility = View.VISIBLE

                    tvAreaCon.setOnClickListener {
                        callback.selectLocal()
                    }

                    audioMoreLan.setOnClickListener {
                        callback.selectLocal()
                    }
                }else{
                    tvAreaCon.visibility = View.GONE
                    audioMoreLan.visibility = View.GONE
                }


            }
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        commonAdapter?.setOnItemClickListener(object :
            MultiItemTypeAdapter.SimpleOnItemClickListener() {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                super.onItemClick(view, holder, position)
                // position comes from the adapter built over data, so it indexes the same list;
                // e.g. tapping the third row passes data[2].type.
                selectedLan = data[position].type
                callback.selectLan(selectedLan!!)
                dismiss()
            }
        })

        recyclerView?.setAdapter(commonAdapter)
    }

    /**
     * Maps a type code to the label shown in the row; any unlisted code falls to the final else
     * label.
     */
    fun getLan(type:String):String{
        return when(type){
            "16k_fil" -> "菲律宾语"
            "16k_zh_dialect" -> "中文（方言）"
            "16k_ca" -> "中文（粤语）"
            "16k_en" -> "英语"
            "16k_id" -> "印度尼西亚语"
            "16k_ja" -> "日语"
            "16k_ms" -> "马来语"
            "16k_vi" -> "越南语"
            "16k_zh" -> "中文（普通话）"
            else -> "其他"
        }
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "area onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "area onDismiss")
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 80% of screen height, e.g. a 2000 px screen gives 1600 px.
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun onBackPressed(): Boolean {
        // Returning true reports the back press as consumed after showing the toast.
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_contact
    }
}
