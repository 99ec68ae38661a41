/*
 * Collects feedback text and a phone number, sends both to MemberModel.feedBack and reacts to the
 * result states of feedBackLiveData. The text watcher controls whether the submit button is
 * enabled. A click shows progress, and onComplete hides it again. The empty-result branch shows a
 * thank-you toast and closes the screen.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.text.Editable
import android.text.TextWatcher
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityFeedBackBinding
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

class FeedBackActivity : BaseActivity<MemberModel, ActivityFeedBackBinding>() {
    private val tag:String = "MemberActivity"
    override fun getLayoutResId(): Int = R.layout.activity_feed_back
    override fun initView() {
    }

    override fun initData() {

    }
    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.fbContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the content holds at least two characters: one
                // character keeps it disabled, two enable it. The check reads the field's current
                // text rather than the s argument.
                mBinding.btnFeedBack.isEnabled = mBinding.fbContent.text.toString().length>1
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.btnFeedBack.setOnClickListener {
            showProgress()
            mViewModel.feedBack(mBinding.fbPhone.text.toString(),mBinding.fbContent.text.toString())
        }
    }

    override fun initObserver() {
        mViewModel.feedBackLiveData.observeState(this){
            onSuccess {}
            onFailed { code, msg, message -> ToastUtils.show(msg) }
            onComplete {dismissProgress()  }
            onEmpty {
                ToastUtils.show("感谢您的反馈，\n您的意见是我们前进的动力！")
                finish() }
        }
    }

}
