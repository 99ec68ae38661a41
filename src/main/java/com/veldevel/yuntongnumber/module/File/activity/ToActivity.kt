/*
 * Lets the user pick a recognition language for the current audio file and submit that file for
 * transcription. initData requests the language list into languages, which the language popup and
 * the dialect dialog both read. The convert button calls check with the duration in seconds. A
 * success or empty check result creates a task from the OSS URL, duration, language and file name.
 * A created task marks the file, posts a "finish" event and closes the screen.
 * MVVMApplication.instance.fileInfo must be non-null before initView and the convert click,
 * because both dereference it with !!.
 */
package com.veldevel.yuntongnumber.module.File.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.utils.DateUtil
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityToBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.module.File.bean.LanguageBean
import com.veldevel.yuntongnumber.module.File.bean.OSSUtils
import com.veldevel.yuntongnumber.module.File.viewModel.FileViewModel
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.utils.DataUtils
import com.veldevel.yuntongnumber.utils.FileUtils
import com.veldevel.yuntongnumber.view.LanSelectDialog

import org.greenrobot.eventbus.EventBus

class ToActivity:BaseActivity<FileViewModel,ActivityToBinding>() {
     /**
      * Read once in initView and used only for the header texts; the check and task calls read
      * MVVMApplication.instance.fileInfo directly.
      */
     private var mFile: FileBean? = null
    /**
     * Code of the chosen language, starting as "16k_zh". The selectLan callback replaces it, and
     * createTask sends it.
     */
    var language = "16k_zh"
    /**
     * Empty until languageLiveData succeeds. The same list is passed to each LanSelectDialog and
     * scanned by showLocalDialog.
     */
    var languages = mutableListOf<LanguageBean>()
    override fun initView() {
        mFile = MVVMApplication.instance.fileInfo
      val info =  MVVMApplication.instance.userInfo
        // The VIP label is set only when vipExpiryDate is non-null; otherwise the layout's own
        // text stays.
        if(info?.vipExpiryDate!=null){
            mBinding.toMyTime.text = "VIP不限时"
        }
        // Duration is in milliseconds, and integer division drops the remainder, e.g. 90500 ms
        // gives 90 seconds before formatting.
        mBinding.toDuration.text = DateUtil.getDuration(mFile!!.duration.toInt()/1000)
        mBinding.audioName.text = FileUtils.getFileNameNoExtension(mFile?.path)
        mBinding.audioTime.text = mFile!!.create_time

    }

    override fun initListener() {
        mBinding.backIcon.setOnClickListener {
            finish()
        }

        mBinding.toLanSelect.setOnClickListener {
            val list = listOf("中文（普通话）","中文（粤语）","中文（方言）","英语","日语","越南语","马来语","印度尼西亚语","菲律宾语")
            // A new popup is built on each click and destroyed on dismiss, so it always gets the
            // current language and list.
            XPopup.Builder(this).hasShadowBg(true)
                .moveUpToKeyboard(false) //如果不想要自动移动到软键盘上，moveUpToKeyboard(false)
                .isViewMode(false).isDestroyOnDismiss(true)
                .asCustom(LanSelectDialog(
                this,languages, language, object : LanSelectDialog.CallBackSelectLan{
                    override fun selectLan(lan:String) {
                        language = lan
                        // The label is derived from the code, so the two stay in step.
                        mBinding.toLanText.text = getLan(lan)
                    }

                    override fun selectLocal() {
                        showLocalDialog()
                    }
                }))
                .show()
        }
        mBinding.audioToText.setOnClickListener {
            // This progress is dismissed by onComplete of checkLiveData or of createTaskLiveData.
            showProgress()
            // Sent as whole seconds, e.g. 125999 ms becomes "125".
            mViewModel.check((MVVMApplication.instance.fileInfo!!.duration/1000).toString())
        }
    }

