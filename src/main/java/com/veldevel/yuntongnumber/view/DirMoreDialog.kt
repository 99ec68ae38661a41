/*
 * Bottom sheet of folder actions that shows the folder's name and create_time and forwards each
 * action to CallBack. Each action button notifies the owner first and only then dismisses the
 * sheet. The close button dismisses with no callback.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogDirMoreBinding
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class DirMoreDialog(var callBack: CallBack, fileBean: FileBean) :
    BaseBottomSheetDialogFragment<DialogDirMoreBinding>() {
    private var file: FileBean = fileBean

    override fun getLayoutResId(): Int {
        return R.layout.dialog_dir_more
    }

    override fun initView() {
        mBinding.tvMarkTitle.text = file.name
        mBinding.tvMarkTime.text = file.create_time
    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        mBinding.fileNewDir.setOnClickListener {
            callBack.callBackNew()
            dismiss()
        }
        // The fileInputRecord button is the one that triggers callBackDel here.
        mBinding.fileInputRecord.setOnClickListener {
            callBack.callBackDel()
            dismiss()
        }

    }
    interface CallBack{
        fun callBackNew()
        fun callBackDel()

    }
}
