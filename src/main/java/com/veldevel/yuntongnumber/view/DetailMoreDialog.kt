/*
 * Bottom sheet with two toggle buttons for whether a file shows its person and its time. initView
 * sets each button's selected state from the FileBean. Every tap flips that state and passes the
 * new value to CallBack. The dialog itself never writes back to the FileBean, so keeping the value
 * is left to the owner.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogDetailMoreBinding
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class DetailMoreDialog(var callBack: CallBack, fileBean: FileBean) :
    BaseBottomSheetDialogFragment<DialogDetailMoreBinding>() {
    private var file: FileBean = fileBean

    override fun getLayoutResId(): Int {
        return R.layout.dialog_detail_more
    }

    override fun initView() {
        mBinding.showPersonBtn.isSelected = file.isShowPerson
        mBinding.showTimeBtn.isSelected = file.isShowTime
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        mBinding.showPersonBtn.setOnClickListener {
            // The state is flipped first and then reported, so the callback gets the state now on
            // screen, e.g. a button going from false to true sends true.
            mBinding.showPersonBtn.isSelected = !mBinding.showPersonBtn.isSelected
            callBack.callBackShowPerson(  mBinding.showPersonBtn.isSelected)
        }
        mBinding.showTimeBtn.setOnClickListener {
            mBinding.showTimeBtn.isSelected = !mBinding.showTimeBtn.isSelected

            callBack.callBackShowTime( mBinding.showTimeBtn.isSelected)

        }

    }

     interface CallBack{
         fun callBackShowPerson( select:Boolean)
         fun callBackShowTime(select: Boolean)
     }
}
