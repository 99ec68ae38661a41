/*
 * Runs the SMS sign-in step. It reads the phone number and area code passed in, asks the view
 * model to send a code, and shows a 60-second countdown before a resend is allowed. When the
 * captcha view reports a full code, login sends it at most once per second and shows progress. A
 * successful login stores the token, then requests both the user profile and the settings, and the
 * activity finishes only after both have answered, as counted in answers. A NO_PERMISSION failure
 * opens a dialog that points the user to customer service, built from the stored settings.
 */
package com.veldevel.yuntongnumber.module.login.activity

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.DateUtil
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivitySmsCodeBinding
import com.veldevel.yuntongnumber.module.My.activity.ContactUsActivity
import com.veldevel.yuntongnumber.module.My.activity.MainWebActivity
import com.veldevel.yuntongnumber.module.My.activity.MoveMemActivity
import com.veldevel.yuntongnumber.module.login.viewModel.LoginViewModel
import com.veldevel.yuntongnumber.view.NumberCaptchaInputView

class SmsCodeActivity : BaseActivity<LoginViewModel, ActivitySmsCodeBinding>() {

    /**
     * Countdown length in seconds; the timer multiplies it by 1000. Inside login, a local variable
     * with the same name hides this field.
     */
    private val time: Long = 60

    private val tag = "SmsCodeActivity"

    /**
     * True while the countdown runs, so resend clicks are ignored until onFinish clears it.
     */
    private var isOnclickGetCode = false

    private var areaCode: String? = null
    private var phone: String? = null
    /**
     * Time in milliseconds of the last accepted login call; it starts at 0.
     */
    private var cTime: Long = 0
    /** How many of the user and settings requests after login have answered. */
    private var answers = 0

    /**
     * Ticks once a second over time*1000 = 60000 ms. Each tick shows the whole seconds left in
     * grey, so 59400 ms becomes 59 by integer division. onFinish restores the reacquire text in
     * blue and allows a resend again.
     */
    private val downTimer: CountDownTimer = object : CountDownTimer(time * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            isOnclickGetCode = true
            mBinding.tvReacquire.setText("" + millisUntilFinished / 1000 + getString(R.string.retrievable))
            mBinding.tvReacquire.setTextColor(resources.getColor(R.color.font_l3))
        }

        override fun onFinish() {
            isOnclickGetCode = false
            mBinding.tvReacquire.setText(R.string.reacquire)
            mBinding.tvReacquire.setTextColor(resources.getColor(R.color.blue))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_sms_code
    }

    override fun initView() {
        //初始化沉浸式
        ImmersionBar.with(this).fitsSystemWindows(isFitsSystemWindows).statusBarDarkFont(isDarkFont)
            .titleBar(mBinding.barView).navigationBarColor(android.R.color.transparent).init()

        // Focus and the keyboard are requested after 500 ms rather than at once, so the input view
        // is on screen when the soft keyboard is asked for.
        mBinding.mCodeInputView.postDelayed(Runnable {
            mBinding.mCodeInputView.requestFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(mBinding.mCodeInputView, 0)
        }, 500)

    }

    override fun initData() {
    }

    override fun initListener() {
        // The first code is sent as soon as the extras are read. Without a "bundle" extra no code
        // is sent, no timer starts, and phone and areaCode stay null.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            phone = bundle.getString("phone")
            areaCode = bundle.getString("areaCode")
            mViewModel.smsCode(phone!!, areaCode!!, 0)
            mBinding.tbSub.text = "已发送至 $phone"
            downTimer.start()
        }

        mBinding.toolbar.setOnClickListener {
            finish()
        }
        mBinding.tvReacquire.setOnClickListener {
            if (!isOnclickGetCode) {
                // Relies on phone and areaCode having come from the bundle, since !! throws
                // otherwise. Resending restarts the same timer.
                mViewModel.smsCode(phone!!, areaCode!!, 0)
                downTimer.start()
            }
        }

