/*
 * Shows one message taken from the extra named bundle. When that bundle carries an id, it also
 * reports the message as read through mesRead. The fields are read only once, in initView.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityMesContentBinding
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

class MesContentActivity : BaseActivity<PhoneModel, ActivityMesContentBinding>() {
    private var id: String? = null
    private var content: String? = null
    private var read: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_mes_content
    }

    override fun initData() {

    }

    override fun initView() {
        intent?.getBundleExtra("bundle")?.let {
            mBinding.smsName.text = it.getString("title")
            id = it.getString("id")
            content = it.getString("content")
            read = it.getString("read")
            // The read request is sent only when the bundle carries an id.
            id?.let { it1 -> mViewModel.mesRead(it1) }
            mBinding.mesContent.text = content
            // The create_date entry is required, and if it is absent the non-null assertion
            // throws.
            mBinding.mesTime.text = it.getString("create_date")!!
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }
}
