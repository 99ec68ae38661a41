/*
 * Runs a three-page guide banner before the app's main flow. initView fills bannerList and hands
 * it to ImageAdapter. It then ties the line indicator to the banner's ViewPager2. A tap on the
 * last page opens LetterActivity and closes the guide.
 */
package com.veldevel.yuntongnumber.module.guide.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityGuideBinding
import com.veldevel.yuntongnumber.module.guide.adapter.ImageAdapter
import com.veldevel.yuntongnumber.module.guide.bean.GuideBean
import com.youth.banner.listener.OnPageChangeListener

class GuideActivity : BaseActivity<EmptyViewModel, ActivityGuideBinding>() {
    private var selectPosition = 0;
    private val bannerList: MutableList<GuideBean> = mutableListOf();
    override fun initView() {
        bannerList.add(GuideBean(R.drawable.guide_1, "加密电话", "私密安全通话,多场景必备"));
        bannerList.add(GuideBean(R.drawable.guide_2, "加密短信", "高级加密保护隐私，一触即达"));
        bannerList.add(GuideBean(R.drawable.guide_3, "通讯录", "同步系统通讯录，一键拨号"));
        val bannerAdapter = ImageAdapter(this, bannerList)
        getMBinding().banner.setAdapter(bannerAdapter)
        getMBinding().banner.setBannerGalleryEffect(0, 8)
        // The count of 3 must match bannerList.size, or the indicator and the pages fall out of
        // step.
        getMBinding().indicatorLine.setViewPager(getMBinding().banner.viewPager2, 3)
    }

    override fun initListener() {
        getMBinding().banner.setOnBannerListener { _, position ->
            if (position == 2) {
                IntentUtils.startActivity(this, LetterActivity::class.java);
                finish()
            }
        }
        getMBinding().banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the index of the page that is now showing.
                selectPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_guide
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
