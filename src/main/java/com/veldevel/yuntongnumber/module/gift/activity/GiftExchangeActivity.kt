/*
 * Shows goods that can be bought with points in a two-column grid and redeems a good when its pay
 * button is tapped. The initData step loads the goods list, which replaces the contents of
 * dataList and refreshes the adapter. A tap sends that good's pointVipId to the exchange call. A
 * successful or empty reply then triggers user(), and that result overwrites the application-wide
 * userInfo and the points label.
 */
package com.veldevel.yuntongnumber.module.gift.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityGiftExchangeBinding
import com.veldevel.yuntongnumber.module.gift.adapter.GiftPayAdapter
import com.veldevel.yuntongnumber.module.gift.bean.GoodsBean
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

class GiftExchangeActivity : BaseActivity<GiftModel, ActivityGiftExchangeBinding>() {
    /**
     * Stays null until initView runs, and initListener only registers click handling through safe
     * calls, so initView has to come first.
     */
    var mAdapter                   : GiftPayAdapter? = null
    private val tag = "GiftExchangeActivity"
    /**
     * Filled in place rather than reassigned, because the click handler looks up items in it by
     * adapter position.
     */
    var dataList = ArrayList<GoodsBean>()
    override fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(true).titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent).init()
        mBinding.tvIntegral.text = MVVMApplication.instance.userInfo?.integral.toString()
        mAdapter = GiftPayAdapter(dataList)
        mBinding.grid.adapter = mAdapter
        // Sets a span count of 2, so the goods show two per row.
        mBinding.grid.layoutManager = GridLayoutManager(this, 2)
        mAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener {
            finish()
        }
        // Only the tv_pay view inside each item triggers the child click listener below.
        mAdapter?.addChildClickViewIds(R.id.tv_pay)
        mAdapter?.setOnItemChildClickListener { _, _, i ->
            val goodsBean = dataList[i]
            mViewModel.giftIntegralExchangeGood(goodsBean.pointVipId)
        }
    }

    override fun initObserver() {
        // Stores the fresh user in the shared application instance before reading its integral for
        // the label, and always dismisses the progress dialog when the call completes.
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                mBinding.tvIntegral.text = MVVMApplication.instance.userInfo?.integral.toString()
            }
            onFailed { code, msg, message -> }
            onComplete {
                dismissProgress()
            }
        }
        // Clears and refills the list so the grid shows exactly the latest response.
        mViewModel.giftIntegralGoodLiveData.observeState(this) {
            onSuccess { list ->
                dataList.clear()
                dataList.addAll(list)
                mAdapter?.notifyDataSetChanged()
            }
            onFailed { code, msg, message ->
                LogUtils.e(msg.toString())
            }
            onComplete {
                LogUtils.e("complete")
            }
        }

        mViewModel.giftIntegralExchangeGoodLiveData.observeState(this) {
            onSuccess {
                ToastUtils.show("兑换成功")
                // Reloads the user so the label shows the reduced points balance.
                mViewModel.user()
            }
            // An empty response also means the exchange went through
            onEmpty {
                ToastUtils.show("兑换成功")
                mViewModel.user()
            }
            // Shows the insufficient-points message for every failure, whatever code or message
            // comes back.
            onFailed { code, msg, message ->
                ToastUtils.show("您的积分不足")
            }

        }
    }

    /**
     * Starts the goods request, whose result reaches the grid through the observer on
     * giftIntegralGoodLiveData.
     */
    override fun initData() {
        mViewModel.giftIntegralGood()
    }

    override fun getLayoutResId(): Int = R.layout.activity_gift_exchange
}
