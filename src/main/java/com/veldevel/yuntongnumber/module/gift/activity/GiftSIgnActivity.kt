/*
 * Runs the gift-exchange sign-in screen: it shows the current sign-in streak, the user's points
 * and a seven-day reward strip, and it offers a sign-in button. At startup only the sign-in
 * history is requested. The sign-in result then triggers fresh user and history requests. Each
 * observer stores its result either in the `bean` field or in the app-wide
 * `MVVMApplication.instance.userInfo`, then calls `refreshView`. `refreshView` redraws the whole
 * screen from those two shared values, so it can be called in any order and as often as needed.
 */
package com.veldevel.yuntongnumber.module.gift.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityGiftSignBinding
import com.veldevel.yuntongnumber.module.gift.bean.SignBean
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel

/**
 * 礼品兑换 签到
 */
class GiftSIgnActivity : BaseActivity<GiftModel, ActivityGiftSignBinding>() {

    /**
     * Latest sign-in history result. It stays null until `giftSignHis` succeeds, and while it is
     * null `refreshView` shows a 0-day streak and an enabled sign-in button.
     */
    var bean: SignBean? = null

    private val tag = "GiftSIgnActivity"

    override fun initView() {
        // Sets up the status and navigation bars, using `barView` as the title bar so the header
        // is padded below the status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows)
            .statusBarDarkFont(true)
            .titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun initListener() {

        mBinding.backIcon.setOnClickListener {
            finish()
        }
        // Only sends the request; the button's look changes once the history observer receives new
        // data and redraws.
        mBinding.btnSign.setOnClickListener {
            mViewModel.giftSign()

        }
        // The points label and `ivNum` both open the same points screen.
        mBinding.tvIntegral.setOnClickListener {
            IntentUtils.startActivity(this, GiftMarkActivity::class.java)
        }
        mBinding.ivNum.setOnClickListener {

            IntentUtils.startActivity(this, GiftMarkActivity::class.java)
        }
        // `btnExchange` and `ivGift` both open the gift exchange screen.
        mBinding.btnExchange.setOnClickListener {
            IntentUtils.startActivity(this, GiftExchangeActivity::class.java)
        }
        // 跳转礼品兑换界面
        mBinding.ivGift.setOnClickListener {
            IntentUtils.startActivity(this, GiftExchangeActivity::class.java)
        }

    }

    override fun initObserver() {

        // Stores the fetched user in app-wide state before redrawing, so the points label reads
        // the new value. Failures are ignored, and the progress dialog is dismissed whether or not
        // the request succeeded.
        mViewModel.getUserLiveData().observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                refreshView()
            }
            onFailed { _, _, _ -> }
            onComplete {
                dismissProgress()
            }
        }


        // Only success is handled, so a failed request leaves the previous `bean` on screen.
        mViewModel.getGiftSignHisLiveData().observeState(this) {
            onSuccess {
                bean = it

                refreshView()
            }
        }

