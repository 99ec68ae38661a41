package com.veldevel.yuntongnumber.module.Main.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.KeyboardUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton
import com.google.android.material.tabs.TabLayout
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PnsReporter
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.FragmentHomeBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.My.activity.ContactUsActivity
import com.veldevel.yuntongnumber.module.My.activity.MainWebActivity
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.module.My.adapter.ViewPagerFragmentAdapter
import com.veldevel.yuntongnumber.module.login.activity.LoginActivity
import com.veldevel.yuntongnumber.module.login.config.BaseUIConfig
import com.veldevel.yuntongnumber.module.login.config.ExecutorManager
import com.veldevel.yuntongnumber.module.phone.activity.MesCenterActivity
import com.veldevel.yuntongnumber.module.phone.activity.UserGuideActivity
import com.veldevel.yuntongnumber.module.phone.fragment.AddressBookFragment
import com.veldevel.yuntongnumber.module.phone.fragment.CallFragment
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//主页
class HomeFragment : BaseFragment<PhoneModel, FragmentHomeBinding>() {

    private val tabTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    var type: String? = null

    //一键登录
    private var sdkAvailable = true // 是否取号成功
    internal var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mCheckListener: TokenResultListener? = null
    private var mUIConfig: BaseUIConfig? = null
    private var token: String? = null

