/*
 * Static screen opened when account deletion fails with code 0. It needs no view model work, so it
 * uses EmptyViewModel, and its only interaction is the back button, which finishes the activity.
 */
package com.veldevel.yuntongnumber.module.My.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityLogOffErrorBinding

class LogOffErrorActivity : BaseActivity<EmptyViewModel, ActivityLogOffErrorBinding>() {
    private val tag:String = "MemberActivity"
    override fun getLayoutResId(): Int = R.layout.activity_log_off_error

    override fun initView() {

    }

    override fun initData() {

    }
    override fun initObserver() {

    }
    override fun initListener() {
        mBinding.btnBack.setOnClickListener {   finish() }
    }
}
