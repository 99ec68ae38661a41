/*
 * Lists messages and opens one in MesContentActivity when it is tapped. The history is requested
 * on every onResume, so it reloads whenever the screen comes back to the front. It also reloads
 * after the mark-all-read call reports success or empty. Each successful load replaces
 * messageBean, builds a new adapter over its list, and then calls initListener again so the new
 * adapter gets the item-click handler.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import android.os.Bundle
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityMesCenterBinding
import com.veldevel.yuntongnumber.module.phone.adapter.MesCenterAdapter
import com.veldevel.yuntongnumber.module.phone.bean.MessageBean
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

class MesCenterActivity : BaseActivity<PhoneModel, ActivityMesCenterBinding>() {
    private var mAdapter: MesCenterAdapter? = null
    /**
     * Replaced by each successful response, and clicks read from whichever bean is current.
     */
    private var messageBean = MessageBean()
    override fun getLayoutResId(): Int {
        return R.layout.activity_mes_center
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mesHis()
    }

    override fun initData() {

    }

    override fun initView() {
        // Gives the adapter an empty list so the empty view shows before the first response
        // arrives.
        messageBean.list = arrayListOf()
        mAdapter = MesCenterAdapter(messageBean.list)
        mBinding.integralHisRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.mesage_empty)

        mAdapter?.notifyDataSetChanged()
        intent?.getBundleExtra("bundle")
            ?.let { mBinding.smsName.text = it.getString("name") }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.mesAllRead.setOnClickListener {
            mViewModel.mesAllRead()
        }
        mAdapter?.setOnItemClickListener { _, view, position ->
            val mesListBean = messageBean.list[position]
            val bundle = Bundle()
            bundle.putString("id", mesListBean.id)
            bundle.putString("title", mesListBean.title)
            bundle.putString("content", mesListBean.content)
            bundle.putString("create_date", mesListBean.ct)
            // State is passed in its string form, so state 1 becomes "1".
            bundle.putString("read", mesListBean.state.toString())
            IntentUtils.startActivity(
                this,
                MesContentActivity::class.java,
                bundle
            )
        }
    }

    override fun initObserver() {

        mViewModel.mesHisLiveData.observeState(this) {
            onSuccess {
                messageBean = it
                mAdapter = MesCenterAdapter(messageBean.list)
                mBinding.integralHisRv.adapter = mAdapter
                mAdapter?.setEmptyView(R.layout.mesage_empty)

                mAdapter?.notifyDataSetChanged()
                // Without this call, the adapter created above would have no item-click listener.
                initListener()
            }
            onEmpty {
            }
            onFailed { code, errorMsg, message ->
            }
        }
        mViewModel.mesAllReadLiveData.observeState(this) {
            onSuccess {
                mViewModel.mesHis()
            }
            onEmpty {
                mViewModel.mesHis()
            }
        }
    }
}
