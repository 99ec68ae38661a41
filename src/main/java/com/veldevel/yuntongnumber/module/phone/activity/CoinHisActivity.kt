/*
 * Shows the coin history list. initData asks PhoneModel for the history, and the observer turns
 * the result, a map from date key to item lists, into one flat list that the adapter from initView
 * already displays. dataList is the only store of rows. It is cleared and refilled on each
 * success, and the progress indicator is dismissed when the request completes.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityCoinHistoryBinding
import com.veldevel.yuntongnumber.module.phone.adapter.CoinHisAdapter
import com.veldevel.yuntongnumber.module.phone.bean.CoinHisItemBean
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

class CoinHisActivity : BaseActivity<PhoneModel, ActivityCoinHistoryBinding>() {
    private var mAdapter: CoinHisAdapter? = null
    /**
     * Passed to the adapter once in initView and then changed in place, so a call to
     * notifyDataSetChanged is all that is needed to refresh the rows.
     */
    private val dataList = arrayListOf<CoinHisItemBean>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_coin_history
    }

    override fun initData() {
        mViewModel.coinHis()
    }

    override fun initView() {
        mAdapter = CoinHisAdapter(dataList)
        mBinding.integralHisRv.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.coin_empty)

        mAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
    }

    override fun initObserver() {
        mViewModel.apply {
            coinHisLiveData.observeState(this@CoinHisActivity) {
                onSuccess {
                    // Clearing first stops a repeated success from appending duplicate rows.
                    dataList.clear()
                    // Dates sorted newest first
                    val mapListSortByKey =
                        it.toSortedMap(compareByDescending<String> { key -> key })
                    for (pair in mapListSortByKey) {
                        println("日期: ${pair.key}，共${pair.value.size}条")
                        pair.value.forEach {
                            it.apply {
                                // Each item takes its group's key as its date before the groups
                                // are flattened into one list.
                                date = pair.key
                            }
                            dataList.add(it)
                        }
                    }

                    mAdapter?.notifyDataSetChanged()
                }
                onEmpty {

                }
                onException {
                    ToastUtils.show("onException")
                }
                onFailed { _, errorMsg, _ ->
                    ToastUtils.show(errorMsg)
                }
                onComplete {
                    dismissProgress()
                }
            }
        }
    }
}
