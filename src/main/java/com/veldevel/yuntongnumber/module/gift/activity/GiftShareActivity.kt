/*
 * initData requests the user and the invite history from GiftModel. The user observer stores
 * userInfo in MVVMApplication and refreshes the code, which the copy, share and invite-dialog
 * actions also read at the moment they run. Implementing InviteDialog.CallBackInvite lets the
 * dialog trigger copyAction and shareAction.
 */
package com.veldevel.yuntongnumber.module.gift.activity

import android.content.ClipData
import android.content.ClipboardManager
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityGiftShareBinding
import com.veldevel.yuntongnumber.module.gift.adapter.GiftInviteHisAdapter
import com.veldevel.yuntongnumber.module.gift.bean.HisBean
import com.veldevel.yuntongnumber.module.gift.view.InviteDialog
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

/**
 * 邀请好友：邀请码、双方奖励和邀请记录
 */
class GiftShareActivity : BaseActivity<GiftModel, ActivityGiftShareBinding>(), InviteDialog.CallBackInvite {
    private val dataList = ArrayList<HisBean>()
    private val mAdapter = GiftInviteHisAdapter(dataList)
    /**
     * The getter re-reads userInfo on every access, so the code updates once the user loads; until
     * then it is an empty string.
     */
    private val code get() = MVVMApplication.instance.userInfo?.invitationCode ?: ""

    override fun getLayoutResId(): Int = R.layout.activity_gift_share

    override fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(isFitsSystemWindows()).statusBarDarkFont(true)
            .titleBar(mBinding.barView).navigationBarColor(android.R.color.transparent).init()
        mBinding.inviteListRv.adapter = mAdapter
        // This layout shows whenever dataList is empty.
        mAdapter.setEmptyView(R.layout.invite_empty)
        mBinding.tvCode.text = code
    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener { finish() }
        mBinding.btnCopy.setOnClickListener { copyAction() }
        mBinding.btnShare.setOnClickListener { shareAction() }
        // The dialog gets the code as it is at tap time, which is an empty string if the user has
        // not loaded yet.
        mBinding.btnInvite.setOnClickListener { InviteDialog(this, code).show(supportFragmentManager, "invite") }
    }

    override fun initObserver() {
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                mBinding.tvCode.text = code
            }
        }
        mViewModel.giftInviteHisLiveData.observeState(this) {
            onSuccess {
                mBinding.tvPersonNum.text = it.peopleCount ?: "0"
                mBinding.tvVipNum.text = it.vipDays ?: "0"
                // Each side's text is set only when that welfare entry exists; otherwise the
                // layout's original text stays.
                it.welfare?.inviter?.let { w -> mBinding.tvDesText1.text = "邀请人奖励：" + reward(w.type, w.unit, w.value) }
                it.welfare?.invitee?.let { w -> mBinding.tvDesText2.text = "被邀请人奖励：" + reward(w.type, w.unit, w.value) }
                // Each success replaces the list rather than appending to it.
                dataList.clear()
                it.list?.let { list -> dataList.addAll(list) }
                mAdapter.notifyDataSetChanged()
            }
            // Only the second callback argument, the error text, is shown.
            onFailed { _, message, _ -> ToastUtils.show(message) }
        }
    }

    override fun initData() {
        mViewModel.user()
        mViewModel.giftInviteHis()
    }

    private fun reward(type: String?, unit: String?, value: String?): String {
        // Example: type integral, unit D and value 7 give 7天积分. Any other type ends in 会员, an
        // unknown unit adds no unit text, and a null value prints as null.
        val unitText = when (unit) {
            "D", "DAY" -> "天"
            "H", "HOUR" -> "小时"
            else -> ""
        }
        return "$value$unitText" + if (type == "integral") "积分" else "会员"
    }

    override fun copyAction() {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", code))
        ToastUtils.show("邀请码已复制")
    }

    override fun shareAction() {
        // Builds the share text from the app name and the current code, and still shares when the
        // code is empty.
        IntentUtils.startShareText(this, "我正在使用${getString(R.string.app_name)}，填写我的邀请码 $code 一起领取会员奖励", "分享给好友")
    }
}
