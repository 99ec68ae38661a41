/*
 * Membership screen that registers with the WeChat pay helper when the view is set up and
 * unregisters in onDestroy before the base teardown. initView applies an immersive status bar
 * bound to barView and fills memSubViewPager with a single MemSubFragment through
 * ViewPagerFragmentAdapter.
 */
package com.veldevel.yuntongnumber.module.My.activity

import androidx.fragment.app.Fragment
import com.selvenor.baselibrary.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityMemberBinding
import com.veldevel.yuntongnumber.module.My.adapter.ViewPagerFragmentAdapter
import com.veldevel.yuntongnumber.module.My.bean.ProductBean
import com.veldevel.yuntongnumber.module.My.fragment.MemSubFragment
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel
import com.veldevel.yuntongnumber.utils.WXPayUtil

class MemberActivity : BaseActivity<MemberModel, ActivityMemberBinding>() {
    private val tag:String = "MemberActivity"
    private var products: ArrayList<ProductBean> = ArrayList<ProductBean>()

    override fun getLayoutResId(): Int = R.layout.activity_member
    override fun initData() {
    }

    override fun initView() {
        // This registration is paired with unregWxReceiver in onDestroy; removing either call
        // leaves the pair unbalanced.
        WXPayUtil.regToWx(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(true)
            .titleBar(mBinding.barView)
            .navigationBarColor(android.R.color.transparent)
            .init()
        // mFragments is declared at the bottom of the class, but its initializer runs at
        // construction, so the list exists before initView fills it and hands it to the adapter.
        mFragments.add(MemSubFragment())
        mBinding.memSubViewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager,mFragments)

    }
    override fun initObserver() {

    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        WXPayUtil.unregWxReceiver(this)
        super.onDestroy()
    }

    private val mineTitles = ArrayList<String>()
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
}
