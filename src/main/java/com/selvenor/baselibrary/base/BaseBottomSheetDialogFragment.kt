/*
 * Base bottom sheet fragment that inflates its layout through data binding in onCreateView, then
 * calls initView and initListener before returning the root, so both can use the binding before
 * the view is attached.
 */
package com.selvenor.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Java sees the getter as binding(), with getMBinding() as a second accessor; reading either
     * before onCreateView throws.
     */
    @get:JvmName("binding") lateinit var mBinding: B
    fun getMBinding() = mBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        initView()
        initListener()
        return mBinding.root
    }

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initListener()
}
