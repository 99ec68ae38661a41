/*
 * Shows the stored SMS messages whose receiver name equals the name passed in the launching
 * intent's "bundle" extra. initView reads name and phone from that bundle and puts the name in the
 * header. It then filters the application-wide smsArray into dataList and hands that list to an
 * SMSContentAdapter.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivitySmsContentBinding
import com.veldevel.yuntongnumber.module.phone.adapter.SMSContentAdapter
import com.veldevel.yuntongnumber.module.phone.bean.SmsListBean
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

@Suppress("UNREACHABLE_CODE")
class SMSContentActivity : BaseActivity<PhoneModel,ActivitySmsContentBinding>() {
    private val dataList: MutableList<SmsListBean> = ArrayList()
    private var mAdapter: SMSContentAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_sms_content
    }

    override fun initView() {
        val bundle = intent?.getBundleExtra("bundle")
        var name: String? = ""
        if (bundle != null) {
             name = bundle!!.getString("name")
            val phone = bundle!!.getString("phone")
            mBinding.smsName.text = name
            // both extras are required once a bundle is passed
            name!!
            phone!!
        }
        // Clearing first means that a repeated initView call refills the list instead of adding a
        // second copy of the matches.
        dataList!!.clear()
        println("name ================ $name")
        println("smsArray.size ================ ${MVVMApplication.instance.smsArray?.size.toString()}")
        // When smsArray is null, nothing is added and dataList stays empty.
        MVVMApplication.instance.smsArray?.let {
            dataList!!.addAll(
                it.filter {
                    println("it.receiveName ================ ${it.receiveName}")
                    // Matching is exact string equality on receiveName, so a null name matches
                    // only entries whose receiveName is also null.
                    it.receiveName == name
                }
            )
        }

        mAdapter = SMSContentAdapter(dataList)
        mBinding.integralHisRv.adapter = mAdapter
        // The empty view is set after the adapter is attached to the RecyclerView and appears when
        // no message matched.
        mAdapter?.setEmptyView(R.layout.invite_empty)
        mAdapter?.notifyDataSetChanged()

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
    }

}