    override fun initObserver() {
        mViewModel.languageLiveData.observeState(this){
                onSuccess {
                  // Clearing before adding keeps the same list instance and stops a repeated
                  // result from adding entries twice.
                  languages.clear()
                    languages.addAll(it)
                }
                onFailed { code, msg, message ->
                    ToastUtils.show(msg)
                }
            onComplete {
                dismissProgress()
            }
            }

        mViewModel.checkLiveData.observeState(this){
            // Success and empty results both lead to createTask. If getOssFileUrl returns null, no
            // task is created and no message is shown.
            onSuccess {
                val ossFileUrl = OSSUtils.getOssFileUrl()
                if (ossFileUrl!=null){
                    mViewModel.createTask(ossFileUrl,(MVVMApplication.instance.fileInfo!!.duration/1000).toString(),language,MVVMApplication.instance.fileInfo!!.name)
                }
            }
            onEmpty {
                LogUtils.e("语言--"+language)
                val ossFileUrl = OSSUtils.getOssFileUrl()
                if (ossFileUrl!=null){
                    mViewModel.createTask(ossFileUrl,(MVVMApplication.instance.fileInfo!!.duration/1000).toString(),language,MVVMApplication.instance.fileInfo!!.name)
                }
                LogUtils.e(OSSUtils.getOssFileUrl())
            }
            onFailed { code, msg, message ->
                ToastUtils.show(msg)
            }
            onComplete {
                dismissProgress()
            }

        }
        mViewModel.createTaskLiveData.observeState(this){
            onSuccess {
                // Sets the file status to 1 with the returned task_id, then posts a "finish"
                // MessageEvent for other subscribers before closing.
                DataUtils().changeFileStatus(1,it.task_id)
                ToastUtils.show("文件已在后台转写，请稍后查看！")
                EventBus.getDefault().post(object :MessageEvent("finish") {})
                finish()
            }
            onFailed { code, msg, message ->
                ToastUtils.show(msg)
            }
            onComplete {
                dismissProgress()
            }
        }
    }

    override fun initData() {
        mViewModel.language("zh")
    }

    override fun getLayoutResId(): Int {
      return R.layout.activity_to
    }
    /**
     * Maps the nine language codes to display labels; any other code, including an empty one,
     * gives "其他".
     */
    fun getLan(type:String):String{
      return when(type){
           "16k_zh" ->"中文（普通话）"
            "16k_ca"->"中文（粤语）"
            "16k_zh_dialect"->"中文（方言）"
            "16k_en"->"英语"
            "16k_ja"->"日语"
            "16k_vi"->"越南语"
            "16k_ms"->"马来语"
            "16k_id"->"印度尼西亚语"
            "16k_fil"->"菲律宾语"
          else ->"其他"
        }



    }
    /**
     * The tv_cancel view, labelled "去看看", dismisses the dialog and opens MemberActivity, while
     * tv_sure, labelled "取消", only dismisses it.
     */
    fun showMemDialog(){
        val dialog = Dialog(this, R.style.DialogTheme)
        val dialogView = View.inflate(this, R.layout.dialog_common, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvSure = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        //取消按钮被点击了的处理
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(this, MemberActivity::class.java)
            }
        //确定按钮被点击了的处理
        tvSure.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text ="提示"
        tvContent.text = "您不是VIP会员/时长卡不足，请开通订阅或增加时长卡使用此功能！"
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog.setContentView(dialogView)
        // The dialog can be closed only through its buttons.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        // The !! throws if the dialog has no window. The layout makes the dialog full width and
        // only as tall as its content.
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    /**
     * Shows the details of the first "16k_zh_dialect" entry in languages, with only a single close
     * view.
     */
    fun showLocalDialog(){
          val dialog = Dialog(this, R.style.DialogTheme)
          val dialogView = View.inflate(this, R.layout.dialog_common_one, null)
          val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
          val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
          val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
          //取消按钮被点击了的处理
          tvCancel.setOnClickListener { dialog?.dismiss() }
          tvTitle.text ="提示"
          val selectLan = mutableListOf<LanguageBean>()
          languages.forEach {
              if(it.type =="16k_zh_dialect"){
                  selectLan.add(it)
              }
          }
        // If the list has not loaded or has no dialect entry, the layout's default text stays.
        if (selectLan.isNotEmpty()){
            tvContent.text =selectLan[0].details
        }
          dialog.setContentView(dialogView)
        // Aligns the details text to the start, because the text can run to several lines.
        tvContent.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
          dialog.setCanceledOnTouchOutside(false)
          val window = dialog.window
          // As in showMemDialog, the !! throws when there is no window. The dialog is centred and
          // full width.
          window!!.setGravity(Gravity.CENTER)
          window.setWindowAnimations(R.style.main_menu_animStyle)
          window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
          dialog.show()
      }
}
