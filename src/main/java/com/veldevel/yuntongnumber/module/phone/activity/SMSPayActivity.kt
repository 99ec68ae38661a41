/*
 * Lets the user exchange coins for an SMS package. initView attaches an adapter over the default,
 * still-empty product bean and shows the cached SMS count and expiry. initData requests the
 * products, and on success the observer rebuilds the adapter and reruns initListener so the
 * pay-button clicks reach the new adapter. Tapping a product stores it in selectProduct and opens
 * a confirm dialog, which either shows the coin-shortage dialog or calls smsPay. A successful or
 * empty pay result triggers user(), and that observer refreshes the cached userInfo and the header
 * text.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivitySmsPayBinding
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.module.phone.adapter.SMSPayAdapter
import com.veldevel.yuntongnumber.module.phone.bean.SmsProductBean
import com.veldevel.yuntongnumber.module.phone.bean.SmsProductListBean
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

@Suppress("UNREACHABLE_CODE")
class SMSPayActivity : BaseActivity<PhoneModel,ActivitySmsPayBinding>() {
    /**
     * This is set by the item click before the confirm dialog opens, and the confirm handler
     * dereferences it with !!.
     */
    private var selectProduct : SmsProductListBean? = null
    private val tag  = "MemberActivity"
    /**
     * This is replaced by each product response. Click positions index its list, which is the list
     * the current adapter was built from.
     */
    private var smsProductBean : SmsProductBean = SmsProductBean()
    var mAdapter: SMSPayAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_sms_pay
    }

    override fun initView() {
        mAdapter = SMSPayAdapter(smsProductBean.list)
        mBinding.rvMemProduct.adapter = mAdapter
        // The count falls back to 0 when no user info is cached yet.
        mBinding.memName.text = "短信数量：${MVVMApplication.instance.userInfo?.smsCnt?:0}"

        println("smsExpiryDate ===================== ${MVVMApplication.instance.userInfo?.smsExpiryDate}")
        // With no expiry date, the expiry text keeps whatever the layout defines until the user
        // observer fills it.
        if (MVVMApplication.instance.userInfo?.smsExpiryDate != null){
            mBinding.memStateText.text = "到期时间："+MVVMApplication.instance.userInfo?.smsExpiryDate
        }
    }

    override fun initData() {
        mViewModel.smsProduct()
    }

    override fun initObserver() {
        mViewModel.smsProductLiveData.observeState(this){
            onSuccess {
                smsProductBean = it
                // A new adapter is built because the old one holds the default bean's list, not
                // the fetched one.
                mAdapter = SMSPayAdapter(it.list)
                mBinding.rvMemProduct.adapter = mAdapter
                mAdapter?.notifyDataSetChanged()

                // The child-click ids and the listener were registered on the replaced adapter, so
                // they must be registered again on this one.
                initListener()
            }
        }
        mViewModel.smsPayLiveData.observeState(this){
            onSuccess {
                ToastUtils.show("兑换成功")
                mViewModel.user()
            }
            onFailed { code, err, message ->
                if (err == "NOT_ENOUGH_COIN"){
                    showSMSLimitDialog()
                }else{
                    ToastUtils.show(err)
                }
            }
            // An empty pay response is handled the same way as success, so it still counts as
            // exchanged and reloads the user.
            onEmpty {
                ToastUtils.show("兑换成功")
                mViewModel.user()
            }
        }
        mViewModel.userLiveData.observeState(this){
            onSuccess {
                MVVMApplication.instance.userInfo = it
                mBinding.memName.text = "短信数量：${it.smsCnt}"
                mBinding.memStateText.text = "到期时间："+it.smsExpiryDate
            }
            onFailed { code, error, message ->

            }
            // This runs once the user request finishes, whether it succeeded or failed.
            onComplete {
                dismissProgress()
            }
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener { finish() }
        mAdapter?.addChildClickViewIds(R.id.tv_pay)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            selectProduct = smsProductBean?.list?.get(position)
            when (view.id) {
                R.id.tv_pay -> {
                    showSMSPayDialog()
                }
            }
        }
    }


    private fun showSMSPayDialog() {
        val dialog = Dialog(this@SMSPayActivity, R.style.DialogTheme)
        val view = View.inflate(this@SMSPayActivity, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        // tvCancel carries the 兑换 label here, so this listener performs the exchange, while
        // tvSure, labelled 取消, only closes the dialog.
        tvCancel.setOnClickListener {
            dialog.dismiss()
            // Coins are checked locally first. When qty is below the product's coin price, the
            // limit dialog is shown and smsPay is never requested. With no user loaded the server
            // checks them, answering NOT_ENOUGH_COIN.
            if ((MVVMApplication.instance.userInfo?.qty ?: Int.MAX_VALUE) < selectProduct!!.coin){
                showSMSLimitDialog()
            }else{
                // For example, with qty 100 and coin 80, 100 < 80 is false, so smsPay(id,
                // smsCount) is sent; with qty 50, the limit dialog opens instead.
                mViewModel.smsPay(selectProduct!!.id,selectProduct!!.smsCount)
            }
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
        }
        tvTitle.text = "提示"
        tvContent.text = "是否兑换此套餐？"
        tvSure.text = "取消"
        tvCancel.text = "兑换"
        dialog.setContentView(view)
        // Touches outside do not close the dialog, so only one of its two buttons can dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle) //添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * This is reached both from the local coin check and from a NOT_ENOUGH_COIN pay failure. It
     * reuses dialog_common with the same swapped roles: tvCancel, labelled 去看看, opens
     * MemberActivity.
     */
    fun showSMSLimitDialog() {
        val dialog = Dialog(this@SMSPayActivity, R.style.DialogTheme)
        val view = View.inflate(this@SMSPayActivity, R.layout.dialog_common, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
            IntentUtils.startActivity(this@SMSPayActivity, MemberActivity::class.java)
        }
        tvSure.setOnClickListener {
            dialog.dismiss()
        }
        tvTitle.text = "提示"
        tvContent.text = "您的账户金币不足，无法兑换此套餐，点击去看看获取更多金币!"
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle) //添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

}
