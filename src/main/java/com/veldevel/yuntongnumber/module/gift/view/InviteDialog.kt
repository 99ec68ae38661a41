package com.veldevel.yuntongnumber.module.gift.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogInviteBinding

/**
 * Bottom sheet that shows an invite code. Copy and share are handed to the caller through
 * CallBackSpeed, and every button closes the sheet afterwards.
 */
class InviteDialog : BaseBottomSheetDialogFragment<DialogInviteBinding> {
    private var code: String
     var callBack : CallBackSpeed

    constructor(callBack: CallBackSpeed, code:String)
    {
        this.callBack = callBack
        this.code = code
    }

    interface CallBackSpeed{
        fun copyAction()
        fun shareAction()
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_invite
    }

    override fun initView() {
        getMBinding().tvCode.text = code
    }

    override fun initListener() {
        getMBinding().btnClose.setOnClickListener {
            dismiss()
        }

        getMBinding().btnCopy.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // attached.
            callBack.copyAction()
            dismiss()
        }

        getMBinding().btnShare.setOnClickListener {
            callBack.shareAction()
            dismiss()
        }
    }
}