    override fun initView() {
        EventBus.getDefault().register(this);
        // sdkInit must run before BaseUIConfig.init, because that call is handed
        // mPhoneNumberAuthHelper, which stays null until sdkInit assigns it.
        sdkInit("YOUR_AUTH_SDK_SECRET")
        // 输出配置
        mUIConfig = BaseUIConfig.init(0, (this@HomeFragment.getActivity() as Activity), mPhoneNumberAuthHelper)
        tabTitles.add("拨打电话")
        tabTitles.add("通讯录")
        val callFragment: Fragment = CallFragment()
        val addressBookFragment: Fragment = AddressBookFragment()
        mFragments.add(callFragment)
        mFragments.add(addressBookFragment)
        // tabTitles and mFragments are filled in the same order, so title i belongs to page i.
        val size: Int = tabTitles.size
        for (i in 0 until size) {
            mBinding.tabCustom.addTab(mBinding.tabCustom.newTab().setText(tabTitles[i]))
        }
        mBinding.fileListRv.adapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments)
        // With autoRefresh false, setupWithViewPager rebuilds the tabs from the adapter's page
        // titles, so the loop below sets tabTitles on them again by index.
        mBinding.tabCustom.setupWithViewPager(mBinding.fileListRv, false)
        for (i in 0 until size) {
            val tab = mBinding.tabCustom.getTabAt(i)
            tab?.text = tabTitles[i]
        }
    }

    override fun onResume() {
        super.onResume()
        // A null or empty token counts as logged out.
        if (!MVVMApplication.instance.token.isNullOrEmpty()) {
            //更新未读消息数量
            mViewModel.mesCount()
        } else {
            //没登录时或者更新token后  显示未登录状态  未读消息为0
            mBinding.mesCount.text = "0"
            mBinding.mesCount.visibility = View.GONE
        }
    }

    override fun initListener() {

        //开通会员
        mBinding.pVip.setOnClickListener { view ->
            if (MVVMApplication.instance.token.isNullOrEmpty()) {
                login()
            } else {
                IntentUtils.startActivity(activity, MemberActivity::class.java)
                KeyboardUtils.hideInputMethod(view)
            }
        }

        //消息中心
        mBinding.pMes.setOnClickListener { view ->
            if (MVVMApplication.instance.token.isNullOrEmpty()) {
                login()
            } else {
                IntentUtils.startActivity(activity, MesCenterActivity::class.java)
                KeyboardUtils.hideInputMethod(view)
            }
        }

        //使用教程
        mBinding.pGuide.setOnClickListener { view ->
            IntentUtils.startActivity(activity, UserGuideActivity::class.java)
            KeyboardUtils.hideInputMethod(view)
        }

        mBinding.root.setOnClickListener { view ->
            KeyboardUtils.hideInputMethod(
                view
            )
        }

        //切换tab 收起键盘
        mBinding.tabCustom.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The keyboard is hidden whenever a tab is selected.
                tab?.view?.let { KeyboardUtils.hideInputMethod(it) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    //数据处理
    override fun initObserver() {

        //一键登录
        mViewModel.oneLoginLiveData.observeState(this) {
            onSuccess {
                ToastUtils.show("登录成功")
                userInfo(it.token)
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
            onFailed { code, msg, _ ->
                if (msg == "NO_PERMISSION") {
                    showCheckDialog()
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                }else {
                    ToastUtils.show(msg)
                }
            }
            onComplete {
                dismissProgress()
            }
        }

        //验证码登录
        mViewModel.loginLiveData.observeState(this) {
            onSuccess {
                userInfo(it.token)
                mPhoneNumberAuthHelper!!.quitLoginPage()
            }
            onFailed { code, msg, _ ->
                if (msg == "SMS_CODE_WRONG") {
                    ToastUtils.show("验证码错误")
                }else if (msg == "NO_PERMISSION") {
                    showCheckDialog()
                    mPhoneNumberAuthHelper!!.quitLoginPage()
                }else {
                    ToastUtils.show(msg)
                }
            }
            onComplete {
                dismissProgress()
            }
        }

        //用户信息
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
            }
            onFailed { code, msg, _ ->

            }
            onComplete {
                dismissProgress()
            }
        }

        //消息个数和状态
        mViewModel.mesCountLiveData.observeState(this) {
            onSuccess {
                mBinding.mesCount.text = it.unreadCount
                // unreadCount is parsed as a number. A count below 1, for example "0", hides the
                // badge, but its text is still set.
                if (it.unreadCount.toLong() <1) {
                    mBinding.mesCount.visibility = View.GONE
                }else {
                    mBinding.mesCount.visibility = View.VISIBLE
                }
            }
            onEmpty {

            }
        }

    }

    fun showCheckDialog() {

        // requireActivity throws if the fragment is no longer attached when the dialog is built.
        val dialog: Dialog = Dialog(this@HomeFragment.requireActivity(), R.style.DialogTheme)
        val view: View =
            View.inflate(this@HomeFragment.requireActivity(), R.layout.dialog_common, null)

        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener { //客服
            dialog.dismiss()

            // The web chat is used only when an h5Url is configured and not empty. Only that path
            // asks for login. Otherwise ContactUsActivity opens directly.
            if (MVVMApplication.instance.settingV2Data!!.customerService7MoorSetting != null && MVVMApplication.instance.settingV2Data!!.customerService7MoorSetting.h5Url.length > 0) {
                if (MVVMApplication.instance.token.isNullOrEmpty()) {
                    login()
                } else {
                    val baseUrl =
                        Uri.encode(MVVMApplication.instance.settingV2Data!!.customerService7MoorSetting.h5Url, ":/-![].,%?&=")
                    val bundle = Bundle()
                    bundle.putString("title", "人工客服")
                    bundle.putString("url", baseUrl)
                    IntentUtils.startActivity(this@HomeFragment.requireActivity(), MainWebActivity::class.java, bundle)
                }
            } else {
                IntentUtils.startActivity(this@HomeFragment.requireActivity(), ContactUsActivity::class.java)
            }
        })

        tv_sure.setOnClickListener { dialog.dismiss() }

        tv_title.setText("提示")
        tv_content.setText("很抱歉，当前号码暂时不支持此服务。如您已付费，可联系客服进行退费服务。")
        tv_content.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tv_sure.setText("关闭")
        tv_cancel.setText("联系客服")
        tv_cancel.setTextColor(resources.getColor(R.color.blue))

        dialog.setContentView(view)
        // Only the two buttons close this dialog. Taps outside it do nothing.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)                //弹出位置
        window.setWindowAnimations(R.style.main_menu_animStyle)  //弹出动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    override fun loadData() {
        // 检查登录
        val handler = activity?.let { BaseHandler(it) }
        handler?.postDelayed({
            if (MVVMApplication.instance.token == "") {
            }
        }, 500)
    }

    //一键登录
    fun login() {
        // If the environment check failed, the SMS login screen is used instead of one-tap login.
        // The auth listener is cleared first.
        if (sdkAvailable) {
            showProgress()
            // Waits at most 2000 ms for the one-tap token.
            getLoginToken(2000)
        } else {
            mPhoneNumberAuthHelper?.setAuthListener(null)
            val intent = Intent(activity, LoginActivity::class.java)
            startActivityForResult(intent, 1002)
        }
    }

    //存储token
    internal fun userInfo(token: String?) {
        // The token is kept in memory and saved under the key "token" before the user request is
        // made.
        MVVMApplication.instance.token = token
        context?.let { SPUtils(it).set("token", token) }
        //获取用户信息
        mViewModel.user()
    }

    fun sdkInit(secretInfo: String) {
        mCheckListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(s)
                    // Only code "600024" from the environment check starts accelerateLoginPage
                    // with a 2000 ms timeout. Any other code is ignored, and a parse error is only
                    // printed.
                    if ("600024" == tokenRet.code) {
                        accelerateLoginPage(2000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Nothing in this class sets sdkAvailable back to true, so after one failed check
            // every later login() goes straight to LoginActivity.
            override fun onTokenFailed(s: String) {
                sdkAvailable = false
            }
        }
        // The helper starts with mCheckListener. getLoginToken later replaces it with its own
        // listener through setAuthListener.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(activity, mCheckListener)
        val reporter: PnsReporter? = mPhoneNumberAuthHelper?.reporter
        reporter!!.setLoggerEnable(false)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    fun accelerateLoginPage(timeOut: Int) {
        mPhoneNumberAuthHelper?.accelerateLoginPage(
            timeOut,
            object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    // 预取号成功
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    // 预取号失败
                }
            })
    }

    fun getLoginToken(timeOut: Int) {

        mUIConfig?.configAuthPage()
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                dismissProgress()
                        try {
                            val tokenRet: TokenRet = TokenRet.fromJson(ret)
                            // 600001 only means the page opened. Login goes on only on 600000.
                            if ("600001" == tokenRet.code) {
                                //唤起授权页成功
                            } else if ("600000" == tokenRet.code) {
                                //获取token成功
                                token = tokenRet.getToken()

                                mViewModel.oneLogin(token!!)

                                // The listener is detached once a token is in hand, so later
                                // callbacks from this attempt are not handled here.
                                mPhoneNumberAuthHelper?.setAuthListener(null)
                                mPhoneNumberAuthHelper?.hideLoginLoading()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

            }

            override fun onTokenFailed(ret: String) {
                dismissProgress()
                dismissProgress()
                mPhoneNumberAuthHelper?.hideLoginLoading()
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(ret)
                    // Code 700000 only closes the auth page. Any other parsed code also opens
                    // LoginActivity. If parsing fails, neither branch runs and the page is just
                    // closed.
                    if ("700000" == tokenRet?.code) {

                    } else {
                        val intent = Intent(activity, LoginActivity::class.java)
                        startActivityForResult(intent, 1002)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Every failure path ends by closing the auth page and detaching the listener.
                mPhoneNumberAuthHelper?.quitLoginPage()
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        }
        mPhoneNumberAuthHelper?.setAuthListener(mTokenResultListener)
        mPhoneNumberAuthHelper?.getLoginToken(activity, timeOut)
    }


    fun getResultWithToken(token: String?) {

        // quitLoginPage is posted back to the UI thread from the ExecutorManager task.
        ExecutorManager.run(Runnable {
            activity?.runOnUiThread { mPhoneNumberAuthHelper!!.quitLoginPage() }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == "refresh") {
        }
    }

    private fun vipDialog() {
        var dialog: Dialog? = null
        if (context != null) {
            dialog = Dialog(context!!, R.style.DialogTheme)
        }
        val layout: View = View.inflate(context, R.layout.dialog_vip, null)

        val btn_vip_sure = layout.findViewById<ShapeButton>(R.id.btn_vip_sure)
        val btn_tv_close = layout.findViewById<ImageButton>(R.id.tv_close)

        btn_tv_close.setOnClickListener {
            dialog?.dismiss()
        }

        btn_vip_sure.setOnClickListener {

            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)

        }

        dialog?.setContentView(layout)
        // Unlike the check dialog, a tap outside closes this one.
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.window
        window!!.setGravity(Gravity.CENTER)                //弹出位置
        window.setWindowAnimations(R.style.main_menu_animStyle)  //弹出动画
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.show()
    }

    //布局
    override fun getLayoutResId() = R.layout.fragment_home
}
