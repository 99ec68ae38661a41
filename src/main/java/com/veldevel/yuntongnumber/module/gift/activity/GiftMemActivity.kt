package com.veldevel.yuntongnumber.module.gift.activity

import android.app.Dialog
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.KeyboardUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton
import com.selvenor.baselibrary.widget.shapeView.view.ShapeEditText
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityGiftMemBinding
import com.veldevel.yuntongnumber.module.gift.bean.CodeBean
import com.veldevel.yuntongnumber.module.gift.bean.StarStatusBean
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

class GiftMemActivity : BaseActivity<GiftModel, ActivityGiftMemBinding>() {
    private val tag = "GiftMemActivity"
    override fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(isFitsSystemWindows).statusBarDarkFont(true)
            .titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent).init();


        // Each entry stays visible unless its setting says false; missing settings or a missing
        // section leave all three entries shown.
        try {
            val star =
                MVVMApplication.getInstance().settingV2Data?.star5Setting?.isShow ?: true
            val inviteCode =
                MVVMApplication.getInstance().settingV2Data?.inviteSetting?.isShow ?: true
            val sign =
                MVVMApplication.getInstance().settingV2Data?.signSetting?.isShow ?: true
            mBinding.llStar.visibility =
                if (star) View.VISIBLE else View.GONE
            mBinding.llShare.visibility =
                if (inviteCode) View.VISIBLE else View.GONE
            mBinding.llSign.visibility =
                if (sign) View.VISIBLE else View.GONE
        } catch (e: java.lang.Exception) {
        }
    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener {
            finish()
        }

        mBinding.llStar.setOnClickListener {
            IntentUtils.startActivity(this, GiftStarActivity::class.java)
        }

        mBinding.llSign.setOnClickListener {
            IntentUtils.startActivity(this, GiftSIgnActivity::class.java)
        }

        mBinding.llShare.setOnClickListener {
            IntentUtils.startActivity(this, GiftShareActivity::class.java)
        }
        mBinding.tvGetCode.setOnClickListener {
            codeDialog()
        }
    }

    override fun initObserver() {
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.getInstance().setUserInfo(it)
            }
            onFailed { _, _, _ ->

            }
            onComplete {
                dismissProgress()
            }
        }

        mViewModel.giftExchangeLiveData.observeState(this) {
            onSuccess {
                // The code must be stored before showSuccessDialog runs, because that dialog reads
                // its value and unit.
                this@GiftMemActivity.code = it
                // Refreshes the user after an exchange; that result is stored on the application
                // in the userLiveData observer.
                mViewModel.user()
                // Closes the most recently opened code dialog, since codeDialog replaces this
                // field each time it runs.
                dialog?.dismiss()
                showSuccessDialog()

            }
            onFailed { _, message, _ ->
                if (message?.isNotEmpty() == true && message == "INVITE_CODE") {
                    ToastUtils.show("兑换码错误")
                } else {
                    ToastUtils.show("兑换失败")
                }


            }
            onComplete {
                dismissProgress()
            }
        }
    }

    override fun initData() {
        val star5Setting = MVVMApplication.getInstance().settingV2Data?.star5Setting
        val isShow = star5Setting?.isShow
        if (isShow == true) {

            val reward = star5Setting!!.reward
            val msg1 = if (reward?.type == "VIP") "VIP会员" else "积分"
            val msg2 = if (reward?.unit == "DAY") "天" else ""
            // With reward type "VIP", unit "DAY" and value 3 this reads "五星好评可以获得 3 天VIP会员"; any
            // other type reads as points, and a unit other than "DAY" adds no unit text.
            mBinding.tvStar.text = "五星好评可以获得 ${reward?.value} ${msg2}${msg1}"
        }

    }


    private fun getGiftString(bean: StarStatusBean): String {
        val msg1 = if (bean.type == "VIP") "VIP会员" else "积分"
        val msg2 = if (bean.unit == "DAY") "天" else ""
        val msg3 = "五星好评可以获得 ${bean.value} ${msg2}${msg1}"

        return "五星好评可以获得 1天会员"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_mem
    }

    private fun codeDialog() {
        // A new dialog is built on every tap and kept in the field so a successful exchange can
        // dismiss it.
        dialog = Dialog(this, R.style.DialogTheme)
        //获得窗体对象
        val dialogWindow = dialog?.window
        //将自定义布局加载到dialog上
        val inflate = View.inflate(this, R.layout.dialog_code, null)
        val ivClose = inflate.findViewById<ImageView>(R.id.code_close)
        val tvSure = inflate.findViewById<ShapeButton>(R.id.tv_sure)
        val tvContent = inflate.findViewById<ShapeEditText>(R.id.tv_content)


        ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        tvSure.setOnClickListener {
            Log.e(tag, "initListener: 点击了")

            // Empty input sends no request and gives no message; the dialog stays open.
            if (tvContent.text.toString().isNotEmpty()) {
                mViewModel.giftExchange(tvContent.text.toString())
                KeyboardUtils.hintKeyBoards(tvContent)

            }


        }

        dialog?.setContentView(inflate)
        // Outside taps cannot close it, so the close icon, the back key or a successful exchange
        // are the ways out.
        dialog?.setCanceledOnTouchOutside(false)
        //设置居中
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置尺寸
        dialogWindow.setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT)
        dialog?.show()

    }

    fun showSuccessDialog() {
        // 创建完成对话框
        val dialog2 = Dialog(this, R.style.DialogTheme)
        val inflate2: View = View.inflate(this, R.layout.dialog_common_one, null)
        val tvTitle2 = inflate2.findViewById<TextView>(R.id.tv_title)
        val tvContent2 = inflate2.findViewById<TextView>(R.id.tv_content)
        val cancelButton = inflate2.findViewById<TextView>(R.id.tv_cancel)

        cancelButton.setOnClickListener { dialog2?.dismiss() }



        tvTitle2.text = "提示"
        dialog2.setContentView(inflate2)
        //设置提示内容水平居中显示
        tvContent2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Value 6 with unit "MONTH" shows "恭喜您获得6月会员"; a null or unknown unit maps to "积分", so the
        // same value shows "恭喜您获得6积分" with no membership suffix.
        val showUnit = getShowUnit(code?.unit)
        if (showUnit== "积分"){
            tvContent2.text = "恭喜您获得${code?.value ?: ""}${showUnit}"

        }else{
            tvContent2.text = "恭喜您获得${code?.value ?: ""}${showUnit}会员"

        }
        cancelButton.setTextColor(Color.parseColor("#333333"))
        dialog2.setCanceledOnTouchOutside(true)
        //设置居中
        val dialogWindow = dialog2?.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置尺寸
        dialogWindow.setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT)
        dialog2?.show()

    }


    var code: CodeBean? = null
    var dialog: Dialog? = null

    /**
     * Any unit not listed here, including null, is treated as points; showSuccessDialog relies on
     * that to tell points apart from membership time.
     */
    private fun getShowUnit(unit: String?): String {
        return when(unit){
            "HOUR"-> "小时"
            "YEAR"-> "年"
            "FOREVER"-> "永久"
            "DAY" -> "天"
            "MONTH6"-> "半年"
            "QUARTER"-> "季"
            "MONTH"-> "月"
            "WEEK"-> "周"
            else -> "积分"
        }

    }
}
