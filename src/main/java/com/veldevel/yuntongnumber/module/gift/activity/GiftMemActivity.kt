/*
 * Builds a gift-center screen: three reward entries shown or hidden from the application's
 * settings, each opening its own activity, and a dialog for redeeming a code. Typing a code and
 * confirming calls giftExchange on the view model. On success, the activity stores the returned
 * CodeBean in the code field, asks the view model for a fresh user (saved into the application by
 * the user observer), closes the redeem dialog held in the dialog field and opens a result dialog.
 * The result dialog reads the code field, so code must be set before showSuccessDialog runs.
 */
package com.veldevel.yuntongnumber.module.gift.activity

import android.app.Dialog
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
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


        // Any exception thrown here is swallowed, and visibilities not yet assigned keep their
        // layout defaults.
        try {
            // A missing settings object or a missing isShow flag falls back to true, so an entry
            // stays visible unless the settings explicitly say false.
            val showStar =
                MVVMApplication.getInstance().settingV2Data?.star5Setting?.isShow ?: true
            val showInvite =
                MVVMApplication.getInstance().settingV2Data?.inviteSetting?.isShow ?: true
            val showSign =
                MVVMApplication.getInstance().settingV2Data?.signSetting?.isShow ?: true
            mBinding.llStar.visibility =
                if (showStar) View.VISIBLE else View.GONE
            mBinding.llShare.visibility =
                if (showInvite) View.VISIBLE else View.GONE
            mBinding.llSign.visibility =
                if (showSign) View.VISIBLE else View.GONE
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
                // Stores the refreshed user that mViewModel.user() requests after a successful
                // redemption.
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
                // Assigned first because showSuccessDialog builds its text from this field.
                this@GiftMemActivity.code = it
                mViewModel.user()
                // Closes whichever redeem dialog codeDialog last stored.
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
        // The star text is filled in only when the flag is explicitly true; otherwise the layout's
        // own text remains.
        if (isShow == true) {

            val reward = star5Setting!!.reward
            // For example, reward type "VIP", unit "DAY" and value 7 give the day label, then the
            // VIP label, after the number 7; any other type uses the points label, and any other
            // unit adds no unit text.
            val rewardName = if (reward?.type == "VIP") "VIP会员" else "积分"
            val unitText = if (reward?.unit == "DAY") "天" else ""
            mBinding.tvStar.text = "五星好评可以获得 ${reward?.value} ${unitText}${rewardName}"
        }

    }


    private fun getGiftString(bean: StarStatusBean): String {
        val rewardName = if (bean.type == "VIP") "VIP会员" else "积分"
        val unitText = if (bean.unit == "DAY") "天" else ""
        val msg3 = "五星好评可以获得 ${bean.value} ${unitText}${rewardName}"

        return "五星好评可以获得 1天会员"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_mem
    }

    private fun codeDialog() {
        // Each tap creates a new dialog and replaces the stored one, so a later exchange result
        // dismisses only the newest.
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

            // Empty input sends nothing, but whitespace-only input is still submitted as typed.
            if (tvContent.text.toString().isNotEmpty()) {
                mViewModel.giftExchange(tvContent.text.toString())
                KeyboardUtils.hintKeyBoards(tvContent)

            }


        }

        dialog?.setContentView(inflate)
        // Outside taps do not close it; the close icon or a successful exchange does.
        dialog?.setCanceledOnTouchOutside(false)
        //设置居中
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置尺寸
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()

    }

    fun showSuccessDialog() {
        // 创建完成对话框
        val successDialog = Dialog(this, R.style.DialogTheme)
        val dialogView: View = View.inflate(this, R.layout.dialog_common_one, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val cancelButton = dialogView.findViewById<TextView>(R.id.tv_cancel)

        cancelButton.setOnClickListener { successDialog?.dismiss() }



        tvTitle.text = "提示"
        successDialog.setContentView(dialogView)
        //设置提示内容水平居中显示
        tvContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // For a unit of "DAY" the text ends with the day label plus the member suffix. A null or
        // unrecognised unit maps to the points label, which gets no member suffix.
        val showUnit = getShowUnit(code?.unit)
        if (showUnit== "积分"){
            // A null code or value shows an empty amount rather than the text "null".
            tvContent.text = "恭喜您获得${code?.value ?: ""}${showUnit}"

        }else{
            tvContent.text = "恭喜您获得${code?.value ?: ""}${showUnit}会员"

        }
        cancelButton.setTextColor(Color.parseColor("#333333"))
        successDialog.setCanceledOnTouchOutside(true)
        //设置居中
        val dialogWindow = successDialog?.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置尺寸
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        successDialog?.show()

    }


    /**
     * The last successful exchange result, read by showSuccessDialog.
     */
    var code: CodeBean? = null
    /**
     * The currently open redeem dialog, or null before the first tap.
     */
    var dialog: Dialog? = null

    /**
     * Maps a server unit keyword to its display label; every unknown or null unit falls through to
     * the points label, which showSuccessDialog treats as a points reward.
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
