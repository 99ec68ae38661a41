/*
 * Bottom sheet that offers four ways to add an item: new, record, voice and video. It only
 * forwards the choice: each button calls its matching CallBack method and then dismisses, while
 * the close button just dismisses. initView leaves the inflated layout unchanged.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogFileAddBinding

class FileAdddialog(var callBack: CallBack) :
    BaseBottomSheetDialogFragment<DialogFileAddBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_file_add
    }

    override fun initView() {

    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so the owner reacts while the sheet is still attached.
        mBinding.fileNewDir.setOnClickListener {
            callBack.callBackNew()
            dismiss()
        }
        mBinding.fileInputRecord.setOnClickListener {
            callBack.callBackRecord()
            dismiss()
        }
        mBinding.fileInputVoice.setOnClickListener {
            callBack.callBackVoice()
            dismiss()
        }
        mBinding.fileInputVideo.setOnClickListener {
            callBack.callBackVideo()
            dismiss()
        }
    }

    interface CallBack {
        fun callBackNew()
        fun callBackRecord()
        fun callBackVoice()
        fun callBackVideo()

    }
}
