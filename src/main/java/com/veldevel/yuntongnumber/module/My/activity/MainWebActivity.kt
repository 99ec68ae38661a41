/*
 * Reads the bundle extra once in initView, turns on JavaScript and DOM storage, and keeps
 * navigation inside the WebView. Back steps through web history before closing the screen, and the
 * WebView is destroyed along with the activity.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityMainWebBinding

/**
 * 网页：bundle 的 title 显示在标题栏，url 在页面内加载
 */
class MainWebActivity : BaseActivity<EmptyViewModel, ActivityMainWebBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_main_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val bundle = intent.getBundleExtra("bundle")
        mBinding.webTitle.text = bundle?.getString("title")
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        // Without a WebViewClient, clicked links would be handed to an outside app; a plain client
        // loads them in this view.
        mBinding.webView.webViewClient = WebViewClient()
        // With no bundle or no url the page stays blank, and the title is empty when the bundle is
        // absent.
        bundle?.getString("url")?.let { mBinding.webView.loadUrl(it) }
    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back goes to the previous page while there is web history; otherwise it closes the
        // activity normally.
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
