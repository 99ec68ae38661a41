/*
 * Shows the privacy agreement text with two tappable links and asks the user to accept or refuse.
 * Each link opens MainWebActivity with a "title" and "url" bundle. Accepting starts Umeng
 * analytics, if the manifest has an app key, then moves on to GuideActivity and closes this
 * screen. Refusing closes the app's activities through AppActivityManager.
 */
package com.veldevel.yuntongnumber.module.guide.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.AppActivityManager
import com.selvenor.baselibrary.utils.AppTool
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityAgreementBinding
import com.veldevel.yuntongnumber.module.My.activity.MainWebActivity

class AgreementActivity : BaseActivity<EmptyViewModel, ActivityAgreementBinding>() {

    private val tag = "AgreementActivity"
    override fun initView() {
        // The spans use fixed offsets into this string resource. Each range is end-exclusive, so
        // 19 to 25 covers six characters. If the text changes, the offsets must be changed with
        // it, and setSpan throws if a range runs past the text's end.
        val spanText = SpannableStringBuilder(getString(R.string.privacy_protection_content2))
        // Two separate instances are needed because setting one span object a second time moves it
        // instead of copying it.
        val color1 = ForegroundColorSpan(resources.getColor(R.color.blue))
        val color2 = ForegroundColorSpan(resources.getColor(R.color.blue))
        val clickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle();
                bundle.putString("title", "用户协议")
                bundle.putString(
                    "url",
                    "https://agreement-oss.example/agreement/2yuntongcall/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%20.html"
                );
                IntentUtils.startActivity(this@AgreementActivity, MainWebActivity::class.java, bundle)
            }

            // Skipping super leaves out the default link colour and underline, so the blue comes
            // only from the ForegroundColorSpans.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle();
                bundle.putString("title", "隐私政策")
                bundle.putString(
                    "url",
                    "https://agreement-oss.example/agreement/2yuntongcall/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                );
                IntentUtils.startActivity(this@AgreementActivity, MainWebActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        spanText.setSpan(color1, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(color2, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(clickSpan1, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(clickSpan2, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        getMBinding().tvContentThree.text = spanText
        // Without this movement method, taps never reach the ClickableSpans.
        getMBinding().tvContentThree.movementMethod = LinkMovementMethod.getInstance()
    }


    override fun initListener() {
        getMBinding().btnAgreementAgree.setOnClickListener {
            //初始化umeng
            var umengId = AppTool.getMetaDataString(this, "UMENG_APPKEY") ?: "";
            if (umengId.isNotEmpty()) {
                UMConfigure.preInit(this, umengId, Constants.CHANNEL_NAME)
                UMConfigure.init(
                    this, umengId, Constants.CHANNEL_NAME,
                    UMConfigure.DEVICE_TYPE_PHONE, ""
                )
            }
            IntentUtils.startActivity(this, GuideActivity::class.java)
            Log.e(tag, "initListener: 点击了")
            finish()
        }
        // Refusing starts no analytics and sets no stored flag, so the next launch shows this
        // screen again.
        getMBinding().btnAgreementDisagree.setOnClickListener {
            ToastUtils.show("退出程序",1000)
            AppActivityManager.getAppManager().finishAllActivity()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_agreement
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
