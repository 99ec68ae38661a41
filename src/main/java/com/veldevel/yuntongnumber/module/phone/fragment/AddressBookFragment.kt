/*
 * Shows the device's phone contacts as a searchable, letter-indexed list and starts calls or
 * messages from it. Contacts are read from the contacts provider only once contacts permission is
 * held. They are copied into a display list, a filter source and an app-wide list, then sorted by
 * a key built from each character's first letter. Tapping a contact needs a login token, then
 * offers call or message. The call path checks the microphone permission, trial eligibility,
 * membership and balance, shows an optional warning, and finally asks the view model to bind the
 * number. The window's soft input mode is swapped in onResume and restored in onPause, and the
 * list's bottom padding follows the keyboard.
 */
package com.veldevel.yuntongnumber.module.phone.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.permission.getPermissionMultiple
import com.selvenor.baselibrary.permission.isPermissionsGranted
import com.selvenor.baselibrary.permission.setPermissionCallBacks
import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.AppTool
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.KeyboardUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.FragmentAddressBookBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.Main.fragment.HomeFragment
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.module.phone.activity.CallPhoneActivity
import com.veldevel.yuntongnumber.module.phone.activity.NewMessageActivity
import com.veldevel.yuntongnumber.module.phone.adapter.Contact
import com.veldevel.yuntongnumber.module.phone.adapter.ContactAdapter
import com.veldevel.yuntongnumber.module.phone.bean.CallBindBean
import com.veldevel.yuntongnumber.module.phone.callback.PhoneBindCallback
import com.veldevel.yuntongnumber.module.phone.utils.CallHistoryContactsData
import com.veldevel.yuntongnumber.module.phone.utils.PinyinUtils
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel
import com.veldevel.yuntongnumber.view.CallTypeDialog
import com.veldevel.yuntongnumber.view.CallWarmDialog

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own ContactAdapter click listener, so every adapter built here is handed this
 * fragment and routes taps to onContactClick.
 */
class AddressBookFragment : BaseFragment<PhoneModel, FragmentAddressBookBinding>(), ContactAdapter.OnContactClickListener {

