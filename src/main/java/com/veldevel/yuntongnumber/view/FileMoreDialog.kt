/*
 * Bottom sheet of actions for one file. initView fills in the name and a line with the create time
 * and duration, then enables or disables the speech-to-text entry based on file.status.
 * initListener sends each action button to its CallBack method and then dismisses the sheet. The
 * close button dismisses with no callback.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.selvenor.baselibrary.utils.DateUtil
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogFileMoreBinding
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class FileMoreDialog(var callBack: CallBack, fileBean: FileBean) :
    BaseBottomSheetDialogFragment<DialogFileMoreBinding>() {
    private var file: FileBean = fileBean

    override fun getLayoutResId(): Int {
        return R.layout.dialog_file_more
    }

    override fun initView() {
        mBinding.tvMarkTitle.text = file.name
        // The duration is divided by 1000 with integer division before formatting, e.g. 65500
        // becomes 65, which is then passed to DateUtil.getDuration.
        mBinding.tvMarkTime.text =
            file.create_time + " | " + DateUtil.getDuration(file.duration.toInt() / 1000)

        // Speech-to-text entry is only available for statuses 0 and 3
        when (file.status) {

            // Icon, label and container are switched together so the whole row looks and acts the
            // same. A status outside 0 to 3 matches no branch and keeps the layout's own enabled
            // state.
            0 -> {
                mBinding.fileToTextIcon.isEnabled = true
                mBinding.fileToTextText.isEnabled = true
                mBinding.fileToText.isEnabled = true

            }

            1 -> {
                mBinding.fileToTextIcon.isEnabled = false
                mBinding.fileToTextText.isEnabled = false
                mBinding.fileToText.isEnabled = false
            }

            2 -> {
                mBinding.fileToTextIcon.isEnabled = false
                mBinding.fileToTextText.isEnabled = false
                mBinding.fileToText.isEnabled = false


            }

            3 -> {
                mBinding.fileToTextIcon.isEnabled = true
                mBinding.fileToTextText.isEnabled = true
                mBinding.fileToText.isEnabled = true
            }

        }

    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        // This listener does not fire while fileToText is disabled, because Android does not
        // deliver clicks to a disabled view.
        mBinding.fileToText.setOnClickListener {
            callBack.callBackToText()
            dismiss()
        }


        mBinding.fileMove.setOnClickListener {
            callBack.callBackMove()
            dismiss()
        }

        mBinding.fileNew.setOnClickListener {
            callBack.callBackNew()
            dismiss()
        }


        mBinding.fileOutAudio.setOnClickListener {
            callBack.callBackOutAudio()
            dismiss()
        }

        mBinding.fileDel.setOnClickListener {
            callBack.callBackDel()
            dismiss()
        }


    }


    interface CallBack {
        fun callBackToText()
        fun callBackNew()
        fun callBackDel()
        fun callBackMove()
        fun callBackOutAudio()
        fun callBackOutText()
        fun callBackOutWord()
    }
}
