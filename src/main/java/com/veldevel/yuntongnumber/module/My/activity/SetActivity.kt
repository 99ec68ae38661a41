/*
 * Settings screen with a back button, a link to LogOffActivity and a logout button guarded by a
 * confirmation dialog. sureDialog builds the dialog from the dialog_common layout. Confirming
 * writes empty values for "token" and "uuid" through SPUtils, clears token and userInfo on the
 * MVVMApplication instance, and then calls logOutActivity with a success message.
 */
package com.veldevel.yuntongnumber.module.My.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivitySetBinding

class SetActivity : BaseActivity<EmptyViewModel, ActivitySetBinding>() {
    private val tag = "MemberActivity"


    override fun initView() {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initListener() {

        mBinding.btnBack.setOnClickListener {
            finish()
        }

        mBinding.logOffView.setOnClickListener {
            IntentUtils.startActivity(this, LogOffActivity::class.java)
        }
        mBinding.btnExit.setOnClickListener {
            sureDialog()
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_set
    }

    /**
     * Each call creates a fresh Dialog and inflates a new view, and nothing is reused between
     * calls.
     */
    private fun sureDialog() {
        //dialog参数设置
        val mDialog = Dialog(this@SetActivity, R.style.DialogTheme)
        val v: View = View.inflate(this@SetActivity, R.layout.dialog_common, null) //加载自定义的布局文件
        val title = v.findViewById(R.id.tv_title) as TextView
        val content = v.findViewById(R.id.tv_content) as TextView
        val tv_sure = v.findViewById(R.id.tv_sure) as TextView
        val tv_cancel = v.findViewById(R.id.tv_cancel) as TextView

        tv_cancel.setOnClickListener {
            mDialog.dismiss()
        }
        tv_sure.setOnClickListener {
            // The dialog is dismissed before the stored session values are cleared and
            // logOutActivity runs.
            mDialog.dismiss()
            SPUtils(this@SetActivity).apply {
                set("token", "")
                set("uuid", "")
                MVVMApplication.instance.token = null
                MVVMApplication.instance.userInfo = null
                MVVMApplication.instance.logOutActivity("退出成功")
            }
        }
        // The title row is hidden, so the content line alone carries the question.
        title.text = ""
        title.visibility = View.GONE
        content.text = "确定退出登录？"
        tv_sure.text = "确定"
        tv_cancel.text = "取消"
        content.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        mDialog.setContentView(v)
        // Only outside touches are ignored. setCancelable is left at its default, so the back key
        // can still dismiss the dialog.
        mDialog.setCanceledOnTouchOutside(false) //点击Dialog外部不消失
        // The window is asserted non-null, so a dialog without a window would throw here.
        val dialogWindow: Window = mDialog.getWindow()!!
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle) //设置窗口弹出动画
        // The width fills the screen horizontally, inside whatever margins DialogTheme applies.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //设置窗口高度为包裹内容
        mDialog.show()
    }


}
