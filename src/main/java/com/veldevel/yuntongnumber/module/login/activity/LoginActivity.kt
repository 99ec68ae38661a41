/*
 * Runs the phone-number step of login: the user enters a number, picks an area code, accepts the
 * agreement, confirms the number in a dialog, and then moves on to SmsCodeActivity. initData
 * requests the area-code list through SmsCodeModel, and initObserver stores the result in
 * areaArray and enables the area button. EventBus delivers the chosen code into areaCode, which
 * both the confirm dialog and the next screen read. Registration in initView is paired with
 * unregistration in onDestroy, so the activity gets no events after it is destroyed.
 */
package com.veldevel.yuntongnumber.module.login.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityLoginBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.My.activity.MainWebActivity
import com.veldevel.yuntongnumber.module.login.bean.AreaBean
import com.veldevel.yuntongnumber.module.login.viewModel.SmsCodeModel
import com.veldevel.yuntongnumber.view.AreaCodeSelectView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<SmsCodeModel, ActivityLoginBinding>() {

    private val tag: String = "AgreementActivity"
    /**
     * Stays null until the area-code request succeeds, and the area button's listener dereferences
     * it with !!.
     */
    var areaArray: List<AreaBean>? = null
    /**
     * Defaults to "+86" until onMessageEvent replaces it; callNumberDialog shows this value and
     * goSmsView passes it on.
     */
    private var areaCode: String? = "+86"


    override fun getLayoutResId(): Int {

        return R.layout.activity_login
    }

    override fun initView() {
        // Must be paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // is registered twice.
        EventBus.getDefault().register(this)
        // titleBar pads barView by the status-bar height so the content does not sit under the
        // status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows)
            .statusBarDarkFont(true)
            .titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent)
            .init()

        // The span offsets below are fixed character indices into this string resource; if its
        // text changes, they must be moved too, and setSpan throws IndexOutOfBoundsException if
        // the text is shorter than 20 characters.
        val text = getString(R.string.read_and_agree)
        val textSpan = SpannableStringBuilder(text)
        //创建前景色
        val blueSpan = ForegroundColorSpan(resources.getColor(R.color.blue))
        val blueSpan2 = ForegroundColorSpan(resources.getColor(R.color.blue))
        // Ends are exclusive, so 7..13 covers indices 7 through 12, six characters; a tap there
        // opens MainWebActivity with a title and url in the bundle.
        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString(
                    "url",
                    "https://agreement.example/call/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%20.html"
                )
                IntentUtils.startActivity(
                    this@LoginActivity,
                    MainWebActivity::class.java,
                    bundle
                )
            }

            // Leaves out the default underline; the colour comes from the separate
            // ForegroundColorSpan set on the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second link covers 14..20; index 13 between the two ranges stays plain.
        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "隐私政策")
                bundle.putString(
                    "url",
                    "https://agreement.example/call/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                )
                IntentUtils.startActivity(
                    this@LoginActivity,
                    MainWebActivity::class.java,
                    bundle
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文本颜色
        textSpan.setSpan(blueSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(blueSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //显示
        mBinding.tvReadAndAgree.text = textSpan
        //设置可点击模式
        mBinding.tvReadAndAgree.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun initData() {
        // The result arrives through areaCodeLiveData, which initObserver watches.
        mViewModel.areaCode()
    }

    override fun initListener() {

        mBinding.btnLogin.setOnClickListener {
            // If the box is unticked, the agreement dialog opens instead; accepting there goes
            // straight to the confirm dialog without ticking the box, so the next tap asks again.
            if (!mBinding.check.isChecked) {
                agreementDialog()
            } else {
                Log.e(tag, "initListener: 点击了")
                callNumberDialog()
            }

        }
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mBinding.btnDown.setOnClickListener {
            // Builds a new selector view on every tap, because isDestroyOnDismiss drops the popup
            // after one use.
            val areaSelectView = AreaCodeSelectView(this, areaArray!!)
            XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                .isViewMode(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(areaSelectView)
                .show()


        }
        mBinding.edUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's full text rather than s; four or more characters enable the
                // button, so "138" leaves it disabled and "1380" enables it.
                mBinding.btnLogin.isEnabled = mBinding.edUsername.text.toString().length > 3
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun initObserver() {
        // onSuccess and onFailed each handle one outcome, and onComplete hides the progress
        // indicator in either case.
        mViewModel.areaCodeLiveData.observeState(this) {
            onSuccess {
                // it is an array; asList wraps it as the List that AreaCodeSelectView takes.
                areaArray = it.asList()
                mBinding.btnDown.isEnabled = true
            }
            onFailed { _, msg, _ ->
                ToastUtils.show(msg)
            }
            onComplete {
                dismissProgress()
            }
        }
    }

    /**
     * Shows the same two agreement links in a modal dialog; the Sure button counts as consent and
     * goes on to the number confirmation.
     */
    private fun agreementDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_agreement, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent2: TextView = view.findViewById(R.id.tv_content_two)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        // This repeats initView's span setup with the same offsets, so a change to the string
        // resource must be applied to both places.
        val text = getString(R.string.read_and_agree)
        val textSpan = SpannableStringBuilder(text)
        //创建前景色
        val blueSpan = ForegroundColorSpan(resources.getColor(R.color.blue))
        val blueSpan2 = ForegroundColorSpan(resources.getColor(R.color.blue))
        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString(
                    "url",
                    "https://agreement.example/call/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%20.html"
                )
                IntentUtils.startActivity(
                    this@LoginActivity,
                    MainWebActivity::class.java,
                    bundle
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "隐私政策")
                bundle.putString(
                    "url",
                    "https://agreement.example/call/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                )
                IntentUtils.startActivity(
                    this@LoginActivity,
                    MainWebActivity::class.java,
                    bundle
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文本颜色
        textSpan.setSpan(blueSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(blueSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //显示
        tvContent2.text = textSpan
        //设置可点击模式
        tvContent2.movementMethod = LinkMovementMethod.getInstance()
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
            Log.e(tag, "initListener: 点击了")
            callNumberDialog()
        }
        dialog.setContentView(view)
        // Touching outside does not close it, so the user has to choose Sure or Cancel.
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog.window
        // setLayout runs after setContentView, and MATCH_PARENT with WRAP_CONTENT gives a
        // full-width dialog only as tall as its content.
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * Passes the raw field text and areaCode as separate extras, for example "13800000000" and
     * "+86". finish then takes the login screen off the back stack.
     */
    private fun goSmsView() {
        val bundle = Bundle()
        bundle.putString("phone", mBinding.edUsername.text.toString())
        bundle.putString("areaCode", areaCode)
        IntentUtils.startActivity(this, SmsCodeActivity::class.java, bundle)
        finish()


    }

    /**
     * Delivered on the main thread because the handler writes to a view. The message is the code
     * with its leading "+", e.g. "+852".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // messageEvent.message becomes areaCode as it is, and the button shows it, so the next
        // confirm dialog and SMS screen use the new code.
        areaCode = messageEvent.message
        mBinding.btnDown.text = areaCode
    }

    fun isEnableShapeButton(button: ShapeButton, state: Boolean) {
        if (state) {
            button.shapeDrawableBuilder
                .setSolidColor(button.resources.getColor(R.color.blue))
                .intoBackground()
        } else {
            button.shapeDrawableBuilder
                .setSolidColor(button.resources.getColor(R.color.un_blue))
                .intoBackground()
        }
        button.isEnabled = state
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy; after this no MessageEvent reaches mBinding.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Asks the user to check the number before the SMS step; only the confirm button goes on to
     * goSmsView.
     */
    private fun callNumberDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view = View.inflate(this, R.layout.dialog_call_number, null)
        val tvPhone: TextView = view.findViewById(R.id.tv_phone)
        val btnSure: ShapeButton = view.findViewById(R.id.btn_call_sure)
        val btnCancel: ShapeButton = view.findViewById(R.id.btn_call_cancel)
        // Joins the code and the number with a space, for example "+86 13800000000"; this text is
        // only shown, since goSmsView sends the two values separately.
        tvPhone.text = "$areaCode ${mBinding.edUsername.text}"
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnSure.setOnClickListener {
            dialog.dismiss()
            goSmsView()
        }
        dialog.setContentView(view)
        // Unlike the agreement dialog, touching outside dismisses this one, which leaves the user
        // on the login screen.
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

}
