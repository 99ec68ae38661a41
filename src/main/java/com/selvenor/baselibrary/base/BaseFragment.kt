/*
 * Base fragment that inflates its data-bound layout in onCreateView and, in onViewCreated,
 * resolves its ViewModel through Koin, then runs initView, initListener, initObserver and loadData
 * in that order. It also owns a lazily created progress dialog that is dismissed and dropped with
 * the view.
 */
package com.selvenor.baselibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.selvenor.baselibrary.widget.ProgressDialog
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    private var progressDialog: ProgressDialog? = null

    lateinit var mViewModel: VM
    lateinit var mBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes VM from the first type argument of the direct supertype, so a subclass must extend
        // BaseFragment directly with concrete types; e.g. BaseFragment<HomeViewModel, X> yields
        // HomeViewModel.
        val clazz = javaClass.kotlin.supertypes[0].arguments[0].type!!.classifier as KClass<VM>
        // Shared data resolves the ViewModel from the host activity's scope, so fragments there
        // share one instance.
        mViewModel = if (isShareData()) getSharedViewModel(clazz = clazz) else getViewModel(clazz = clazz)
        initView()
        initListener()
        initObserver()
        loadData()
    }

    abstract fun getLayoutResId(): Int

    /**
     * true: 使用所在Activity的ViewModel
     */
    open fun isShareData() = false

    abstract fun initView()

    abstract fun initListener()

    abstract fun initObserver()

    abstract fun loadData()

    fun showProgress() {
        // Created on first use and reused for later calls while the view lives.
        if (progressDialog == null) progressDialog = ProgressDialog(requireContext())
        progressDialog?.show()
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed so it doesn't outlive the view, then cleared so the next view creates a new
        // one.
        dismissProgress()
        progressDialog = null
    }
}
