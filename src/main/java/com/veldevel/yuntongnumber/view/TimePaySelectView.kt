/*
 * XPopup bottom popup where the user chooses Alipay or WeChat payment, under a title and content
 * supplied by the caller. onCreate binds the views, selects Alipay by default, and lets the two
 * rows switch the choice through setPayType. The buy button posts a MessageEvent on the default
 * EventBus, "aliPay" or "timePay", and then dismisses, so the payment is handled by that bus's
 * subscribers. The back press is consumed, so the popup closes only through the close or buy
 * buttons.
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

class TimePaySelectView(context: Context,var title :String,var content :String) : BottomPopupView(context) {

    private var commonAdapter: EasyAdapter<AreaBean>? = null
    var recyclerView: VerticalRecyclerView? = null

    /**
     * onCreate resets this to true through setPayType each time the popup is created.
     */
    var  isSelectAliPay =true //false是微信支付

    override fun onCreate() {
        super.onCreate()

        val tvTitle=findViewById<TextView>(R.id.tv_mark_title)
        val tvContent=findViewById<TextView>(R.id.tv_mark_content)
        tvTitle.text=title
        tvContent.text=content
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // The event text depends only on isSelectAliPay: true posts "aliPay", and false (WeChat)
        // posts "timePay".
        findViewById<ShapeButton>(R.id.btn_sub_buy).setOnClickListener {
            println("支付宝支付 isSelectAliPay："+isSelectAliPay)
            if (isSelectAliPay){
                EventBus.getDefault().post(MessageEvent("aliPay"))
            }else{
                EventBus.getDefault().post(MessageEvent("timePay"))
            }
            dismiss()
        }

        val rl_alipay = findViewById<RelativeLayout>(R.id.rl_alipay)
        val rl_wx = findViewById<RelativeLayout>(R.id.rl_wx)
        val checkboxAliPay = findViewById<CheckBox>(R.id.pay_alipay_check)
        val checkboxWx = findViewById<CheckBox>(R.id.pay_check)
        // The default is applied before the listeners are attached, so the flag and both
        // checkboxes start out in agreement.
        setPayType(checkboxAliPay, checkboxWx, isAliPay = true)
        rl_alipay.setOnClickListener {
            setPayType(checkboxAliPay, checkboxWx, isAliPay = true)
        }
        rl_wx.setOnClickListener {
            setPayType(checkboxAliPay, checkboxWx, isAliPay = false)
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
        // Caps the height at half the screen: for example, a 2000 px screen gives 1000 px, with
        // the fraction cut off by toInt.
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so the popup stays open and only the toast
        // appears.
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }

    /**
     * The flag and the checkboxes are set together, so exactly one checkbox is ticked, and it
     * always matches the event the buy button will post.
     */
    private fun setPayType(check: CheckBox, checkWx: CheckBox, isAliPay :Boolean) {
        isSelectAliPay=isAliPay
        check.isChecked = isAliPay
        checkWx.isChecked = isAliPay == false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pay_select_popup
    }
}
