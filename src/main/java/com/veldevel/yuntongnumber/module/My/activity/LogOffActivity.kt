/*
 * Account-deletion screen. The button only opens a confirmation dialog, and only the dialog's
 * confirm action calls MemberModel.delUser. On success or empty, the delUserLiveData result clears
 * the stored token and uuid, nulls the in-memory token and hands off to the application's
 * logOutActivity. A failure with code 0 opens LogOffErrorActivity instead.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityLogOffBinding
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel

class LogOffActivity : BaseActivity<MemberModel, ActivityLogOffBinding>() {
    private val tag:String = "MemberActivity"
    override fun getLayoutResId(): Int = R.layout.activity_log_off
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {   finish() }
        mBinding.btnLogOff.setOnClickListener {  sureDialog() }
    }
    override fun initObserver() {
        mViewModel.delUserLiveData.observeState(this){
            onSuccess {
                ToastUtils.show("注销成功")
                // The stored values are overwritten with empty strings, and the in-memory token is
                // nulled separately. Both copies are cleared before logOutActivity runs.
                SPUtils(this@LogOffActivity).set("token","")
                SPUtils(this@LogOffActivity).set("uuid","")
                MVVMApplication.instance.token = null
                MVVMApplication.instance.logOutActivity("注销成功")
            }
            onFailed { code, msg, message ->
                if (code == 0){  IntentUtils.startActivity(this@LogOffActivity,LogOffErrorActivity::class.java)}
            }
            // This is handled the same way as onSuccess, so either result state completes the
            // logout.
            onEmpty {
                ToastUtils.show("注销成功")
                SPUtils(this@LogOffActivity).set("token","")
                SPUtils(this@LogOffActivity).set("uuid","")
                MVVMApplication.instance.token = null
                MVVMApplication.instance.logOutActivity("注销成功")
            }
            onComplete {
                dismissProgress()  }
        }
    }

    private fun sureDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val dialog_view: View = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = dialog_view.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialog_view.findViewById<TextView>(R.id.tv_content)
        val tvCancel = dialog_view.findViewById<TextView>(R.id.tv_cancel)
        val tvSure = dialog_view.findViewById<TextView>(R.id.tv_sure)
        tvCancel.setOnClickListener { dialog.dismiss() }
        // The dialog is dismissed before the request starts, so it is already gone when the result
        // arrives.
        tvSure.setOnClickListener {
            dialog.dismiss()
            mViewModel.delUser()
        }
        tvTitle.setText("提示")
        tvContent.setText("注销账号为不可逆操作，注销账号后你将无法再使用本账号找回你任何内容、信息和权益，也无权要求我们找回。")
        tvContent.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        dialog.setContentView(dialog_view)
        // Only the explicit cancel or confirm buttons close the dialog; touches outside it are
        // ignored.
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.getWindow()!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        // The dialog spans the full width, with its height fitted to the content, and is centred
        // by the gravity set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
