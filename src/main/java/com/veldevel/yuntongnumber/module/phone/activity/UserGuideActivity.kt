/*
 * Shows the usage tutorial screen from its layout, and its only behaviour is closing itself when
 * the back icon is tapped.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityUseJiaochengBinding
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

/**
 * 使用教程
 */
class UserGuideActivity : BaseActivity<MemberModel, ActivityUseJiaochengBinding>() {
    private val tag = "UserGuideActivity"


    override fun getLayoutResId(): Int {
        return R.layout.activity_use_jiaocheng
    }


    override fun initView() {

    }

    override fun initListener() {

        // Leaving calls finish(), so the activity is removed rather than kept on the back stack.
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
    }


}
