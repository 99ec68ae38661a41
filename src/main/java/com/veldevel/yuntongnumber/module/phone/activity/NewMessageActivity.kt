/*
 * Composes and sends one text message through PhoneModel. The user enters a recipient number and
 * up to 70 characters of content, and chooses how their own number is shown to the recipient; the
 * number can be typed, passed in through the launching intent's bundle, or picked from the device
 * contacts. The send button checks a free-trial path and the remaining message count before
 * sendSms hands the request to the view model. initObserver then turns the result into a toast or
 * dialog and closes the screen on success. senderName and senderPhone carry a chosen recipient's
 * name into sendSms, while isSending and isTrailSms span the asynchronous request, and contacts
 * are read once into the application-wide list after the contacts permission is granted.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.permission.getPermissionMultiple
import com.selvenor.baselibrary.permission.isPermissionsGranted
import com.selvenor.baselibrary.permission.setPermissionCallBacks
import com.selvenor.baselibrary.utils.AppTool
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityNewMessageBinding
import com.veldevel.yuntongnumber.module.phone.adapter.Contact
import com.veldevel.yuntongnumber.module.phone.utils.PinyinUtils
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel
import com.veldevel.yuntongnumber.view.ContactSelectDialog
import com.veldevel.yuntongnumber.view.MessageExplainDialog

class NewMessageActivity : BaseActivity<PhoneModel, ActivityNewMessageBinding>() {

    /**
     * Set by sendSms and cleared by every result callback in initObserver; while true, taps on the
     * send button are ignored so one message cannot be submitted twice.
     */
    var isSending = false
    /**
     * Remembers whether the pending request used the free trial, so the success callback knows to
     * report trial use.
     */
    var isTrailSms = false
    /**
     * Time of the last permission request, compared in requestContactsPermissions to tell an
     * instant denial from one the user made.
     */
    var permissionDialogShowTime:Long = 0

    private val tag: String = "MemberActivity"
    /**
     * Name and space-free number of the recipient as last set from the intent or the contact
     * picker; sendSms keeps the name only while the number field still matches senderPhone.
     */
    private var senderName: String = ""
    private var senderPhone: String = ""

    /**
     * The three ways the sender's own number is shown; the selected value is sent as its decimal
     * string and saved under "smsShowType" after a successful send.
     */
    private val SHOW_TAIL_NUMBER =1
    private val SHOW_FULL_NUMBER =2
    private val HIDE_FULL_NUMBER =3
    var selectShowType=SHOW_TAIL_NUMBER

    /**
     * Both contact permissions must be granted for the picker to open;
     * readContactsPermissionWarmDialog and permissionContactsDialog test this array.
     */
    private val contactsPermissionList = arrayOf(
        "android.permission.READ_CONTACTS",
        "android.permission.WRITE_CONTACTS",
    )

    override fun initView() {
        // Restores the choice saved after the last successful send; any value other than
        // SHOW_FULL_NUMBER or HIDE_FULL_NUMBER lands in the final branch, which resets it to
        // SHOW_TAIL_NUMBER.
        selectShowType = SPUtils(this).getInt("smsShowType")
        val bundle: Bundle? = intent?.getBundleExtra("bundle")
        if (bundle != null) {
            var toNum: String? = bundle.getString("phone")
            var toNumName: String? = bundle.getString("name")
            // Spaces are removed so the stored number compares equal to the stripped field text in
            // sendSms.
            toNum = toNum?.replace(" ", "")
            senderName = toNumName!!
            senderPhone = toNum!!
            mBinding.fbPhone.setText(toNum)
        }

        // Exactly one of the three option rows gets the white background, and the hint below names
        // the matching display mode.
        if (selectShowType == SHOW_FULL_NUMBER) {
            mBinding.rlShowTrail.setBackgroundResource(0)
            mBinding.rlShowFull.setBackgroundResource(R.drawable.bg_white_10dp)
            mBinding.rlHideFull.setBackgroundResource(0)

            mBinding.tvLocalNumInfor.setText("对方查看消息时，显示您的全部手机号码。")
        }else if(selectShowType == HIDE_FULL_NUMBER){
            mBinding.rlShowTrail.setBackgroundResource(0)
            mBinding.rlShowFull.setBackgroundResource(0)
            mBinding.rlHideFull.setBackgroundResource(R.drawable.bg_white_10dp)

            mBinding.tvLocalNumInfor.setText("对方查看消息时，不显示您的手机号码。")
        }else{
            selectShowType = SHOW_TAIL_NUMBER
            mBinding.rlShowTrail.setBackgroundResource(R.drawable.bg_white_10dp)
            mBinding.rlShowFull.setBackgroundResource(0)
            mBinding.rlHideFull.setBackgroundResource(0)

            mBinding.tvLocalNumInfor.setText("对方查看消息时，显示您的手机尾号后四位。")
        }
    }

    override fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        mBinding.fbContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Reads both fields rather than s, so the same rule holds whichever field changed: the
            // content must be non-empty and the number at least two characters long. E.g. content
            // "hi" with number "1" leaves the button disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.btnFeedBack.isEnabled =
                    (mBinding.fbContent.text.toString().length > 0) && (mBinding.fbPhone.text.toString().length > 1)

            }

            override fun afterTextChanged(s: Editable?) {
                //输入文本后调用
                var str = s.toString()
                var len = str.length
                // Truncating with setText fires this watcher again, but the second pass sees 70
                // characters and stops, so there is no loop. Pasting 75 characters keeps the first
                // 70 and shows a "70/70" counter.
                if (len > 70) {
                    str = str.substring(0, 70)
                    mBinding.fbContent.setText(str)
                    ToastUtils.show("已达最大输入字数")
                    len = 70
                }
                mBinding.tvContentNum.setText(len.toString() + "/70")
            }
        })

        mBinding.fbPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Mirrors the content watcher so editing the number also re-evaluates the send button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.btnFeedBack.isEnabled =
                    (mBinding.fbContent.text.toString().length > 0) && (mBinding.fbPhone.text.toString().length > 1)

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        mBinding.btnFeedBack.setOnClickListener {
            if (isSending)
                return@setOnClickListener

            // The trial prompt applies only when all of these hold: no VIP expiry date, a huawei
            // or honor channel build, the settings flag reviewing set, no messages left, and trial
            // uses below the configured trialCnt2 limit.
            val userInfo = MVVMApplication.instance.userInfo
            val vipExpiryDate = userInfo?.vipExpiryDate
            if (vipExpiryDate.isNullOrEmpty()
                && (Constants.CHANNEL_NAME == "huawei" || Constants.CHANNEL_NAME == "honor")
                && MVVMApplication.instance.settingV2Data!!.reviewing
                && MVVMApplication.instance.userInfo?.smsCnt!! <= 0
                && MVVMApplication.instance.userInfo!!.trialCnt2 <
                MVVMApplication.instance.settingV2Data!!.trialSetting.trialCnt2
            ) {
                //非会员用户免费试用提示
                showTrailCntDialog()
                return@setOnClickListener
            }

            // Outside the trial case, a count of zero or less opens the purchase prompt instead of
            // sending.
            if (MVVMApplication.instance.userInfo?.smsCnt!! <= 0) {
                showSMSCountDialog()
                return@setOnClickListener
            }

            sendSms(false)
        }

        mBinding.useExplain.setOnClickListener {
            MessageExplainDialog(object : MessageExplainDialog.CallBack {
                override fun callSure() {

                }

            }).show(supportFragmentManager, "MessageExplainDialog")

        }

        mBinding.mContact.setOnClickListener {
            permissionContactsDialog()
        }

        //显示手机尾号后四位
        mBinding.rlShowTrail.setOnClickListener {
            // The three rows act as a single-choice group: tapping the selected one does nothing,
            // while tapping another moves the highlight and updates the hint.
            if(selectShowType==SHOW_TAIL_NUMBER)
                return@setOnClickListener

            selectShowType = SHOW_TAIL_NUMBER
            mBinding.rlShowTrail.setBackgroundResource(R.drawable.bg_white_10dp)
            mBinding.rlShowFull.setBackgroundResource(0)
            mBinding.rlHideFull.setBackgroundResource(0)

            mBinding.tvLocalNumInfor.setText("对方查看消息时，显示您的手机尾号后四位。")
        }

        //显示全部手机号码
        mBinding.rlShowFull.setOnClickListener {
            if(selectShowType==SHOW_FULL_NUMBER)
                return@setOnClickListener

            selectShowType = SHOW_FULL_NUMBER
            mBinding.rlShowFull.setBackgroundResource(R.drawable.bg_white_10dp)
            mBinding.rlShowTrail.setBackgroundResource(0)
            mBinding.rlHideFull.setBackgroundResource(0)

            mBinding.tvLocalNumInfor.setText("对方查看消息时，显示您的全部手机号码。")
        }

        //隐藏号码
        mBinding.rlHideFull.setOnClickListener {
            if(selectShowType==HIDE_FULL_NUMBER)
                return@setOnClickListener

            selectShowType = HIDE_FULL_NUMBER
            mBinding.rlHideFull.setBackgroundResource(R.drawable.bg_white_10dp)
            mBinding.rlShowTrail.setBackgroundResource(0)
            mBinding.rlShowFull.setBackgroundResource(0)

            mBinding.tvLocalNumInfor.setText("对方查看消息时，不显示您的手机号码。")
        }


    }

    /**
     * Sends the current field contents with selectShowType as "1", "2" or "3" and the trial flag
     * as "1" or "0"; the result arrives through smsSendLiveData.
     */
    private fun sendSms(isTrail:Boolean){
        isTrailSms = isTrail
        isSending = true
        var toNum: String = mBinding.fbPhone.text.toString()
        toNum = toNum.replace(" ", "")
        // The field may still hold a number set from the intent or the picker, and only then is
        // the remembered name kept. E.g. picking "Ann" with "123 456" stores senderPhone "123456";
        // the field text strips to the same value, so Ann is sent. Editing the field to "123457"
        // sends "123457" as the name.
        if (senderPhone == toNum) {
            // An empty remembered name falls back to the number itself.
            senderName = if (senderName == "") toNum else senderName
        } else {
            senderName = toNum
        }
        mViewModel.smsSend(
            mBinding.fbContent.text.toString(),
            toNum,
            senderName,
            selectShowType.toString(),
            if(isTrail)"1" else "0"
        )
    }

    override fun initObserver() {
        // Every branch clears isSending so the button works again after any outcome.
        mViewModel.smsSendLiveData.observeState(this) {
            onSuccess {
                if(isTrailSms)
                    // Reports trial use only after the send succeeded, so a failed trial send does
                    // not consume the trial.
                    mViewModel.sumbitTrailCnt(this@NewMessageActivity,"2")
                isTrailSms = false

                // Saving here is what initView reads on the next visit.
                SPUtils(applicationContext).set("smsShowType",selectShowType)
                ToastUtils.show("发送成功")
                isSending = false
                finish()
            }
            onFailed { _, code, msg ->
                isSending = false
                // Known server codes map to a dialog or a fixed toast; any other code is shown as
                // its raw text.
                when (code) {
                    "SMS_DAY_LIMIT" -> {
                        showCountLimitDialog()
                    }
                    "SMS_CNT_NOT_ENOUGH" -> {
                        ToastUtils.show("您的短信数量已用尽，请先兑换套餐再使用此功能!")
                    }
                   "SMS_FORBIDDEN_WORD" -> {
                        // The message returned with the code becomes the dialog body.
                        showForbiddenWordDialog(msg!!)
                    }
                    "SMS_SEND_ERROR" -> {
                        ToastUtils.show("短信发送失败")
                    }
                    else -> ToastUtils.show(code)
                }

            }
            onComplete {
                isSending = false
            }
            // An empty result is handled as a sent message and closes the screen.
            onEmpty {
                isSending = false
                ToastUtils.show("发送成功")
                finish()
            }

        }

    }

    override fun initData() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_new_message
    }

    /**
     * Out-of-messages prompt: the view with id tv_cancel carries the action label and opens
     * SMSPayActivity, while tv_sure is labelled as cancel and only dismisses. Tapping outside does
     * not close it.
     */
    private fun showSMSCountDialog() {
        val globalMenuDialog = Dialog(this, R.style.DialogTheme)
        val contentView: View = View.inflate(this, R.layout.dialog_common, null)
        val tv_title: TextView = contentView.findViewById(R.id.tv_title)
        val tv_content: TextView = contentView.findViewById(R.id.tv_content)
        val tv_sure: TextView = contentView.findViewById(R.id.tv_sure)
        val tv_cancel: TextView = contentView.findViewById(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()

            IntentUtils.startActivity(this, SMSPayActivity::class.java)
        })

        tv_sure.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()
        })

        tv_title.setText("提示")
        tv_content.setText("您的短信数量已用尽，请先兑换套餐再使用此功能！")
        tv_sure.setText("取消")
        tv_cancel.setText("去看看")
        globalMenuDialog.setContentView(contentView)
        globalMenuDialog.setCanceledOnTouchOutside(false)
        //获取Dialog所在的窗体
        val dialogWindow = globalMenuDialog.getWindow()
        //设置Dialog居中显示
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        globalMenuDialog.show()
    }

    /**
     * Daily-limit notice on the single-button layout; it can be closed by tapping outside.
     */
    fun showCountLimitDialog() {
        val globalMenuDialog = Dialog(this, R.style.DialogTheme)
        val contentView: View = View.inflate(this, R.layout.dialog_common_one, null)
        val tv_title: TextView = contentView.findViewById(R.id.tv_title)
        val tv_cancel: TextView = contentView.findViewById(R.id.tv_cancel)
        val tv_content: TextView = contentView.findViewById(R.id.tv_content)

        tv_cancel.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()
        })

        tv_title.setText("提示")
        globalMenuDialog.setContentView(contentView)
        tv_content.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tv_content.setText("今日短信发送数量已达上限，请您明日再进行发送！")

        globalMenuDialog.setCanceledOnTouchOutside(true)
        //获取Dialog所在的窗体
        val dialogWindow = globalMenuDialog.getWindow()
        //设置Dialog居中显示
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        globalMenuDialog.show()
    }

    /**
     * Free-trial offer shown from the send button; the action button sends with isTrail true,
     * which marks the request so the success callback reports trial use.
     */
    private fun showTrailCntDialog() {
        val globalMenuDialog = Dialog(this, R.style.DialogTheme)
        val contentView: View = View.inflate(this, R.layout.dialog_common, null)
        val tv_title: TextView = contentView.findViewById(R.id.tv_title)
        val tv_content: TextView = contentView.findViewById(R.id.tv_content)
        val tv_sure: TextView = contentView.findViewById(R.id.tv_sure)
        val tv_cancel: TextView = contentView.findViewById(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()

            sendSms(true)
        })

        tv_sure.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()
        })

        tv_title.setText("提示")
        tv_content.setText("非会员用户可以免费体验一次哦～")
        tv_sure.setText("取消")
        tv_cancel.setText("去试用")
        globalMenuDialog.setContentView(contentView)
        globalMenuDialog.setCanceledOnTouchOutside(false)
        //获取Dialog所在的窗体
        val dialogWindow = globalMenuDialog.getWindow()
        //设置Dialog居中显示
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        globalMenuDialog.show()
    }

    /**
     * Same one-button notice as showCountLimitDialog, with the server-supplied text as its body.
     */
    fun showForbiddenWordDialog(content:String) {
        val globalMenuDialog = Dialog(this, R.style.DialogTheme)
        val contentView: View = View.inflate(this, R.layout.dialog_common_one, null)
        val tv_title: TextView = contentView.findViewById(R.id.tv_title)
        val tv_cancel: TextView = contentView.findViewById(R.id.tv_cancel)
        val tv_content: TextView = contentView.findViewById(R.id.tv_content)

        tv_cancel.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()
        })

        tv_title.setText("提示")
        globalMenuDialog.setContentView(contentView)
        tv_content.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tv_content.setText(content)

        globalMenuDialog.setCanceledOnTouchOutside(true)
        //获取Dialog所在的窗体
        val dialogWindow = globalMenuDialog.getWindow()
        //设置Dialog居中显示
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        globalMenuDialog.show()
    }

    /**
     * Fills and sorts the shared contact list before the popup is built, so the picker receives it
     * ready to show.
     */
    fun showContactDialog() {
        loadContacts()

        XPopup.Builder(this)
            .hasShadowBg(true)
            .moveUpToKeyboard(false) //是否移动到软键盘上面
            .isViewMode(false)
            .isDestroyOnDismiss(true) //关闭时销毁
            .asCustom(ContactSelectDialog(this,MVVMApplication.instance.contacts,object:ContactSelectDialog.CallBackSelectContact{
                // Stores the stripped number for the comparison in sendSms; setting the field text
                // also runs the number watcher, which updates the send button.
                override fun selectContact(contact: Contact) {
                    senderName = contact.name
                    senderPhone = contact.phoneNumber
                    senderPhone = senderPhone.replace(" ", "")
                    mBinding.fbPhone.setText(contact.phoneNumber)
                }

            })).show()
    }

    /**
     * Explains the need for contact access before the system prompt. Choosing to continue shows an
     * in-page banner describing the permission while it is not yet granted, then starts the
     * request; each callback in requestContactsPermissions hides the banner again.
     */
    fun readContactsPermissionWarmDialog() {
        val globalMenuDialog = Dialog(this, R.style.DialogTheme)
        val contentView: View = View.inflate(this, R.layout.dialog_common, null)
        val tv_title: TextView = contentView.findViewById(R.id.tv_title)
        val tv_content: TextView = contentView.findViewById(R.id.tv_content)
        val tv_sure: TextView = contentView.findViewById(R.id.tv_sure)
        val tv_cancel: TextView = contentView.findViewById(R.id.tv_cancel)

        tv_cancel.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()

            if(!isPermissionsGranted(this@NewMessageActivity,contactsPermissionList)){
                mBinding.rlPermission.visibility = View.VISIBLE
                mBinding.tvPerssionName.setText("通讯录权限使用说明")
                mBinding.tvPerssionIntro.setText("用于读取通讯录和新建联系人，实现快速拨号")
            }
            requestContactsPermissions()

        })

        tv_sure.setOnClickListener(View.OnClickListener {
            globalMenuDialog?.dismiss()
        })

        tv_title.setText("权限申请提示")
        tv_content.setText("需要授权开启读取通讯录权限，才能读取联系人用于快速拨号")
        tv_sure.setText("取消")
        tv_cancel.setText("去开启")
        globalMenuDialog.setContentView(contentView)
        globalMenuDialog.setCanceledOnTouchOutside(false)
        //获取Dialog所在的窗体
        val dialogWindow = globalMenuDialog.getWindow()
        //设置Dialog居中显示
        dialogWindow!!.setGravity(Gravity.CENTER)
        //设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        globalMenuDialog.show()
    }

    fun requestContactsPermissions(){
        // Stamped just before the request so the denied-permanently callback can measure how fast
        // it came back.
        permissionDialogShowTime = System.currentTimeMillis()
        getPermissionMultiple(this,mutableListOf(
            Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS),
            contactsPermissionList,setPermissionCallBacks {
                setOnGrantedAllSuccess {
                    //所有权限授予成功
                    mBinding.rlPermission.visibility = View.GONE

                    showContactDialog()
                }
                setOnDeniedNever {
                    mBinding.rlPermission.visibility = View.GONE
                    //系统未弹出权限申请框而立即返回时，跳转到系统设置页
                    if(System.currentTimeMillis()-permissionDialogShowTime<1000)
                        AppTool.goIntentGeneralSetting(this@NewMessageActivity)
                }
                setOnDenied {
                    //用户拒绝了某些权限
                    mBinding.rlPermission.visibility = View.GONE
                }
            },false)
    }

    /**
     * Opens the picker directly when both permissions are held, and otherwise shows the
     * explanation dialog first.
     */
    private fun permissionContactsDialog(){
        if(isPermissionsGranted(this,contactsPermissionList)){
            // 所有权限已授权
            showContactDialog()
        }else{
            readContactsPermissionWarmDialog()
        }
    }

    /**
     * Reads every phone row, ordered by display name, into MVVMApplication.instance.contacts, but
     * only while that list is empty, so later calls in the same process reuse it. Each phone row
     * becomes its own Contact, so a person with two numbers appears twice. The list is re-sorted
     * on every call.
     */
    @SuppressLint("Range")
    private fun loadContacts() {
        if(MVVMApplication.instance.contacts.isEmpty()){
            MVVMApplication.instance.contacts.clear()
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                "display_name ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    MVVMApplication.instance.contacts.add(Contact(name, number))
                }
            }
        }

        sortContactsByName(MVVMApplication.instance.contacts)
    }

    private fun sortContactsByName(contacts: MutableList<Contact>) {
        // Orders by the initial-letter key, with the full name breaking ties between equal keys.
        contacts.sortWith(compareBy<Contact> { sortKeyForName(it.name) }.thenBy { it.name })
    }

    /**
     * Builds a key from the first letter PinyinUtils gives for each character of the trimmed name.
     * Keys starting with "#" are prefixed with "{", which follows every ASCII letter, so they sort
     * after letter-led keys; an empty name gets "{#" and sorts with them. E.g. a key "#B" becomes
     * "{#B" and comes after "ZS".
     */
    private fun sortKeyForName(name: String): String {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return "{#"

        val pinyinBuilder = StringBuilder()

        for (char in trimmed) {
            pinyinBuilder.append(PinyinUtils.getFirstLetter(char))
        }

        val pinyinString = pinyinBuilder.toString()
        // 以"#"开头的排在字母之后
        return if (pinyinString.startsWith("#")) {
            "{$pinyinString"
        } else {
            pinyinString
        }
    }
}
