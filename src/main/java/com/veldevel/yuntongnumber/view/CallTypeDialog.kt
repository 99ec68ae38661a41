/*
 * Shows a bottom sheet dialog offering a phone call, an SMS, or cancel, and reports the choice
 * through CallBack. Cancel notifies the callback before dismissing, while phone and SMS dismiss
 * first and then notify.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogOutTypeBinding

class CallTypeDialog( var callBack: CallBack) : BaseBottomSheetDialogFragment<DialogOutTypeBinding>(){

    override fun getLayoutResId(): Int = R.layout.dialog_out_type

    override fun initView() {

    }

    override fun initListener() {
        mBinding.btnCancel.setOnClickListener {
            callBack.dismiss()
            dismiss()
        }

        mBinding.callPhone.setOnClickListener {
            dismiss()
            callBack.callPhone()
        }

        mBinding.callSms.setOnClickListener {
            dismiss()
            callBack.callSMS()
        }
    }

    interface CallBack{
        fun callPhone()
        fun callSMS()
        /**
         * Called for cancel; it is separate from the fragment's own dismiss.
         */
        fun dismiss()
    }
}
