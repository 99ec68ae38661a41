/*
 * Shows a bottom sheet dialog whose single close button tells the callback callSure and then
 * dismisses the dialog.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogCallExpainBinding

class CallExplainDialog(var callBack: CallBack): BaseBottomSheetDialogFragment<DialogCallExpainBinding>()  {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_call_expain
    }

    override fun initView() {

    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener{
            // The callback runs before dismiss, while the dialog is still attached.
            callBack.callSure()
            dismiss()
        }
    }

    interface CallBack{
        fun callSure()
    }
}