        // A successful sign-in refetches both the user and the history, and each response redraws
        // the screen when it arrives.
        mViewModel.getGiftSignLiveData().observeState(this) {
            onSuccess {
                ToastUtils.show("签到成功")
                mViewModel.user() //刷新个人信息
                mViewModel.giftSignHis()
            }
            // An empty result skips the user refetch and instead adds 15 to the cached points, for
            // example "120" becomes "135". The label only shows the new total once the history
            // response calls `refreshView`.
            onEmpty {
                ToastUtils.show("签到成功")
                // 本地加上签到所得的 15 积分
                val userInfo = MVVMApplication.instance.userInfo
                if (userInfo != null) {
                    val integral = MVVMApplication.instance.userInfo?.integral!!
                    userInfo.integral =
                        integral.toIntOrNull()?.plus(15)?.toString() ?: integral + "15"
                }

                mViewModel.giftSignHis()
            }
        }

    }

    override fun initData() {

        // User info is not requested here; the points label uses whatever user is already cached
        // in the application.
        mViewModel.giftSignHis()

    }

    override fun onResume() {
        super.onResume()
        // Redraws from the current `bean` and the cached user each time the screen returns to the
        // foreground.
        refreshView()
    }

    fun refreshView() {
        mBinding.tvCountDay.text = "已连续签到 ${bean?.count ?: 0} 天"
        mBinding.tvIntegral
            .text = "${MVVMApplication.instance.userInfo?.integral ?: 0} >"
        // Signed today only when `state` is the integer 1; in contrast, the week entries below
        // compare `state` with the string "1".
        val isSigned = bean != null && bean!!.state == 1
        if (isSigned) {
            mBinding.btnSign.text = "已签到"
            mBinding.btnSign.setTextColor(resources.getColor(R.color.white))
            mBinding.btnSign.setBackgroundResource(R.drawable.bg_orange_22dp_false)
            mBinding.btnSign.isEnabled = false
        } else {
            mBinding.btnSign.text = "立即签到"
            mBinding.btnSign.isEnabled = true
            mBinding.btnSign.setBackgroundResource(R.drawable.bg_orange_22dp_one)
        }

        // The strip is only updated when exactly seven entries arrive; otherwise the day views
        // keep their previous or layout values.
        val isFullWeek = bean?.weeks != null && bean?.weeks?.size == 7
        if (isFullWeek) {
            val one = bean?.weeks?.get(0)
            val two = bean?.weeks?.get(1)
            val three = bean?.weeks?.get(2)
            val four = bean?.weeks?.get(3)
            val five = bean?.weeks?.get(4)
            val six = bean?.weeks?.get(5)
            val seven = bean?.weeks?.get(6)


            // Reward amounts are written first, for example "+5"; a signed day then clears its
            // text so only the check background shows.
            mBinding.wNum1.text = "+${one?.integral}"
            mBinding.wNum2.text = "+${two?.integral}"
            mBinding.wNum3.text = "+${three?.integral}"
            mBinding.wNum4.text = "+${four?.integral}"
            mBinding.wNum5.text = "+${five?.integral}"
            mBinding.wNum6.text = "+${six?.integral}"
            mBinding.wNum7.text = "+${seven?.integral}"

            // A signed day gets the signed drawable and a highlighted name; any other day falls
            // back to the default yellow background.
            if (one?.state == "1") {
                mBinding.wNum1.text = ""
                mBinding.wNum1.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName1.setTextColor(resources.getColor(R.color.g_text_color))
            } else mBinding.wNum1.background =
                resources.getDrawable(R.drawable.bg_yellow_1_15dp)

            if (two?.state == "1") {
                mBinding.wNum2.text = ""
                mBinding.wNum2.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName2.setTextColor(resources.getColor(R.color.g_text_color))
            } else mBinding.wNum2.background =
                resources.getDrawable(R.drawable.bg_yellow_1_15dp)

            if (three?.state == "1") {
                mBinding.wNum3.text = ""
                mBinding.wNum3.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName3.setTextColor(resources.getColor(R.color.g_text_color))
            } else // 默认背景
                mBinding.wNum3.background =
                    resources.getDrawable(R.drawable.bg_yellow_1_15dp)

            if (four?.state == "1") {
                mBinding.wNum4.text = ""
                mBinding.wNum4.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName4.setTextColor(resources.getColor(R.color.g_text_color))
            } else // 默认背景
                mBinding.wNum4.background =
                    resources.getDrawable(R.drawable.bg_yellow_1_15dp)

            if (five?.state == "1") {
                mBinding.wNum5.text = ""
                mBinding.wNum5.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName5.setTextColor(resources.getColor(R.color.g_text_color))
            } else // 默认背景
                mBinding.wNum5.background =
                    resources.getDrawable(R.drawable.bg_yellow_1_15dp)

            if (six?.state == "1") {
                mBinding.wNum6.text = ""
                mBinding.wNum6.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName6.setTextColor(resources.getColor(R.color.g_text_color))
            } else // 默认背景
                mBinding.wNum6.background =
                    resources.getDrawable(R.drawable.bg_yellow_1_15dp)

            if (seven?.state == "1") {
                mBinding.wNum7.text = ""
                mBinding.wNum7.background = resources.getDrawable(R.drawable.g_signed)
                mBinding.wName7.setTextColor(resources.getColor(R.color.g_text_color))
            } else // 默认背景
                mBinding.wNum7.background =
                    resources.getDrawable(R.drawable.bg_yellow_1_15dp)
        }

    }

    /**
     * Layout inflated by `BaseActivity` to produce `mBinding`.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_sign
    }

}
