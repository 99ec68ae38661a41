package com.veldevel.yuntongnumber.module.gift.view

import android.content.Context
import androidx.core.os.bundleOf
import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogInviteBinding

/**
 * Bottom sheet that shows an invite code. Copy and share are handed to the caller through
 * CallBackInvite, and every button closes the sheet afterwards.
 */
class InviteDialog() : BaseBottomSheetDialogFragment<DialogInviteBinding>() {
    // Kept in the arguments, which Android hands back to a sheet it recreates, e.g. on rotation.
    private val code: String get() = requireArguments().getString("code").orEmpty()
    lateinit var callBack : CallBackInvite

    constructor(callBack: CallBackInvite, code:String) : this()
    {
        this.callBack = callBack
        arguments = bundleOf("code" to code)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A recreated sheet reports to the activity that opened it.
        if (!::callBack.isInitialized) callBack = context as CallBackInvite
    }

    interface CallBackInvite{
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
