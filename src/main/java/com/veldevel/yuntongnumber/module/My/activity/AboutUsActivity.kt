/*
 * Shows the app version and links to the user agreement, privacy policy, subscription terms and
 * ICP filing pages, each opened in MainWebActivity with a title and url bundle. A logged-in user
 * who taps the logo five times within two seconds gets a dialog for entering an exchange code.
 * Submitting a code shows a progress indicator and asks GiftModel to redeem it. The result comes
 * back through aboutUsExchangeLiveData: a success closes the code dialog and opens a separate
 * success dialog, and an error becomes a toast.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.DeviceUtils
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.KeyboardUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeEditText
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityAboutUsBinding
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

class AboutUsActivity : BaseActivity<GiftModel, ActivityAboutUsBinding>() {

    /**
     * Holds the latest exchange code dialog. Each opening replaces it, so the observer's dismiss
     * only reaches the most recent one.
     */
    private var dialog: Dialog? = null
    private val tag = "MemberActivity"
    /**
     * Start of the current tap window in elapsedRealtime milliseconds. A value of 0 means no
     * window is open.
     */
    private var logoFirstTapAt = 0L
    private var logoTapCount = 0
    private val logoTapWindowMs = 2000L
    private val logoTapTargetCount = 5

    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.appVersion.text = "V"+DeviceUtils.getAppVersionName()
        mBinding.versionTv.text = DeviceUtils.getAppVersionName()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.ivLogo.setOnClickListener {
            // Without a login token the tap returns early, so it never counts toward opening the
            // code dialog.
            val token = MVVMApplication.instance.token
            if (token.isNullOrEmpty()) {
                return@setOnClickListener
            }
            handleLogoTap()
        }
        mBinding.userView.setOnClickListener {
            val userBundle = Bundle()
            userBundle.putString("title", "用户协议")
            userBundle.putString("url", "https://docs.example/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%20.html")
            IntentUtils.startActivity(this, MainWebActivity::class.java,userBundle)
        }
        mBinding.priView.setOnClickListener {
            val priBundle = Bundle()
            priBundle.putString("title", "隐私政策")
            priBundle.putString("url", "https://docs.example/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
            IntentUtils.startActivity(this, MainWebActivity::class.java,priBundle)
        }
        mBinding.subView.setOnClickListener {
            val priBundle = Bundle()
            priBundle.putString("title", "订阅协议")
            priBundle.putString("url", "https://docs.example/agreement/%E8%AE%A2%E9%98%85%E5%8D%8F%E8%AE%AE.html")
            IntentUtils.startActivity(this, MainWebActivity::class.java,priBundle)
        }
        mBinding.btnIcp.setOnClickListener {
            val icpBundle = Bundle()
            icpBundle.putString("title", "ICP备案")
            icpBundle.putString("url", "https://beian.miit.gov.cn")
            IntentUtils.startActivity(this, MainWebActivity::class.java,icpBundle)
        }

    }

    override fun initObserver() {
        mViewModel.aboutUsExchangeLiveData.observeState(this) {
            onSuccess {
                var tipContent = ""
                println("兑换结果：${it.result} / ${it.type} / ${it.value} / ${it.vipUnit}")
                if (it.result == "SUCCESS"){
                    dialog?.dismiss()
                    val value = it.value
                    // This fallback text stays when the type is VIP but vipUnit matches none of
                    // the listed units. QUARTER, MONTH6 and FOREVER ignore value.
                    tipContent = "恭喜您获得会员"
                    if(it.type == "VIP"){
                        // The value replaces the %@ placeholder. For example, unit DAY with value
                        // 7 gives the seven-day membership text.
                        when(it.vipUnit){
                            "HOUR"-> tipContent = "恭喜您获得%@小时会员".replace("%@",value)
                            "DAY"-> tipContent = "恭喜您获得%@天会员".replace("%@",value)
                            "WEEK"-> tipContent = "恭喜您获得%@周会员".replace("%@",value)
                            "MONTH"-> tipContent = "恭喜您获得%@个月会员".replace("%@",value)
                            "QUARTER"-> tipContent = "恭喜您获得3个月会员"
                            "MONTH6"-> tipContent = "恭喜您获得半年会员"
                            "YEAR"-> tipContent = "恭喜您获得%@年会员".replace("%@",value)
                            "FOREVER"-> tipContent = "恭喜您获得永久会员"
                            else -> {}
                        }

                        showSuccessDialog(tipContent)
                    }else if(it.type == "COIN"){
                        tipContent = "恭喜您获得 %@ 金币".replace("%@",value)
                        showSuccessDialog(tipContent)
                    }else if(it.type == "DURATION"){
                        // DURATION takes its amount from vipExpiryDate rather than value. An
                        // unknown durationUnit keeps the generic membership text.
                        val durationUnit = it.durationUnit
                        val vipExpiryDate = it.vipExpiryDate
                        when(durationUnit){
                            "H"-> tipContent = "恭喜您获得 %@ 小时时长".replace("%@",vipExpiryDate)
                            "D"-> tipContent = "恭喜您获得 %@ 天时长".replace("%@",vipExpiryDate)
                            "M"-> tipContent = "恭喜您获得 %@ 分钟时长".replace("%@",vipExpiryDate)
                            "S"-> tipContent = "恭喜您获得 %@ 秒时长".replace("%@",vipExpiryDate)
                            else -> {}
                        }
                        showSuccessDialog(tipContent)
                    }
                    // a successful exchange is reported by the dialog, not by a toast
                    tipContent = ""

                }else{
                    tipContent = when(it.result){
                        "FAILED" -> "兑换失败，请稍后重试"
                        "EXPIRED" -> "兑换码已过期"
                        "NOT_FOUND" -> "兑换码无效"
                        "EMPTY" -> "兑换码已被领取完"
                        "USED" -> "该兑换码已使用"
                        "DUP" -> "该兑换码不可重复领取"
                        "TYPE_ERROR" -> "兑换码类型错误"
                        "FREQ" -> "操作过于频繁，请稍后再试"
                        else -> "兑换失败，请稍后重试"
                    }
                }
                // Only failure texts arrive here non-empty. A success shows no toast. A success
                // whose type is not VIP, COIN or DURATION shows no dialog either and only closes
                // the code dialog.
                if (tipContent.isNotEmpty()){
                    ToastUtils.show(tipContent)
                }
                dismissProgress()
            }
            // A non-empty msg from the failure is shown as is. Null or empty falls back to a
            // generic failure toast.
            onFailed { code, msg, message ->
                if(!msg.isNullOrEmpty()){
                    ToastUtils.show(msg)
                }else{
                    ToastUtils.show("兑换失败")
                }
                dismissProgress()
            }
            // dismissProgress is called in success, failure and completion, so the indicator
            // opened on submit is closed whichever callback fires.
            onComplete {
                dismissProgress()
            }
        }
    }

    // Enough taps on the logo within the time window open the exchange code dialog
    private fun handleLogoTap() {
        // elapsedRealtime is not affected by changes to the wall clock, so such changes cannot
        // stretch or shrink the window.
        val now = SystemClock.elapsedRealtime()
        // A new window starts on the first tap or once the old one has expired. For example, taps
        // at 0, 400, 900, 1500 and 1900 ms make five within 2000 ms and open the dialog. A tap at
        // 2100 ms after a start at 0 restarts the count at 1.
        if (logoFirstTapAt == 0L || now - logoFirstTapAt > logoTapWindowMs) {
            logoFirstTapAt = now
            logoTapCount = 0
        }
        logoTapCount++
        if (logoTapCount >= logoTapTargetCount && now - logoFirstTapAt <= logoTapWindowMs) {
            // Both counters reset before the dialog opens, so further taps begin a new sequence
            // instead of firing on every tap.
            logoTapCount = 0
            logoFirstTapAt = 0L
            onLogoSecretTriggered()
        }
    }

    private fun onLogoSecretTriggered() {
        exchangeCodeDialog()
    }

    private fun exchangeCodeDialog(){
        // Stored in the field before it is shown, so the success branch of the observer can
        // dismiss this instance.
        dialog = Dialog(this, R.style.DialogTheme)
        @SuppressLint("InflateParams") val inflate = View.inflate(this, R.layout.dialog_aboutus_exchange_code, null)

        val code_close = inflate.findViewById<ImageView>(R.id.code_close)
        val code_clear = inflate.findViewById<ImageView>(R.id.code_clear)
        val tv_sure = inflate.findViewById<LinearLayout>(R.id.tv_sure)
        val tv_content = inflate.findViewById<ShapeEditText>(R.id.tv_content)

        code_close.setOnClickListener {
            dialog?.dismiss()
        }
        code_clear.setOnClickListener {
            tv_content.text?.clear()
        }
        tv_sure.setOnClickListener {
            Log.e(tag, "initListener: 点击了", )
            // Only an empty field is rejected. Whitespace-only text is still sent for redemption.
            if (tv_content.text.toString().length > 0){
                showProgress()
                // Redemption runs through the view model, and its outcome reaches the observer
                // registered in initObserver.
                mViewModel.aboutUsExchange(tv_content.text.toString())
                KeyboardUtils.hintKeyBoards(tv_content)
            }else{
                ToastUtils.show("请输入兑换码")
            }

        }
        dialog?.setContentView(inflate)
        // Outside touches do not close this dialog. The close icon or a successful exchange does.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        // Asserts a non-null window, then centres the dialog and makes it full width with content
        // height.
        window!!.setGravity(Gravity.CENTER);

        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
    }

    fun showSuccessDialog(tipContent : String){
        // Uses a local Dialog rather than the field, so the stored code dialog reference is left
        // unchanged. Unlike the code dialog, touching outside closes it.
        val dialog1 = Dialog(this, R.style.DialogTheme)
        @SuppressLint("InflateParams") val inflate = View.inflate(this, R.layout.dialog_common_one, null)
        val tv_title = inflate.findViewById<TextView>(R.id.tv_title)
        val tv_content = inflate.findViewById<TextView>(R.id.tv_content)
        val tv_cancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dialog1.dismiss()
        }
        tv_title.text = "提示"
        dialog1.setContentView(inflate)
        tv_content.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tv_content.text = tipContent
        tv_cancel.setTextColor(Color.parseColor("#333333"))
        dialog1.setCanceledOnTouchOutside(true)
        val window = dialog1.window
        window!!.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog1.show()
    }

    override fun isFastClickEnable(): Boolean {
        return false
    }

}
