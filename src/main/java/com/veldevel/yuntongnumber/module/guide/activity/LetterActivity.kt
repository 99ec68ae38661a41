/*
 * Last guide screen. Its button stores the first-run flag, opens MainActivity and finishes, so
 * back navigation does not return here.
 */
package com.veldevel.yuntongnumber.module.guide.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityLetterBinding
import com.veldevel.yuntongnumber.module.Main.activity.MainActivity

class LetterActivity : BaseActivity<EmptyViewModel, ActivityLetterBinding>() {
    override fun initView() {
    }

    override fun initListener() {
        getMBinding().btnGoApp.setOnClickListener {
            // The key spelling "isFrist" must match the one SplashActivity reads. Once it is true,
            // later launches skip the agreement and the guide.
            SPUtils(this).set("isFrist", true);
            IntentUtils.startActivity(this, MainActivity::class.java)
            finish();
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_letter
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    fun userBanner(){

    }
}
