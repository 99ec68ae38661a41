/*
 * Splash screen that waits two seconds and then sends the user on. Returning users, whose
 * "isFrist" flag is true, go to MainActivity after Umeng starts. All others go to
 * AgreementActivity. The delayed Runnable is posted in initView, and onDestroy removes it so that
 * a closed splash never navigates.
 */
package com.veldevel.yuntongnumber.module.guide.activity

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.AppTool
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivitySplashBinding
import com.veldevel.yuntongnumber.module.Main.activity.MainActivity

class SplashActivity : BaseActivity<EmptyViewModel, ActivitySplashBinding>() {
    private var handler: BaseHandler? = null
    private var runnable: Runnable? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        handler = BaseHandler(this)
        runnable = Runnable {
            var spUtils = SPUtils(this)
            // Defaults to false on a fresh install, so users who have not finished LetterActivity
            // see the agreement.
            var isFirst = spUtils.get("isFrist", false);
            if (isFirst) {
                //初始化umeng
                var umengId = AppTool.getMetaDataString(this, "UMENG_APPKEY") ?: "";
                if (umengId.isNotEmpty()) {
                    UMConfigure.preInit(this, umengId, Constants.CHANNEL_NAME)
                    UMConfigure.init(
                        this, umengId, Constants.CHANNEL_NAME,
                        UMConfigure.DEVICE_TYPE_PHONE, ""
                    )
                }
                IntentUtils.startActivity(this, MainActivity::class.java)
            } else {
                IntentUtils.startActivity(this, AgreementActivity::class.java)
            }
            // Finishing here keeps the splash out of the back stack.
            finish();
        }
        // The delay is 2000 ms, which is how long the splash stays visible.
        handler?.postDelayed(runnable!!, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending callback if the user leaves during the two seconds. Otherwise it
        // would still start the next screen after this one is destroyed.
        if (runnable != null && handler != null)
            handler!!.removeCallbacks(runnable!!)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initListener() {
    }
    fun userBanner(){

    }
}
