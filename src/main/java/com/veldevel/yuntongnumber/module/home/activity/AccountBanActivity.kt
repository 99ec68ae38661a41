/*
 * Shows a ban notice and offers an appeal link. The ban time and message arrive in an optional
 * "bundle" extra. Tapping the appeal view opens a web page at the customer-service URL from the
 * app's settings when one is configured, and otherwise opens the contact screen. The data and
 * observer hooks are left empty.
 */
package com.veldevel.yuntongnumber.module.home.activity

import android.net.Uri
import android.os.Bundle
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityAccountBanBinding
import com.veldevel.yuntongnumber.module.My.activity.ContactUsActivity
import com.veldevel.yuntongnumber.module.My.activity.MainWebActivity
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

class AccountBanActivity : BaseActivity<MemberModel, ActivityAccountBanBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_account_ban
    }

    override fun initData() {
    }

    // Back navigation is blocked while the account is banned
    override fun onBackPressed() {

    }

    override fun initObserver() {
    }

    override fun initView() {
        // Without the "bundle" extra the two text views keep their layout text. A missing "time"
        // or "message" key yields null, which clears that view.
        val bundleExtra = intent.getBundleExtra("bundle")
        if (bundleExtra!=null){
                    val banTime = bundleExtra.getString("time")
                    val banMessage = bundleExtra.getString("message")
                    mBinding.tvBanTime.text=banTime
                    mBinding.tvBanTips.text=banMessage
        }
    }

    override fun initListener() {
        mBinding.tvAccountShensu.setOnClickListener {

            // getSettingV2Data() must not return null here, or !! throws. The web route is taken
            // only when the 7Moor setting exists and its h5Url is non-empty.
            if (MVVMApplication.instance.getSettingV2Data()!!.customerService7MoorSetting!=null&&MVVMApplication.instance.getSettingV2Data()!!.customerService7MoorSetting.h5Url.isNotEmpty()){
               // Uri.encode leaves the listed characters unescaped, so URL separators and existing
               // "%" escapes survive while spaces and non-ASCII text get percent-encoded.
               val  serviceUrl = Uri.encode(
                    MVVMApplication.instance.getSettingV2Data()!!.customerService7MoorSetting.h5Url,
                    ":/-![].,%?&="
                )
                val bundle = Bundle()
                bundle.putString("title", "人工客服")
                bundle.putString("url", serviceUrl)
                IntentUtils.startActivity(this, MainWebActivity::class.java, bundle)
            }else{
                // Fallback when no web customer-service URL is available.
                IntentUtils.startActivity(this,ContactUsActivity::class.java)
            }
        }
    }

}