        mBinding.mCodeInputView.setListener(object : NumberCaptchaInputView.OnCaptchaListener {
            override fun onCaptchaInputFinish(captcha: CharSequence) {
                login(captcha)
            }

            override fun onCaptchaTextSize(captcha: CharSequence, size: Int) {

            }
        })
    }

    /**
     * Drops a call that comes within 1000 ms of the last accepted one. With cTime at 5000, a call
     * at 5600 gives 600 and returns, while one at 6200 goes through and becomes the new cTime.
     */
    fun login(captcha: CharSequence) {
        val time: Long = DateUtil.getCurrentMillis()
        if (time - cTime < 1000) {
            return
        }
        LogUtils.e("调用啦&&&&&&&&&&&&&&&&&")
        cTime = time
        mViewModel.login(phone!!, captcha.toString(), areaCode!!)
        // The progress shown here is dismissed by the login observer's onComplete.
        showProgress()
    }

    override fun initObserver() {
        mViewModel.run {
            // Sending a code has no success action. SMS_CODE_WRONG maps to a fixed toast,
            // NO_PERMISSION opens the dialog, and any other error text is shown as it is.
            smsCodeLiveData.observeState(this@SmsCodeActivity, {
                onSuccess {

                }
                onFailed { _, error, _ ->
                    if (error == "SMS_CODE_WRONG") {
                        ToastUtils.show("验证码错误")
                    } else if (error == "NO_PERMISSION") {
                        showCheckDialog()
                    } else {
                        ToastUtils.show(error)
                    }
                }
                onComplete {
                    dismissProgress()
                }
            })
            loginLiveData.observeState(this@SmsCodeActivity, {
                onSuccess {
                    ToastUtils.show("登录成功")
                    val token = it.token
                    // The token is saved and the profile requested before settings are asked for;
                    // the answers to these two requests drive the finish.
                    userInfo(token)
                    mViewModel.settingV2()
                }
                onFailed { _, error, _ ->
                    if (error == "SMS_CODE_WRONG") {
                        ToastUtils.show("验证码错误")
                    } else if (error == "NO_PERMISSION") {
                        showCheckDialog()
                    } else {
                        ToastUtils.show(error)
                    }
                }

                onComplete {
                    dismissProgress()
                }
            })
            userLiveData.observeState(this@SmsCodeActivity, {
                onSuccess {
                    // Stores the profile on the application; a failed profile request is not
                    // reported to the user.
                    MVVMApplication.instance.userInfo = (it)
                }
                onFailed { code, msg, payload -> }
                // Leaves only once the user and the settings requests have both answered;
                // finishing earlier cancels them.
                onComplete { dismissProgress(); if (++answers == 2) finish() }
            })
            settingV2LiveData.observeState(this@SmsCodeActivity, {
                onSuccess {
                    MVVMApplication.instance.settingV2Data = it
                    // When migration is flagged, MoveMemActivity is started with the settings'
                    // html, button texts and URL.
                    if (it.migrationSetting.isShow) {
                        val bundle = Bundle()
                        bundle.putString("html", it.migrationSetting.html)
                        bundle.putString("cancel_button_text", it.migrationSetting.cancelButtonText)
                        bundle.putString("ok_button_text", it.migrationSetting.okButtonText)
                        bundle.putString("new_appStore_url", it.migrationSetting.url)
                        IntentUtils.startActivity(this@SmsCodeActivity,MoveMemActivity::class.java,bundle)
                    }
                    println("h5Url ===================== " + it.customerService7MoorSetting.h5Url)
                }
                onComplete { if (++answers == 2) finish() }
            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick writes to the views after the activity is gone.
        downTimer.cancel()
    }

    fun userInfo(token: String?) {
        // The token is kept both in memory on the application and under the "token" key through
        // SPUtils.
        MVVMApplication.instance.token = token
        val sp = SPUtils(this@SmsCodeActivity)
        sp["token"] = token
        mViewModel.user()
    }

    /**
     * 提示当前号码不支持此服务
     */
    fun showCheckDialog() {
        // A new dialog is built on each call; keeping it in a variable lets the click lambdas
        // dismiss it.
        var checkDialog: Dialog? = null
        checkDialog = Dialog(this, R.style.DialogTheme)
        val dialogView = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvSure = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            checkDialog!!.dismiss()
            // Requires settingV2Data to be loaded, because !! throws otherwise, and it is set only
            // by the settings observer. A non-empty h5Url opens the web screen; otherwise
            // ContactUsActivity opens.
            if (MVVMApplication.instance.settingV2Data!!.customerService7MoorSetting != null && MVVMApplication.instance.settingV2Data!!.customerService7MoorSetting.h5Url.length > 0) {
                // Uri.encode escapes every character not in the allowed list. So ':', '/', '?',
                // '&', '=' and '%' stay as they are, while a space becomes %20.
                val urlString = Uri.encode(
                    MVVMApplication.instance.settingV2Data!!.customerService7MoorSetting.h5Url, ":/-![].,%?&="
                )
                val bundle = Bundle()
                bundle.putString("title", "人工客服")
                bundle.putString("url", urlString)
                IntentUtils.startActivity(this, MainWebActivity::class.java, bundle)
            } else {
                IntentUtils.startActivity(this, ContactUsActivity::class.java)
            }
        }
        tvSure.setOnClickListener { checkDialog!!.dismiss() }
        tvTitle.text = "提示"
        tvContent.text = "很抱歉，当前号码暂时不支持此服务。如您已付费，可联系客服进行退费服务。"
        tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tvSure.text = "关闭"
        tvCancel.text = "联系客服"
        tvCancel.setTextColor(resources.getColor(R.color.blue))
        checkDialog.setContentView(dialogView)
        // Only the two buttons close the dialog; a touch outside it does nothing.
        checkDialog.setCanceledOnTouchOutside(false)
        val dialogWindow = checkDialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        // Full screen width, content height, centred.
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        checkDialog.show()
    }

}
