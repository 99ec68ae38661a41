/*
 * Shows the user's phone number and coin balance, lists VIP and coin products in two lists, and
 * starts payment for the selected product. A tap in either list sets one currentPosition, which
 * indexes allDataList. Payment begins when a MessageEvent names a method: that creates an Alipay
 * or WeChat order through MemberModel. The order response hands off to AliPayUtil or WXPayUtil and
 * keeps the order string or out-trade number. A later success event sends that value for checking,
 * and a passed check reloads the user to refresh the labels. allDataList must be loaded before the
 * pay events arrive, because they index it directly.
 */
package com.veldevel.yuntongnumber.module.My.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.FragmentMemSubBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.My.activity.MainWebActivity
import com.veldevel.yuntongnumber.module.My.adapter.MemSubAdapter
import com.veldevel.yuntongnumber.module.My.adapter.MemTimeAdapter
import com.veldevel.yuntongnumber.module.My.bean.ProductBean
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel
import com.veldevel.yuntongnumber.module.phone.activity.CoinHisActivity
import com.veldevel.yuntongnumber.utils.AliPayUtil
import com.veldevel.yuntongnumber.utils.WXPayUtil
import com.veldevel.yuntongnumber.view.PaySelectView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemSubFragment : BaseFragment<MemberModel, FragmentMemSubBinding>() {
    /**
     * Holds the VIP items and then the coin items, in the order currentPosition counts in. It is
     * rebuilt on every successful product response.
     */
    var allDataList = arrayListOf<ProductBean>()
    /**
     * Backs mAdapter. It is cleared and refilled in place rather than reassigned, and the adapter
     * is then notified. iconsList does the same for iAdapter.
     */
    var dataList = arrayListOf<ProductBean>()
    var iconsList = arrayListOf<ProductBean>()

    /**
     * Set from the WeChat order response and sent to payRes on a paySuccess event. While it is
     * null, that event does nothing.
     */
    var outTradeNo: String? = null
    /**
     * Set from the Alipay order response and sent to aliPayRes on an aliPaySuccess event. While it
     * is null, that event does nothing.
     */
    var aliPayOrderStr: String? = null
    private var dialog: Dialog? = null

    var mAdapter: MemSubAdapter? = null
    var iAdapter: MemTimeAdapter? = null


    override fun getLayoutResId(): Int {
        return R.layout.fragment_mem_sub
    }

    override fun initView() {
        // The adapters are built over the lists while the lists are still empty. The product
        // observer fills the lists later.
        mAdapter = MemSubAdapter(dataList)
        mBinding.rvMemProduct.adapter = mAdapter

        iAdapter = MemTimeAdapter(iconsList)
        mBinding.rvIconProduct.adapter = iAdapter

        // Registered here and unregistered in onDestroy. While registered, onMessageEvent receives
        // events on the main thread.
        EventBus.getDefault().register(this)
        // userInfo must already be set when the view is built, or the !! throws. The user observer
        // refreshes the coin label later.
        mBinding.myPhone.text = MVVMApplication.getInstance().userInfo!!.phone
        mBinding.myCoinNum.text = "${MVVMApplication.getInstance().userInfo!!.qty} 金币"
    }

    override fun initListener() {
        mBinding.myCoinView.setOnClickListener {
            IntentUtils.startActivity(activity, CoinHisActivity::class.java)
        }

        mBinding.btnUserP.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("title", "用户协议")
            bundle.putString("url", "https://oss.example/agreement/app/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%20.html")
            IntentUtils.startActivity(context, MainWebActivity::class.java, bundle)
        }
        mBinding.btnPriPro.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("title", "隐私政策")
            bundle.putString("url", "https://oss.example/agreement/app/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
            IntentUtils.startActivity(context, MainWebActivity::class.java, bundle)
        }
        mBinding.btnNextBuy.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("title", "订阅协议")
            bundle.putString("url", "https://oss.example/agreement/app/%E8%AE%A2%E9%98%85%E5%8D%8F%E8%AE%AE.html")
            IntentUtils.startActivity(context, MainWebActivity::class.java, bundle)
        }

        // 999 clears the selection of the other list
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            currentPosition = position
            // A VIP item's adapter position is also its index in allDataList, because VIP items
            // come first.
            mAdapter?.setSelectPosition(position)
            mAdapter?.notifyDataSetChanged()
            iAdapter?.setSelectPosition(999)
            iAdapter?.notifyDataSetChanged()
        }
        iAdapter?.setOnItemClickListener { _, _, position ->
            // coin items are indexed after the VIP items in allDataList
            currentPosition = dataList.size + position
            iAdapter?.setSelectPosition(position)
            iAdapter?.notifyDataSetChanged()
            mAdapter?.setSelectPosition(999)
            mAdapter?.notifyDataSetChanged()
        }

        mBinding.btnSubBuy.setOnClickListener {
            showBuyView()
        }
    }

    private fun showBuyView() {
        // This needs allDataList to be filled by the product response first; until then there is
        // nothing to buy.
        val price = allDataList.getOrNull(currentPosition)?.price ?: return
        XPopup.Builder(activity)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .asCustom(activity?.let {
                PaySelectView(
                    it,
                    "选择支付方式",
                    price
                )
            })
            .show()
    }

    override fun initObserver() {
        // Failure shows the error message. onComplete dismisses the progress indicator whether the
        // request succeeded or failed.
        mViewModel.memberLiveData.observeState(this) {
            it.onSuccess { data ->
                allDataList.clear()
                // allDataList holds the VIP items, then the coin items, the order currentPosition
                // counts in. The two filtered lists feed the adapters.
                var vipList = data.filter {
                    it.productType == "VIP"
                }
                dataList.clear()
                dataList.addAll(vipList)
                mAdapter?.notifyDataSetChanged()
                var coinList = data.filter {
                    it.productType == "COIN"
                }
                iconsList.clear()
                iconsList.addAll(coinList)
                iAdapter?.notifyDataSetChanged()
                // For 2 VIP and 3 COIN items, indices 0–1 are VIP and 2–4 are coin, matching the
                // two adapters' offsets. A product with any other productType appears in no list.
                allDataList.addAll(vipList + coinList)
            }
            it.onFailed { code, errorMsg, _ ->
                ToastUtils.show(errorMsg)
            }
            it.onComplete {
                dismissProgress()
            }
        }

        mViewModel.createOrderLiveData.observeState(this) {
            it.onSuccess { order ->
                WXPayUtil.wxPay(order.prepayId)
                outTradeNo = order.outTradeNo
            }
            it.onFailed { code, errorMsg, _ ->
                ToastUtils.show(errorMsg)
            }
            it.onComplete {
                dismissProgress()
            }
        }
        mViewModel.payResLiveData.observeState(this) {
            it.onSuccess {
                // A passed check reloads the user so the subscription and coin labels reflect the
                // purchase.
                mViewModel.user()
            }
            it.onFailed { code, errorMsg, _ ->
                ToastUtils.show(errorMsg)
            }
            it.onComplete {
                dismissProgress()
            }
        }
        mViewModel.createAliPayOrderLiveData.observeState(this) {
            it.onSuccess { order ->
                aliPayOrderStr = order.orderStr
                AliPayUtil.payV2(
                    requireActivity(),
                    order.orderStr
                )
            }
            it.onFailed { code, errorMsg, _ ->
                ToastUtils.show(errorMsg)
            }
            it.onComplete {
                dismissProgress()
            }
        }
        mViewModel.aliPayResLiveData.observeState(this) {
            it.onSuccess {
                mViewModel.user()
            }
            it.onFailed { code, errorMsg, _ ->
                ToastUtils.show(errorMsg)
            }
            it.onComplete {
                dismissProgress()
            }
        }
        mViewModel.userLiveData.observeState(this) {
            it.onSuccess { user ->
                MVVMApplication.getInstance().userInfo = user
                // A non-null vipExpiryDate counts as subscribed, and its value is shown inside the
                // label. A null date shows the unsubscribed text.
                if (MVVMApplication.getInstance().userInfo?.vipExpiryDate != null) {
                    val str = MVVMApplication.getInstance().userInfo?.vipExpiryDate
                    mBinding.memStateText.text = "订阅状态：已订阅（${str}到期)"
                } else {
                    mBinding.memStateText.text = "订阅状态：未订阅"
                }
                mBinding.myCoinNum.text = "${MVVMApplication.getInstance().userInfo!!.qty} 金币"
            }
            it.onFailed { code, errorMsg, _ ->
                ToastUtils.show(errorMsg)
            }
            it.onComplete {
                dismissProgress()
            }
        }

    }

    override fun loadData() {
        // Requests the user and the products with the argument "0". The results are handled by the
        // observers set up in initObserver.
        mViewModel.user()
        mViewModel.product("0")
    }

    override fun isShareData(): Boolean {
        return false
    }

    /**
     * Index into allDataList of the chosen product. It starts at 0, so the first product counts as
     * chosen until the user taps one.
     */
    private var currentPosition: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        println("支付宝支付 message：${messageEvent.message}")
        println("支付宝支付 currentPosition：${currentPosition}")

        // aliPay and subPay start an order for the product at currentPosition. paySuccess and
        // aliPaySuccess check the stored order. Any other message is ignored.
        if (messageEvent.message == "aliPay") {
            // This indexes directly rather than through getOrNull, so it needs the product list to
            // be loaded. The order observer's onComplete dismisses the progress indicator shown
            // next.
            val bean = allDataList[currentPosition]
            showProgress()
            println("支付宝支付 productId：${bean.productId}")
            mViewModel.createAlipayOrder(bean.productId)
        }else if (messageEvent.message == "subPay") {
            val bean = allDataList[currentPosition]
            showProgress()
            mViewModel.createOrder(bean.productId)
        }
        else if (messageEvent.message == "paySuccess") {
            // If no WeChat order has been stored, nothing is sent.
            outTradeNo?.let { mViewModel.payRes(it) }
        } else if (messageEvent.message == "aliPaySuccess") {
            aliPayOrderStr?.let { mViewModel.aliPayRes(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }
    private fun buySubDialog(){
        // Each call puts a new Dialog into the shared field and drops the earlier reference.
        // Confirming dismisses the dialog and opens the payment popup.
        dialog = Dialog(requireContext(), R.style.DialogTheme)
        val view: View = View.inflate(requireContext(), R.layout.dialog_buy_sub, null)
        view.findViewById<ImageView>(R.id.tv_sure).setOnClickListener {
            dialog?.dismiss()
            showBuyView()
            Log.e(tag, "initListener: 点击了")
        }
        dialog?.setContentView(view)
        // Outside taps do not close the dialog. The window is then centered, full width and as
        // tall as its content.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }
    private fun buyCoinDialog(){
        // Same flow as buySubDialog, with the coin layout inflated instead.
        dialog = Dialog(requireContext(), R.style.DialogTheme)
        val view: View = View.inflate(requireContext(), R.layout.dialog_buy_coin, null)
        view.findViewById<ImageView>(R.id.tv_sure).setOnClickListener {
            dialog?.dismiss()
            showBuyView()
            Log.e(tag, "initListener: 点击了")
        }
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }
}
