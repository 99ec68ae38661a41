/*
 * Bottom-sheet dialog where the user picks how a shared file export is laid out: with or without
 * speaker names, with or without timestamps, or in a compact no-space form. initView takes the two
 * toggle states from the FileBean and sets the title from type. Each toggle flips its button's
 * selected state, updates the demo preview views and sends the new value through CallBack. The
 * output button asks the host to export and then closes. The dialog keeps no choices of its own
 * beyond view selection, so the host has to track them from the callbacks.
 */
package com.veldevel.yuntongnumber.view

import android.view.View
import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogShareSetBinding
import com.veldevel.yuntongnumber.module.File.bean.FileBean

class ShareSetDialog(var callBack: CallBack, private val file: FileBean,private var type :Int) : BaseBottomSheetDialogFragment<DialogShareSetBinding>() {

    override fun getLayoutResId(): Int = R.layout.dialog_share_set

    override fun initView() {
        // Only the selection states come from the file; the demo preview views keep their layout
        // visibility until a toggle runs.
        mBinding.showPersonBtn.isSelected=file.isShowPerson
        mBinding.showTimeBtn.isSelected=file.isShowTime

        // A type of 1 gives the Word title, and any other value falls through to the TXT title.
        if(type == 1){
            mBinding.tvMarkTitle.text = "导出Word"
        }else{
            mBinding.tvMarkTitle.text = "导出TXT"
        }
        // With this off, back presses and outside taps do not close the sheet, so only btnClose or
        // btnOutPut dismiss it.
        isCancelable=false

    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener { dismiss() }
        mBinding.showPersonBtn.setOnClickListener {
            // The state is flipped first and then read, so the preview views and the callback both
            // get the value after the toggle.
            mBinding.showPersonBtn.isSelected=!mBinding.showPersonBtn.isSelected
            if (mBinding.showPersonBtn.isSelected){
                mBinding.demoName1.visibility=View.VISIBLE
                mBinding.demoName2.visibility=View.VISIBLE
            }else{
                mBinding.demoName1.visibility=View.GONE
                mBinding.demoName2.visibility=View.GONE
            }
            callBack.callBackShowPerson(mBinding.showPersonBtn.isSelected)
        }
        mBinding.showTimeBtn.setOnClickListener {
            mBinding.showTimeBtn.isSelected=!mBinding.showTimeBtn.isSelected
            if (mBinding.showTimeBtn.isSelected){
                mBinding.demoTime1.visibility=View.VISIBLE
                mBinding.demoTime2.visibility=View.VISIBLE
            }else{
                mBinding.demoTime1.visibility=View.GONE
                mBinding.demoTime2.visibility=View.GONE
            }
            callBack.callBackShowTime(mBinding.showTimeBtn.isSelected)
        }
        mBinding.showNoSpaceBtn.setOnClickListener {
            // Person and time take the no-space button's old state before it flips: turning
            // no-space on (old false) clears both, and turning it off (old true) selects both.
            // Their own callbacks are not fired here.
            mBinding.showPersonBtn.isSelected=mBinding.showNoSpaceBtn.isSelected
            mBinding.showTimeBtn.isSelected=mBinding.showNoSpaceBtn.isSelected
            mBinding.showNoSpaceBtn.isSelected=!mBinding.showNoSpaceBtn.isSelected

            // In no-space mode, the person and time buttons are disabled and hidden behind gray
            // versions, and the single demoTextNoSpace preview replaces the named and timed demo
            // lines.
            if (mBinding.showNoSpaceBtn.isSelected){
                //无用户名时间

                mBinding.showPersonBtn.isEnabled=false
                mBinding.showTimeBtn.isEnabled=false
                mBinding.showTimeTv.isEnabled=false
                mBinding.showPersonTv.isEnabled=false

                mBinding.showPersonBtn.visibility=View.INVISIBLE
                mBinding.showTimeBtn.visibility=View.INVISIBLE

                mBinding.showTimeBtnGray.visibility=View.VISIBLE
                mBinding.showPersonBtnGray.visibility=View.VISIBLE
                mBinding.demoTextNoSpace.visibility=View.VISIBLE
                mBinding.demoName1.visibility=View.GONE
                mBinding.demoName2.visibility=View.GONE
                mBinding.demoTime1.visibility=View.GONE
                mBinding.demoTime2.visibility=View.GONE
                mBinding.demoText1.visibility=View.GONE
                mBinding.demoText2.visibility=View.GONE
            }else{
                //有用户名时间
                mBinding.showPersonBtn.isEnabled=true
                mBinding.showTimeBtn.isEnabled=true
                mBinding.showTimeTv.isEnabled=true
                mBinding.showPersonTv.isEnabled=true

                mBinding.showPersonBtn.visibility=View.VISIBLE
                mBinding.showTimeBtn.visibility=View.VISIBLE

                mBinding.showTimeBtnGray.visibility=View.INVISIBLE
                mBinding.showPersonBtnGray.visibility=View.INVISIBLE
                mBinding.demoTextNoSpace.visibility=View.GONE
                mBinding.demoName1.visibility=View.VISIBLE
                mBinding.demoName2.visibility=View.VISIBLE
                mBinding.demoTime1.visibility=View.VISIBLE
                mBinding.demoTime2.visibility=View.VISIBLE
                mBinding.demoText1.visibility=View.VISIBLE
                mBinding.demoText2.visibility=View.VISIBLE
            }

            // Only the no-space value is reported, even though the person and time selections
            // changed as well.
            callBack.callBackShowNoSpace(mBinding.showNoSpaceBtn.isSelected)
        }

        mBinding.btnOutPut.setOnClickListener {
            // The host is told to export before the dialog dismisses, so it exports with the
            // settings it collected from the earlier callbacks.
            callBack.callBackOutPut()
            dismiss()
        }
    }

    interface CallBack {
        fun callBackShowPerson(show:Boolean)
        fun callBackShowTime(show:Boolean)
        fun callBackShowNoSpace(show:Boolean)

        fun callBackOutPut()

    }
}
