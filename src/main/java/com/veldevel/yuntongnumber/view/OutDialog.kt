/*
 * Bottom sheet offering audio, word and text export of one FileBean, with each option forwarding
 * to its own callback method and then dismissing. initView gates the word and text options on
 * file.status, while audio export is left clickable for every file.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogOutBinding
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class OutDialog(var callBack: CallBack,var  file: FileBean) : BaseBottomSheetDialogFragment<DialogOutBinding>() {
    interface CallBack{
        fun callBackOutAudio()
        fun callBackOutWord()
        fun callBackOutText()
    }
    override fun initView() {
        // Only status 2 enables word and text export; 0, 1 and 3 disable them, and any other
        // status leaves the layout's own enabled state untouched.
        when(file.status){
            0 -> {
                // Icon, label and container are toggled together for each option; a disabled
                // container no longer delivers the click handled in initListener.
                mBinding.fileOutWordIcon.isEnabled = false
                mBinding.fileOutWordText.isEnabled = false
                mBinding.fileOutWord.isEnabled = false
                mBinding.fileOutTxtIcon.isEnabled = false
                mBinding.fileOutTxtText.isEnabled = false
                mBinding.fileOutTxt.isEnabled = false
            }

            1 ->{
                mBinding.fileOutWordIcon.isEnabled = false
                mBinding.fileOutWordText.isEnabled = false
                mBinding.fileOutWord.isEnabled = false
                mBinding.fileOutTxtIcon.isEnabled = false
                mBinding.fileOutTxtText.isEnabled = false
                mBinding.fileOutTxt.isEnabled = false
            }

            2 ->{
                mBinding.fileOutWordIcon.isEnabled = true
                mBinding.fileOutWordText.isEnabled = true
                mBinding.fileOutWord.isEnabled = true
                mBinding.fileOutTxtIcon.isEnabled = true
                mBinding.fileOutTxtText.isEnabled = true
                mBinding.fileOutTxt.isEnabled = true
            }

            3 ->{
                mBinding.fileOutWordIcon.isEnabled = false
                mBinding.fileOutWordText.isEnabled = false
                mBinding.fileOutWord.isEnabled = false
                mBinding.fileOutTxtIcon.isEnabled = false
                mBinding.fileOutTxtText.isEnabled = false
                mBinding.fileOutTxt.isEnabled = false
            }
        }
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // Audio export has no status check, so it is offered whatever the file's status.
        mBinding.fileOutAudio.setOnClickListener {
            callBack.callBackOutAudio()
            dismiss()
        }
        // Reached only when status 2 left this container enabled.
        mBinding.fileOutWord.setOnClickListener {
            callBack.callBackOutWord()
            dismiss()
        }
        mBinding.fileOutTxt.setOnClickListener {
            callBack.callBackOutText()
            dismiss()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_out
    }
}
