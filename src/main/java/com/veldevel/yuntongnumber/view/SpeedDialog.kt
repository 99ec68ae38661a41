/*
 * Bottom sheet listing six playback speeds. initView marks the current speed by showing the icon
 * of the row whose label text exactly equals the speed string passed in. Tapping a row sends a
 * fixed speed string through CallBackSpeed and closes the sheet. If the passed string matches no
 * label, no icon is shown.
 */
package com.veldevel.yuntongnumber.view

import android.view.View
import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogSpeedBinding

class SpeedDialog(var callBack: CallBackSpeed, private var speed: String) :
    BaseBottomSheetDialogFragment<DialogSpeedBinding>() {

    override fun getLayoutResId(): Int = R.layout.dialog_speed

    override fun initView() {
        // The comparison is against the label text in the layout, so the caller's string format
        // must match it exactly, and the first match wins.
        if (speed==mBinding.res0x7f0802fdSpeed05xText.text.toString()){
            mBinding.res0x7f0802fcSpeed05xIcon.visibility=View.VISIBLE
        }else if (speed==mBinding.res0x7f080300Speed075xText.text.toString()){
            mBinding.res0x7f0802ffSpeed075xIcon.visibility=View.VISIBLE
        }else if (speed==mBinding.res0x7f080303Speed10xText.text.toString()){
            mBinding.res0x7f080302Speed10xIcon.visibility=View.VISIBLE
        } else if (speed==mBinding.res0x7f080306Speed125xText.text.toString()){
            mBinding.res0x7f080305Speed125xIcon.visibility=View.VISIBLE
        }else if (speed==mBinding.res0x7f080309Speed15xText.text.toString()){
            mBinding.res0x7f080308Speed15xIcon.visibility=View.VISIBLE
        }else if (speed==mBinding.res0x7f08030cSpeed20xText.text.toString()){
            mBinding.res0x7f08030bSpeed20xIcon.visibility=View.VISIBLE
        }

    }

    override fun initListener() {
        mBinding.btnClose.setOnClickListener { dismiss() }
        // The string sent is a literal, not read from the label, so it must stay identical to the
        // label text for the next open to mark this row.
        mBinding.res0x7f0802fbSpeed05x.setOnClickListener {
            callBack.selectSpeed("0.5x")
            dismiss()
        }
        mBinding.res0x7f0802feSpeed075x.setOnClickListener {
            callBack.selectSpeed("0.75x")
            dismiss()
        }
        mBinding.res0x7f080301Speed10x.setOnClickListener {
            callBack.selectSpeed("1.0x")
            dismiss()
        }
        mBinding.res0x7f080304Speed125x.setOnClickListener {
            callBack.selectSpeed("1.25x")
            dismiss()
        }
        mBinding.res0x7f080307Speed15x.setOnClickListener {
            callBack.selectSpeed("1.5x")
            dismiss()
        }
        mBinding.res0x7f08030aSpeed20x.setOnClickListener {
            callBack.selectSpeed("2.0x")
            dismiss()
        }
    }

    /**
     * Receives the chosen speed string, one call per tap, just before the sheet dismisses.
     */
    interface CallBackSpeed {
        fun selectSpeed(selectSpeed:String)
    }
}
