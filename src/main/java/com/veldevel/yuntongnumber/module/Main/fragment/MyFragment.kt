/*
 * Shows the logged-in user's phone, coin count, VIP state and unread-message badge, or a login
 * prompt when there is no token. On every resume, and whenever the fragment becomes visible again,
 * it re-checks the token; if one is present it asks PhoneModel for the user and the unread count.
 * The observers store the user in MVVMApplication and redraw, and menu taps go through open(),
 * which routes users without a token to login unless the entry opts out.
 */
package com.veldevel.yuntongnumber.module.Main.fragment

import android.view.View
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.FragmentMyBinding
import com.veldevel.yuntongnumber.module.My.activity.AboutUsActivity
import com.veldevel.yuntongnumber.module.My.activity.ContactUsActivity
import com.veldevel.yuntongnumber.module.My.activity.FeedBackActivity
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.module.My.activity.QuestionActivity
import com.veldevel.yuntongnumber.module.My.activity.SetActivity
import com.veldevel.yuntongnumber.module.gift.activity.GiftMemActivity
import com.veldevel.yuntongnumber.module.gift.activity.GiftShareActivity
import com.veldevel.yuntongnumber.module.login.activity.LoginActivity
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import com.veldevel.yuntongnumber.module.phone.activity.CoinHisActivity
import com.veldevel.yuntongnumber.module.phone.activity.MesCenterActivity
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

class MyFragment : BaseFragment<PhoneModel, FragmentMyBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_my

    override fun initView() {
        // The badge stays hidden until a count arrives.
        mBinding.csUnreadCount.visibility = View.GONE
        // Starts in the logged-out layout until a user response arrives.
        showUser(null)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onResume does not run when a hidden fragment is shown again through show/hide, so this
        // path refreshes in that case.
        if (!hidden) refresh()
    }

    private fun refresh() {
        // 未登录时显示登录入口，登录后从服务器取用户信息和未读消息数
        if (MVVMApplication.instance.token.isNullOrEmpty()) {
            // Resets to the logged-out layout, which also hides the badge.
            showUser(null)
        } else {
            mViewModel.user()
            mViewModel.mesCount()
        }
    }

    /**
     * needLogin defaults to true. The token is read at tap time, so a login finished elsewhere
     * takes effect on the next tap.
     */
    private fun open(clazz: Class<*>, needLogin: Boolean = true) {
        if (needLogin && MVVMApplication.instance.token.isNullOrEmpty()) {
            IntentUtils.startActivity(context, LoginActivity::class.java)
        } else {
            IntentUtils.startActivity(context, clazz)
        }
    }

    override fun initListener() {
        // Reacts only while logged out; once a token exists, tapping the user card does nothing.
        mBinding.userView.setOnClickListener { if (MVVMApplication.instance.token.isNullOrEmpty()) open(LoginActivity::class.java) }
        mBinding.btnMySet.setOnClickListener { open(SetActivity::class.java) }
        mBinding.btnMyMes.setOnClickListener { open(MesCenterActivity::class.java) }
        mBinding.myCoinView.setOnClickListener { open(CoinHisActivity::class.java) }
        mBinding.myMemBg.setOnClickListener { open(MemberActivity::class.java) }
        mBinding.myBtnShow.setOnClickListener { open(MemberActivity::class.java) }
        mBinding.myLineGift.setOnClickListener { open(GiftMemActivity::class.java) }
        mBinding.myGiftBtn.setOnClickListener { open(GiftMemActivity::class.java) }
        mBinding.myLineShare.setOnClickListener { open(GiftShareActivity::class.java) }
        // These four entries pass false, so they open without a login.
        mBinding.myQuestion.setOnClickListener { open(QuestionActivity::class.java, false) }
        mBinding.myLineFeed.setOnClickListener { open(FeedBackActivity::class.java, false) }
        mBinding.myLineUs.setOnClickListener { open(ContactUsActivity::class.java, false) }
        mBinding.myAbloutUs.setOnClickListener { open(AboutUsActivity::class.java, false) }
    }

    override fun initObserver() {
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                // Stores the fetched user in the application so other screens read the same data,
                // such as GiftShareActivity reading userInfo for the invitation code.
                MVVMApplication.instance.userInfo = it
                showUser(it)
            }
        }
        mViewModel.mesCountLiveData.observeState(this) {
            onSuccess {
                mBinding.mesCount.text = it.unreadCount
                // unreadCount is text parsed with toLong, which throws NumberFormatException on
                // non-numeric text. A value of 0 hides the badge and 3 shows it.
                mBinding.mesCount.visibility = if (it.unreadCount.toLong() < 1) View.GONE else View.VISIBLE
            }
        }
    }

    private fun showUser(user: UserBean?) {
        // VIP is judged only by a non-empty vipExpiryDate; a null user gives false.
        val vip = !user?.vipExpiryDate.isNullOrEmpty()
        mBinding.myLogin.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.myUserInfo.visibility = if (user == null) View.GONE else View.VISIBLE
        mBinding.myPhone.text = user?.phone
        // A null user or null qty shows 0.
        mBinding.myCoinNum.text = (user?.qty ?: 0).toString()
        mBinding.myMemText.text = if (vip) "VIP会员" else "开通会员"
        mBinding.myVipTime.text = if (vip) "${user?.vipExpiryDate}到期" else "未开通"
        mBinding.myBtnShow.text = if (vip) "续费" else "立即开通"
        // Only the logged-out case touches the badge here. For a known user, the count observer
        // decides its visibility.
        if (user == null) mBinding.mesCount.visibility = View.GONE
    }

    override fun loadData() {
    }
}
