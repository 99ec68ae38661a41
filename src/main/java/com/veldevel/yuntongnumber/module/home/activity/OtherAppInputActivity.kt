/*
 * Provides a screen whose only behaviour is a back button that closes it. The base-class hooks for
 * data, observers and views are left empty.
 */
package com.veldevel.yuntongnumber.module.home.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityOtherAppInputBinding
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

class OtherAppInputActivity : BaseActivity<MemberModel, ActivityOtherAppInputBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_other_app_input
    }

    override fun initData() {
    }

    private val tag = "OtherAppInputActivity"

    override fun initObserver() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // finish() removes this activity and returns to the screen that started it.
        mBinding.btnBack.setOnClickListener { finish() }
    }

}
