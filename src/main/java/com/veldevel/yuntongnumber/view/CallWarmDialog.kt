/*
 * Bottom sheet whose one wired button first closes the sheet and then hands control back to the
 * owner through CallBack.callPhone; initView sets nothing, so the layout appears as inflated.
 */
package com.veldevel.yuntongnumber.view

import com.selvenor.baselibrary.base.BaseBottomSheetDialogFragment
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.DialogCallWarmBinding

class CallWarmDialog(var callBack: CallBack) :
    BaseBottomSheetDialogFragment<DialogCallWarmBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_call_warm
    }
    override fun initView() {


    }
    override fun initListener() {
        mBinding.btnCancel.setOnClickListener {
           dismiss()
            callBack.callPhone()
        }
    }

     interface CallBack{
         fun callPhone()
     }
}
