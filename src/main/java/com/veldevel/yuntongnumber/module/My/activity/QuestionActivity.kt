/*
 * Lists question entries fetched by MemberModel.question() and lets each entry expand or collapse.
 * questionBean is shared by the adapter and the click listener. On success, the observer swaps in
 * the fetched bean, builds a new QuestionAdapter over its list and calls initListener again, so
 * the toggle handler is attached to that new adapter.
 */
package com.veldevel.yuntongnumber.module.My.activity

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityQuestionBinding
import com.veldevel.yuntongnumber.module.My.adapter.QuestionAdapter
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

class QuestionActivity: BaseActivity<MemberModel, ActivityQuestionBinding>() {
    var questionBean = QuestionBean()
    var mAdapter : QuestionAdapter? = null


    override fun initView() {
        // This adapter wraps the default bean's list, so the RecyclerView has an adapter before
        // any data arrives.
        mAdapter = QuestionAdapter(questionBean.list)
        mBinding.integralHisRv.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        mViewModel.question()
    }

    override fun initObserver() {
        mViewModel.questionLiveData.observeState(this) {
            onSuccess {
                // The value is asserted non-null, so a success carrying null throws here.
                questionBean = it!!
                mAdapter = QuestionAdapter(questionBean.list)
                mBinding.integralHisRv.adapter = mAdapter
                mAdapter?.setEmptyView(R.layout.invite_empty)
                mAdapter?.notifyDataSetChanged()
                // Listeners bind to whichever mAdapter exists when this is called, so calling it
                // again attaches the child-click handler to the adapter just built. It also sets
                // the back-button listener again, replacing the previous one.
                initListener()
            }

            onEmpty {
            }

            onException {
                ToastUtils.show("onException")
            }

            onFailed { code, error, message ->
                ToastUtils.show(error)
            }

            onComplete {

                dismissProgress()
            }

        }
    }
    override fun initListener() {
        mBinding.btnBack.setOnClickListener{
            finish()
        }


        mAdapter?.addChildClickViewIds(R.id.item_mem_sub)
        // The position indexes questionBean.list, the same list the current adapter holds.
        // Flipping isOpen and then refreshing every row redraws that entry in its other state.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            questionBean.list[position].isOpen = !questionBean.list[position].isOpen
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_question
    }


}
