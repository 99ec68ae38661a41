/*
 * Bottom popup that shows a title and content text and lets the user pick between two payment rows
 * before buying. The two rows behave like a radio pair through setPayType, which keeps
 * isSelectAliPay and both checkboxes in step, and the Alipay row is chosen on creation. The buy
 * button turns the choice into a MessageEvent posted on the default EventBus, so whichever
 * subscriber receives it starts the payment. The popup then closes.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.util.Log
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.login.bean.AreaBean

import org.greenrobot.eventbus.EventBus

class PaySelectView(context: Context, var title: String, var content: String) : BottomPopupView(context) {
    private var commonAdapter: EasyAdapter<AreaBean>? = null
    var recyclerView: VerticalRecyclerView? = null

    /**
     * Read only by the buy button; true maps to the aliPay event and false to subPay.
     */
    var isSelectAliPay = true

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_mark_title)
        val tvContent = findViewById<TextView>(R.id.tv_mark_content)
        tvTitle.text = title
        tvContent.text = content

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        findViewById<ShapeButton>(R.id.btn_sub_buy).setOnClickListener {
            println("支付宝支付 isSelectAliPay："+isSelectAliPay)
            if (isSelectAliPay){
                EventBus.getDefault().post(MessageEvent("aliPay"))
            }else{
                EventBus.getDefault().post(MessageEvent("subPay"))
            }

            dismiss()
        }

        val relativeLayoutAlipay = findViewById<RelativeLayout>(R.id.rl_alipay)
        val relativeLayoutWx = findViewById<RelativeLayout>(R.id.rl_wx)
        val checkBoxAlipay = findViewById<CheckBox>(R.id.pay_alipay_check)
        val checkBoxWx = findViewById<CheckBox>(R.id.pay_check)

        // Sets the initial choice, so a buy tap before any row is tapped posts aliPay and the
        // checkboxes already match it.
        setPayType(checkBoxAlipay,checkBoxWx,true)

        relativeLayoutAlipay.setOnClickListener {
            setPayType(checkBoxAlipay,checkBoxWx,true)
        }
        relativeLayoutWx.setOnClickListener {
            setPayType(checkBoxAlipay,checkBoxWx,false)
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
        // Half the screen height, e.g. an 1800 px screen gives 900 px.
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }

    /**
     * 设置支付方式
     */
    private fun setPayType(checkBoxAlipay: CheckBox, checkBoxWx: CheckBox, isAlipay: Boolean) {
        isSelectAliPay = isAlipay
        checkBoxAlipay.isChecked = isAlipay
        // Each checkbox takes the opposite state of the other, so exactly one is checked after any
        // call.
        checkBoxWx.isChecked = !isAlipay
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pay_select_popup
    }
}
