/*
 * Bottom sheet dialog whose only wired control is the close button, which reports callSure to the
 * supplied callback and then dismisses the sheet.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogMesExpainBinding

class MessageExplainDialog(var callBack: CallBack) : BaseBottomSheetDialogFragment<DialogMesExpainBinding>() {
    interface CallBack{
        fun callSure()
    }
    var outType = "mp3"
    override fun initView() {
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            callBack.callSure()
            dismiss()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_mes_expain
    }
}
