/*
 * Shows an integral-history list for the gift module. The list is first bound to a default
 * IntegralHisBean, then initData asks GiftModel for the history, and the observer on
 * giftIntegralHisLiveData swaps in the returned bean with a new adapter. Failure messages are
 * shown as toasts, and onComplete dismisses the progress indicator.
 */
package com.veldevel.yuntongnumber.module.gift.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityIntegralHistoryBinding
import com.veldevel.yuntongnumber.module.gift.adapter.IntegralHisAdapter
import com.veldevel.yuntongnumber.module.gift.bean.IntegralHisBean
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

class GiftMarkActivity : BaseActivity<GiftModel, ActivityIntegralHistoryBinding>() {

    private var mAdapter : IntegralHisAdapter ?=null

    private var integralHisBean : IntegralHisBean =IntegralHisBean()

    override fun initView() {
        // Binds the default bean's list so the list already has an adapter and empty-view layout
        // before any response arrives.
        mAdapter = IntegralHisAdapter(integralHisBean.list)
        mBinding.integralHisRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.invite_empty)
        mAdapter?.notifyDataSetChanged()

    }

    override fun initListener() {
        //后退
        mBinding.btnBack.setOnClickListener {
            finish()
        }

    }

    override fun initObserver() {
        mViewModel.giftIntegralHisLiveData.observeState(this,{
            onSuccess {
                integralHisBean = it
                // A new adapter is built because the old one still holds the previous bean's list;
                // reassigning integralHisBean alone would not change what is shown.
                mAdapter = IntegralHisAdapter(integralHisBean.list)
                mBinding.integralHisRv.adapter = mAdapter
                mAdapter?.setEmptyView(R.layout.invite_empty)
                mAdapter?.notifyDataSetChanged()

            }
            onEmpty {

            }
            onException {
                ToastUtils.show("onException")
            }
            onFailed{_, message, _ ->
                ToastUtils.show(message)
            }
            onComplete {
                dismissProgress()
            }
        })
    }

    override fun initData() {
        // The result is delivered through the observer registered in initObserver.
        mViewModel.giftIntegralHis()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_integral_history
    }


}