    private lateinit var adapter: ContactAdapter
    /**
     * Backs the unfiltered adapter built by loadContacts; filtering never changes it.
     */
    private val contacts = mutableListOf<Contact>()
    /**
     * Source list that filterContacts searches; it holds its own Contact objects with the same
     * names and numbers as contacts.
     */
    private val allContacts = mutableListOf<Contact>()
    /**
     * Number picked in the call flow, with spaces stripped. The dialogs, gotoCallPhone and
     * callBindPhone all read this field rather than taking the number as an argument, so it must
     * be set before they run.
     */
    var callPhone = ""
    private val REQUEST_CODE_NEW_CONTACT = 1
    /**
     * Set when the new-contact editor is launched so the next onResume reloads the list;
     * loadContacts clears it again.
     */
    private var isReload = false
    /**
     * The call flow is gated on this microphone permission only; CALL_PHONE is checked separately
     * when dialing directly.
     */
    private val callPermissionList = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )
    private val contactsPermissionList = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )
    /**
     * Stays null until the first onResume, so onPause restores nothing if onResume never ran.
     */
    private var previousSoftInputMode: Int? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_address_book
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Captured once so each insets pass adds the keyboard height to the layout padding rather
        // than to the previous result. For example, 16 px plus an 800 px keyboard gives 816, and
        // the padding drops back to 16 when the keyboard closes.
        val initialBottomPadding = mBinding.contactListRv.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.contactListRv) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.updatePadding(
                bottom = initialBottomPadding + imeBottom
            )
            insets
        }
        // Requests an immediate insets pass so the padding is correct even if the keyboard is
        // already open.
        ViewCompat.requestApplyInsets(mBinding.contactListRv)
        // Without the permission the empty state stays visible and nothing is queried; the
        // open-contacts button leads into the permission flow.
        if (isPermissionsGranted(requireActivity(), contactsPermissionList)) {
            mBinding.contactsEmpty.visibility = View.GONE
            mBinding.newContact.visibility = View.VISIBLE
            loadContacts()
        }
    }

    override fun initListener() {
        mBinding.openContacts.setOnClickListener {
            permissionContactsDialog()
        }
        // Tapping this overlay view closes the keyboard.
        mBinding.vHideView.setOnClickListener {
            KeyboardUtils.hideInputMethod(it)
        }
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filters on every keystroke; an empty query matches every contact, because any string
            // contains the empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterContacts(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.newContact.setOnClickListener {
            openNewContactActivity()
        }
    }

    override fun initObserver() {

    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Switch the window to adjust-resize while this page is visible
        activity?.window?.let { window ->
            previousSoftInputMode = window.attributes.softInputMode
            // Resize mode shrinks the window above the keyboard, and together with the insets
            // listener this keeps the end of the list reachable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // isReload covers a return from the new-contact editor whatever its result code was, so
        // after a RESULT_OK the list is also reloaded by onActivityResult.
        if (isReload) {
            loadContacts()
        } else {
            if (isPermissionsGranted(requireActivity(), contactsPermissionList)) {
                // The visible empty state marks that contacts were never loaded. A permission
                // granted elsewhere, for example in system settings, therefore triggers the first
                // load here, while later resumes skip the reload.
                if (mBinding.contactsEmpty.visibility == View.VISIBLE) {
                    mBinding.contactsEmpty.visibility = View.GONE
                    mBinding.newContact.visibility = View.VISIBLE
                    loadContacts()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Restore original window soft input mode
        activity?.window?.let { window ->
            previousSoftInputMode?.let {
                window.setSoftInputMode(it)
            }
        }
    }
    private fun openNewContactActivity() {
        isReload = true
        // Opens the system contact editor with the phone type preset to mobile; no number is
        // prefilled.
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
        }
        startActivityForResult(intent, REQUEST_CODE_NEW_CONTACT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the editor reports success; a cancel is handled only by the isReload
        // check in onResume.
        if (requestCode == REQUEST_CODE_NEW_CONTACT && resultCode == Activity.RESULT_OK) {
            loadContacts()
        }
    }

    /**
     * Type 1 opens the in-app call screen with the number from callPhone and the account fields
     * from bindBean. Any other type dials bindBean.privacy_number through ACTION_CALL, or first
     * shows the microphone permission dialog when CALL_PHONE is not granted.
     */
    private fun callPhone(bindBean: CallBindBean) {
        if (bindBean.type != 1) {
            if (XXPermissions.isGranted(context, Manifest.permission.CALL_PHONE)) {
                openDialer(bindBean.privacy_number)
            } else {
                callPhonePermissionWarmDialog(bindBean.privacy_number, false)
            }
        } else {
            val vosName = bindBean.vosName
            val vosPwd = bindBean.vosPwd
            val vosServer = bindBean.vosServer
            LogUtils.e("$callPhone,$vosName,$vosServer")
            val bundle = Bundle().apply {
                putString("request_id", bindBean.id)
                putString("phone", callPhone)
                putString("account", vosName)
                putString("password", vosPwd)
                putString("domainName", vosServer)
            }
            IntentUtils.startActivity(
                context,
                CallPhoneActivity::class.java,
                bundle
            )
        }
    }

    /**
     * Name matching ignores case in the default locale. Number matching is a plain substring test
     * on the stored number, which keeps its spaces: query "138" matches "138 0000", but "1380"
     * does not.
     */
    private fun filterContacts(query: String) {
        val filteredList = allContacts.filter {
            it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) || it.phoneNumber.contains(query)
        }
        // Each change builds a new adapter from a list that keeps allContacts' sorted order, and
        // onIndexChanged then looks up positions in this filtered adapter.
        adapter = ContactAdapter(filteredList, this)
        mBinding.contactListRv.adapter = adapter
    }

    /**
     * Requires a login token first; without one it asks the parent to log in, which assumes this
     * fragment is a child of HomeFragment.
     */
    override fun onContactClick(contact: Contact) {
        if (MVVMApplication.instance.token.isNullOrEmpty()) {
            (requireParentFragment() as HomeFragment).login()
            return
        }
        CallTypeDialog(object :CallTypeDialog.CallBack{
            override fun callPhone() {
                println("11111isCallEnable ========== "+MVVMApplication.instance.isCallEnable)
                // An app-wide flag blocks calls while it is off; the user only sees a short toast
                // and nothing else happens.
                if (!MVVMApplication.instance.isCallEnable){
                    ToastUtils.show("手速太快啦~",Toast.LENGTH_SHORT)
                    return
                }
                callPhone = contact.phoneNumber.replace(" ", "")
                // Offers the free trial only when all four conditions hold: no membership expiry
                // date, one of the two listed channel names, the settings' reviewing flag on, and
                // the user's trial count below the configured limit. The !! calls assume settings
                // and user info are already loaded.
                if (MVVMApplication.instance.userInfo?.vipExpiryDate.isNullOrEmpty()
                    && (Constants.CHANNEL_NAME == "huawei" || Constants.CHANNEL_NAME == "honor")
                    && MVVMApplication.instance.settingV2Data!!.reviewing
                    && MVVMApplication.instance.userInfo!!.trialCnt<MVVMApplication.instance.settingV2Data!!.trialSetting.trialCnt){
                    showTrailCntDialog(true,null)
                    return
                }

                // Non-trial path; the membership and balance checks happen later, in
                // gotoCallPhone.
                permissionCallDialog(callPhone,false)
            }

            // Messaging makes no permission or balance check here and passes the number with its
            // spaces intact.
            override fun callSMS() {
                val bundle = Bundle().apply {
                    putString("name", contact.name)
                    putString("phone", contact.phoneNumber)
                }
                IntentUtils.startActivity(
                    context,
                    NewMessageActivity::class.java,
                    bundle
                )
            }

            override fun dismiss() {

            }

        }).show(childFragmentManager, "MessageExplainDialog")
    }
    fun loadContacts() {
        // All three lists are cleared first, so a null cursor leaves them empty rather than stale;
        // the app-wide list is the one other screens read.
        contacts.clear()
        allContacts.clear()
        MVVMApplication.instance.contacts.clear()
        // Queries phone-number rows, not people, so a contact with two numbers gives two entries.
        // The provider's name order is later replaced by sortContactsByName.
        val cursor = requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )

        cursor?.use {
            while (it.moveToNext()) {
                val name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Each list gets its own Contact object built from the same name and number.
                contacts.add(Contact(name, phoneNumber))
                allContacts.add(Contact(name, phoneNumber))
                MVVMApplication.instance.contacts.add(Contact(name, phoneNumber))

            }
        }

        // Sorting all three lists keeps the app-wide list in the same order as the displayed one.
        sortContactsByName(contacts)
        sortContactsByName(allContacts)
        sortContactsByName(MVVMApplication.instance.contacts)
        // A fresh adapter shows the full list, so any search text still in the box no longer
        // matches what is displayed until the text changes again.
        adapter = ContactAdapter(contacts, this)
        mBinding.contactListRv.adapter = adapter
        // Connects the side letter bar to the list scroll; this is set again on every load.
        mBinding.sideIndexBar.onIndexChangedListener = ::onIndexChanged
        adapter.notifyDataSetChanged()
        // Clearing the flag stops onResume from reloading again until the editor is opened once
        // more.
        isReload = false
    }

    /**
     * Orders by the letter key from sortKeyForName and breaks ties with the raw names, so names
     * that share a key still get a fixed order.
     */
    private fun sortContactsByName(list: MutableList<Contact>) {
        val keyComparator = Comparator<Contact> { a, b ->
            val keyA = sortKeyForName(a.name)
            val keyB = sortKeyForName(b.name)
            compareValues(keyA, keyB)
        }
        list.sortWith(Comparator { a, b ->
            val primary = keyComparator.compare(a, b)
            if (primary != 0) {
                primary
            } else {
                compareValues(a.name, b.name)
            }
        })
    }

    private fun sortKeyForName(name: String): String {
        val trimmed = name.trim()
        // A leading '{' sorts empty and non-letter names after the letters
        if (trimmed.isEmpty()) return "{#"
        val sb = StringBuilder()
        for (ch in trimmed) {
            // Every character adds its own letter, so a three-character name gives a three-letter
            // key and names compare letter by letter across the whole name.
            val letter = PinyinUtils.getFirstLetter(ch)
            sb.append(letter)
        }
        val key = sb.toString()
        // For example, a key "#A" becomes "{#A" and falls in with the empty-name group, while a
        // key "AB" is returned unchanged.
        return if (key.startsWith("#")) "{$key" else key
    }

    fun onIndexChanged(indexChar: String) {
        // -1 means the adapter has no entry under that letter, so the list stays where it is.
        val position = adapter.getPositionForSection(indexChar)
        if (position != -1) {
            mBinding.contactListRv.scrollToPosition(position)
        }
    }
    /**
     * Trial calls skip the membership and balance checks. Otherwise access comes from the forever
     * flag or any expiry date. Without access, a balance below minQtyCnt shows the membership
     * dialog and stops, while a balance from minQtyCnt up to (but not including) maxQtyCnt shows
     * the low-balance dialog. With limits of 10 and 100, a balance of 50 hits the second case and
     * 150 goes straight on.
     */
    fun gotoCallPhone(isTrail: Boolean) {
        if (!isTrail) {
            val isAllowCall =
                MVVMApplication.instance.userInfo?.forever!! || !MVVMApplication.instance.userInfo?.vipExpiryDate.isNullOrEmpty()
            if (!isAllowCall) {
                if (MVVMApplication.instance.userInfo?.qty!! < MVVMApplication.instance.minQtyCnt) {
                    showVipDialog()
                    return
                }
            }
            if (!isAllowCall) {
                if (MVVMApplication.instance.userInfo?.qty!! >= MVVMApplication.instance.minQtyCnt && MVVMApplication.instance.userInfo?.qty!! < MVVMApplication.instance.maxQtyCnt) {
                    show100CountDialog()
                    return
                }
            }
        }
        // The app-wide flag makes the warning show until it is confirmed once: confirming places
        // the call and clears the flag, so later calls go straight to callBindPhone.
        if (!MVVMApplication.instance.isShowWarnDialog) {
            callBindPhone(callPhone,isTrail)
        } else {
            CallWarmDialog(object : CallWarmDialog.CallBack {
                override fun callPhone() {
                    callBindPhone(callPhone,isTrail)
                    MVVMApplication.instance.isShowWarnDialog = false
                }
            }).show(childFragmentManager, "CallWarmDialog")
        }
    }
    /**
     * Shown when there is no membership and the balance is below the minimum; no call is placed
     * from here.
     */
    private fun showVipDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val contentView = View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvOK = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        // tvCancel carries the forward action and tvOK only dismisses; the labels set below follow
        // that assignment.
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }
        tvOK.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text = "提示"
        tvContent.text = "您未开通订阅/金币不足，暂时无法使用该功能！点击获取通话时长！"
        tvOK.text = "取消"
        tvCancel.text = "去看看"
        dialog?.setContentView(contentView)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }

    /**
     * A low-balance notice that still lets the user continue: tvOK runs the same warning-then-bind
     * step as gotoCallPhone, always as a non-trial call.
     */
    private fun show100CountDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val contentView = View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvOK = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }
        tvOK.setOnClickListener {
            dialog?.dismiss()
            if (!MVVMApplication.instance.isShowWarnDialog) {
                callBindPhone(callPhone,false)
            } else {
                CallWarmDialog(object : CallWarmDialog.CallBack {
                    override fun callPhone() {
                        callBindPhone(callPhone,false)
                        MVVMApplication.instance.isShowWarnDialog = false
                    }
                }).show(childFragmentManager, "CallWarmDialog")
            }
        }
        tvTitle.text = "提示"
        tvContent.text = "您已不足100金币，通话时长恐不足！点击获取海量通话！"
        tvOK.text = "继续呼叫"
        tvCancel.text = "去看看"
        dialog?.setContentView(contentView)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }

    /**
     * A single-button notice that can be closed by touching outside it.
     */
    private fun showCommonErrorDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val contentView = View.inflate(context, R.layout.dialog_common_one, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text = "提示"
        dialog?.setContentView(contentView)
        tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tvContent.text = "线路繁忙，请稍后再拨！"
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }
    /**
     * Builds the dialog on the main looper, so it can be called from any thread. A non-empty time
     * reveals the two extra lines and the warning tip; with an empty time only msg is shown.
     */
    private fun showErrorDialog(msg:String,time:String){
        Handler(Looper.getMainLooper()).post {
            val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
            val contentView = View.inflate(context, R.layout.dialog_call_warn_layout, null)
            val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
            val llOK = contentView.findViewById<LinearLayout>(R.id.ll_sure)
            val tvContent1 = contentView.findViewById<TextView>(R.id.tv_content1)
            val tvContent2 = contentView.findViewById<TextView>(R.id.tv_content2)
            val warnTip = contentView.findViewById<LinearLayout>(R.id.ll_warn_tip)
            llOK.setOnClickListener {
                dialog?.dismiss()
            }
            if (time.isNotEmpty()){
                tvContent1.visibility = View.VISIBLE
                tvContent2.visibility = View.VISIBLE
                warnTip.visibility = View.VISIBLE
                tvContent1.text = "此号码恢复时间为:"
                tvContent2.text = time
            }
            dialog?.setContentView(contentView)
            tvContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tvContent.text = msg
            dialog?.setCanceledOnTouchOutside(true)
            val window = dialog?.window
            window!!.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.main_menu_animStyle)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog?.show()
        }
    }

    /**
     * ACTION_CALL places the call without a dialer confirmation, so the app must hold CALL_PHONE.
     * A toast appears when no activity handles the intent.
     */
    private fun openDialer(phoneNumber: String) {
        val dial = Intent(Intent.ACTION_CALL)
        dial.data = Uri.parse("tel:$phoneNumber")
        if (dial.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(dial)
        } else {
            ToastUtils.show("无法打开拨打电话界面")
        }
    }
    @SuppressLint("MissingPermission")
    private fun getCallPermission(phoneNumber: String) {
        XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    openDialer(phoneNumber)
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                }
            })
    }

    /**
     * Explains the microphone requirement. Accepting shows the in-page permission banner if the
     * permission is still missing, then requests it and carries isTrail through to gotoCallPhone;
     * phoneNumber is not read here.
     */
    fun callPhonePermissionWarmDialog(phoneNumber: String,isTrail: Boolean) {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val contentView = View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvOK = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            if (!isPermissionsGranted(requireActivity(), callPermissionList)){
                mBinding.rlPermission.visibility = View.VISIBLE
                mBinding.tvPerssionName.text = "麦克风权限使用说明"
                mBinding.tvPerssionIntro.text = "用于网络电话的通话功能"
            }
            requestCallPermissions(isTrail)
        }
        tvOK.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text = "权限申请提示"
        tvContent.text = "需要授权开启麦克风权限，才能正常拨打电话"
        tvOK.text = "取消"
        tvCancel.text = "去开启"
        dialog?.setContentView(contentView)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }
    var callPermissionDialogShowTime = 0L
    /**
     * The timestamp separates two cases of permanent denial. One reported within 1000 ms of the
     * request opens the app's general settings; a slower one only hides the banner. Every outcome
     * hides the banner, and success goes on to the call.
     */
    fun requestCallPermissions(isTrail: Boolean) {
        callPermissionDialogShowTime = System.currentTimeMillis()
        getPermissionMultiple(requireActivity(),
            mutableListOf(Manifest.permission.RECORD_AUDIO),
            callPermissionList,
            setPermissionCallBacks {
                onGrantedAllSuccess = {
                    mBinding.rlPermission.visibility = View.GONE
                    mBinding.contactsEmpty.visibility = View.GONE
                    mBinding.newContact.visibility = View.VISIBLE
                    gotoCallPhone(isTrail)
                }

                onDeniedNever = {
                    mBinding.rlPermission.visibility = View.GONE
                    if (System.currentTimeMillis() - callPermissionDialogShowTime < 1000) {
                        AppTool.goIntentGeneralSetting(requireActivity())
                    }
                }

                onDenied = {
                    mBinding.rlPermission.visibility = View.GONE
                }

            },
            false
        )
    }
    /**
     * Only the microphone permission gates the call flow; when it is missing, the explanation
     * dialog runs first.
     */
    private fun permissionCallDialog(phoneNumber: String,isTrail: Boolean) {
        if (isPermissionsGranted(requireActivity(), callPermissionList)) {
            gotoCallPhone(isTrail)
        } else {
            callPhonePermissionWarmDialog(phoneNumber,isTrail)
        }
    }
    /**
     * Same layout and button roles as the microphone dialog, used for the contacts permission;
     * accepting leads to requestContactsPermissions.
     */
    fun readContactsPermissionWarmDialog() {
        val dialog = context?.let { Dialog(it, R.style.DialogTheme) }
        val contentView = View.inflate(context, R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvOK = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            if (!isPermissionsGranted(requireActivity(), contactsPermissionList)){
                mBinding.rlPermission.visibility = View.VISIBLE
                mBinding.tvPerssionName.text = "通讯录权限使用说明"
                mBinding.tvPerssionIntro.text = "用于读取通讯录和新建联系人，实现快速拨号"
            }
            requestContactsPermissions()
        }
        tvOK.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text = "权限申请提示"
        tvContent.text = "需要授权开启读取通讯录权限，才能读取联系人用于快速拨号"
        tvOK.text = "取消"
        tvCancel.text = "去开启"
        dialog?.setContentView(contentView)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }
    var permissionDialogShowTime = 0L
    /**
     * Mirrors requestCallPermissions with its own timestamp; on success it hides the empty state
     * and loads the contacts.
     */
    fun requestContactsPermissions() {
        permissionDialogShowTime = System.currentTimeMillis()
        getPermissionMultiple(requireActivity(),
            mutableListOf(Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS),
            contactsPermissionList,
            setPermissionCallBacks {
                onGrantedAllSuccess = {
                    mBinding.rlPermission.visibility = View.GONE
                    mBinding.contactsEmpty.visibility = View.GONE
                    mBinding.newContact.visibility = View.VISIBLE
                    loadContacts()
                }

                onDeniedNever = {
                    mBinding.rlPermission.visibility = View.GONE
                    if (System.currentTimeMillis() - permissionDialogShowTime < 1000) {
                        AppTool.goIntentGeneralSetting(requireActivity())
                    }
                }

                onDenied = {
                    mBinding.rlPermission.visibility = View.GONE
                }

            },
            false
        )
    }

    /**
     * Entry point for the open-contacts button: loads at once when the permission is held,
     * otherwise explains and asks first.
     */
    private fun permissionContactsDialog() {
        if (isPermissionsGranted(requireActivity(), contactsPermissionList)) {
            mBinding.contactsEmpty.visibility = View.GONE
            mBinding.newContact.visibility = View.VISIBLE
            loadContacts()
        } else {
            readContactsPermissionWarmDialog()
        }
    }
    /**
     * The bind request goes through the view model. On completion, a trial call submits "1" to
     * sumbitTrailCnt, and then the callPhone field (not the phoneNumber argument) is added to the
     * history through CallHistoryContactsData. That class is given a lambda that posts the
     * callHistory event.
     */
    fun callBindPhone(phoneNumber: String,isTrail: Boolean) {
        mViewModel.callBindPhone(requireActivity(), phoneNumber,
            object : PhoneBindCallback {

                override fun complete() {
                    if (isTrail){
                        mViewModel.sumbitTrailCnt(requireActivity(),"1")
                    }
                    // Posted to the main looper so the history step runs on the main thread,
                    // whichever thread calls complete.
                    Handler(Looper.getMainLooper()).post {
                        CallHistoryContactsData { EventBus.getDefault().post(MessageEvent("callHistory"))}.addHistoryContacts(requireActivity(), callPhone)
                    }

                }
            })
    }
    /**
     * Trial offer. With isCallPhone true, accepting runs the permission check with isTrail set to
     * true; with false, it opens the message screen for contact instead, passing null values when
     * contact is null.
     */
    private fun showTrailCntDialog(isCallPhone: Boolean,contact: Contact?) {
        val dialog = Dialog(requireActivity(), R.style.DialogTheme)
        val contentView = View.inflate(requireActivity(), R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        val tvOK = contentView.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
            if (isCallPhone){
                permissionCallDialog(callPhone,true)
            }else{
                val bundle = Bundle().apply {
                    putString("name", contact?.name)
                    putString("phone", contact?.phoneNumber)
                }
                IntentUtils.startActivity(
                    context,
                    NewMessageActivity::class.java,
                    bundle
                )
            }


        }
        tvOK.setOnClickListener {
            dialog?.dismiss()
        }
        tvTitle.text = "提示"
        tvContent.text = "非会员用户可以免费体验一次哦～"
        tvOK.text = "取消"
        tvCancel.text = "去试用"
        dialog?.setContentView(contentView)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == "search") {
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
