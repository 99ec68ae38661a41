/*
 * Runs a dial-pad screen: the typed number filters a list of saved call history, and a tap on the
 * call button or on a history item leads to a network call. A call passes through a login check, a
 * channel-and-review test that may offer a free try, a microphone permission check, a balance
 * check and an optional warning dialog before the view model binds the number. After a bind
 * completes, the number is added to history and cleared, and the next onResume starts a 3-second
 * countdown. While that countdown runs, history-item calls are refused through
 * MVVMApplication.instance.isCallEnable. History lives in the shared CallContacts.allDataList and
 * CallContacts.filterContacts, which this fragment, its EventBus messages and CallHistoryStorage
 * all read and change.
 */
package com.veldevel.yuntongnumber.module.phone.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseFragment
import com.selvenor.baselibrary.permission.getPermissionMultiple
import com.selvenor.baselibrary.permission.isPermissionsGranted
import com.selvenor.baselibrary.permission.setPermissionCallBacks
import com.selvenor.baselibrary.permissions.OnPermissionCallback
import com.selvenor.baselibrary.permissions.XXPermissions
import com.selvenor.baselibrary.utils.AppTool
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.FragmentCallBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.Main.fragment.HomeFragment
import com.veldevel.yuntongnumber.module.My.activity.MemberActivity
import com.veldevel.yuntongnumber.module.phone.activity.NewMessageActivity
import com.veldevel.yuntongnumber.module.phone.adapter.CallHisAdapter
import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean
import com.veldevel.yuntongnumber.module.phone.callback.PhoneBindCallback
import com.veldevel.yuntongnumber.module.phone.contants.CallContacts
import com.veldevel.yuntongnumber.module.phone.utils.CallHistoryContactsData
import com.veldevel.yuntongnumber.module.phone.utils.CallHistoryStorage
import com.veldevel.yuntongnumber.module.phone.view.DialPadView
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel
import com.veldevel.yuntongnumber.view.CallExplainDialog
import com.veldevel.yuntongnumber.view.CallTypeDialog
import com.veldevel.yuntongnumber.view.CallWarmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallFragment : BaseFragment<PhoneModel, FragmentCallBinding>() {

    /**
     * Created in initView over CallContacts.filterContacts and null before that, which is why
     * every use outside the listeners goes through a safe call.
     */
    internal var mAdapter: CallHisAdapter? = null
    /**
     * The number being dialed. Dial-pad keys build it one character at a time, and choosing an
     * option on a history item replaces it. It is cleared by callDel, by toSendSms, and 500 ms
     * after a bind completes; callBindPhone and toSendSms read this field rather than their own
     * arguments.
     */
    internal var callPhone = ""
    /**
     * Time of the last accepted tap on toCall. It is only updated when a number is present, so
     * taps with an empty number never start the 1100 ms block.
     */
    var callBtnClickTime = 0L
    /**
     * Set when a bind completes and cleared by finishCallCountdown; onResume uses it to decide
     * whether a countdown must start or continue.
     */
    var isStartCallPhone:Boolean = false
    /**
     * The single pending filter job from scheduleFilterContacts, kept so the next key press or
     * onPause can cancel it.
     */
    private var filterRunnable: Runnable? = null
    /**
     * Exists only while the fragment is resumed; onPause cancels it and hands the remaining time
     * to callCountdownFinishRunnable.
     */
    private var callCountdownTimer: CountDownTimer? = null
    /**
     * Both handlers post to the main looper, so their runnables may touch views and the shared
     * lists directly.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())
    private val filterHandler = Handler(Looper.getMainLooper())

    // Records when the countdown should finish so resume can restore remaining time.
    private var callCountdownEndAt = 0L
    // Keeps a single pending runnable to flip UI back after the countdown completes.
    private var callCountdownFinishRunnable: Runnable? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_call
    }

    /**
     * 接收线程消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Only two message strings are handled and any other message is ignored. "search" only
        // redraws the adapter's current data, while "callHistory" rebinds the adapter to the
        // shared filter list.
        when (messageEvent.message) {
            "search" -> {
                mAdapter?.notifyDataSetChanged()
            }

            "callHistory" -> {
                // Rebinding to filterContacts drops any separate list that scheduleFilterContacts
                // set on the adapter, so the full filter list shows again.
                mAdapter?.setList(CallContacts.filterContacts)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so events stop arriving once the views they
        // update are gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The countdown is only resumed for a logged-in user; without a token, syncCountdownUi
        // below still decides which control shows.
        val token = MVVMApplication.instance.token
        if (!token.isNullOrEmpty()) {
            if (isStartCallPhone) {
                // Clear any scheduled UI reset before resuming countdown.
                callCountdownFinishRunnable?.let { countdownHandler.removeCallbacks(it) }
                callCountdownFinishRunnable = null
                // Restore remaining time after navigating away and back.
                resumeCallCountdown()
            }
        }
        // Runs on every resume, so the label and the call button match the stored end time even
        // when no timer was restarted above.
        syncCountdownUi()
    }

    override fun onPause() {
        super.onPause()
        // Stop the countdown when leaving the fragment to avoid late updates.
        callCountdownTimer?.cancel()
        // Clearing the field keeps a cancelled timer from being reused, and a later
        // startCallCountdown cancels nothing stale.
        callCountdownTimer = null
        // Allow the countdown completion to run while paused and update on resume.
        scheduleCountdownFinishIfNeeded()
        // A pending filter is dropped, so the list keeps what it last showed until the next key
        // press schedules another filter.
        filterRunnable?.let { filterHandler.removeCallbacks(it) }
        filterRunnable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initObserver() {
        mViewModel.callSceneLiveData.observeState(this) {
            onSuccess {
            }
            onFailed { code, error, message ->
            }

        }
        // On success, filterContacts is emptied first so it holds only the result. allDataList is
        // not cleared and gets the result added after its earlier entries.
        mViewModel.callHisLiveData.observeState(this) {
            onSuccess {
                println("CallContacts.allDataList.size000000 ============= ${CallContacts.allDataList.size}")
                CallContacts.filterContacts.clear()
                CallContacts.filterContacts.addAll(it)
                CallContacts.allDataList.addAll(it)

                mAdapter?.setList(CallContacts.filterContacts)
                mAdapter?.notifyDataSetChanged()
            }
            onEmpty {

            }
            onFailed { code, error, message ->
            }
        }
    }

    override fun initView() {
        // Stored history is loaded into allDataList, and filterContacts becomes a copy of it, so
        // the first screen shows every saved record.
        CallContacts.allDataList = CallHistoryStorage.load(requireActivity())
        CallContacts.filterContacts.clear()
        CallContacts.filterContacts.addAll(CallContacts.allDataList)
        // Registered here and unregistered in onDestroyView; onMessageEvent is delivered on the
        // main thread, so it can touch the adapter.
        EventBus.getDefault().register(this)
        mAdapter = CallHisAdapter(CallContacts.filterContacts)
        mBinding.fileListRv.adapter = mAdapter
        // Shown by the adapter whenever the bound list has no items, for example when a filter
        // matches nothing.
        mAdapter?.setEmptyView(R.layout.common_empty)
    }

    override fun loadData() {
    }

    override fun initListener() {
        // The listeners below that use mAdapter with a safe call attach only if initView has
        // already created the adapter.
        mBinding.toCall.setOnClickListener {
            // Taps within 1100 ms of the last accepted one are dropped. With an accepted tap at
            // t=1000, a tap at t=2000 is ignored (1000 < 1100) and one at t=2200 goes through.
            if (System.currentTimeMillis() - callBtnClickTime < 1100L) {
                return@setOnClickListener
            }
            if (callPhone.isNotEmpty()) {
                callBtnClickTime = System.currentTimeMillis()
                val token = MVVMApplication.instance.token
                // Without a token the parent HomeFragment handles login. The cast requires this
                // fragment to sit inside a HomeFragment.
                if (token.isNullOrEmpty()) {
                    (requireParentFragment() as HomeFragment).login()
                } else {
                    // True once the free-try offer is shown, so the normal call path below is
                    // skipped. The offer needs all of these: no vipExpiryDate, one of the two
                    // channel names, reviewing set, and a trialCnt below the setting's. With
                    // trialCnt 0 against a setting of 1 the offer shows; at 1 against 1,
                    // toCallPhone(false) runs.
                    var isVipOrMoneyEnable = false
                    // Non-members on huawei/honor get a trial offer during review while trials remain.
                    if (MVVMApplication.instance.userInfo?.vipExpiryDate.isNullOrEmpty() && ((Constants.CHANNEL_NAME == "huawei" ) || Constants.CHANNEL_NAME == "honor")) {
                        if (MVVMApplication.instance.settingV2Data!!.reviewing) {
                            if (MVVMApplication.instance.userInfo!!.trialCnt < MVVMApplication.instance.settingV2Data!!.trialSetting.trialCnt) {
                                isVipOrMoneyEnable = true
                                // Choosing the try in that dialog calls toCallPhone(true). That
                                // skips the balance checks in gotoCallPhone and reports the try
                                // after the bind completes.
                                showTrailCntDialog(true, false)
                            }
                        }
                    }
                    if (!isVipOrMoneyEnable) {
                        toCallPhone(false)
                    }
                }

            }
        }
        mBinding.callDel.setOnClickListener {
            // The number and the list are reset at once, without the debounce. A filter job still
            // pending runs with an empty number and shows allDataList, which has the same
            // contents.
            callPhone = ""
            mBinding.callPhone.text = ""
            mBinding.phoneView.visibility = View.GONE
            CallContacts.filterContacts.clear()
            CallContacts.filterContacts.addAll(CallContacts.allDataList)
            mAdapter?.setList(CallContacts.filterContacts)
            mAdapter?.notifyDataSetChanged()
        }

        mBinding.showCall.setOnClickListener {
            // Brings back the dial pad, call button and number view that scrolling hid, and hides
            // showCall again.
            mBinding.dialPadView.visibility = View.VISIBLE
            mBinding.toCall.visibility = View.VISIBLE
            mBinding.phoneView.visibility = View.VISIBLE
            mBinding.showCall.visibility = View.GONE
        }

        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val token = MVVMApplication.instance.token
            if (token.isNullOrEmpty()) {
                (requireParentFragment() as HomeFragment).login()
            } else {
                // The bean is read when the item is tapped, and the dialog callbacks below keep
                // using that same record.
                val hisBean = mAdapter!!.getItem(i)
                //联系人电话操作
                CallTypeDialog(object : CallTypeDialog.CallBack {
                    override fun callPhone() {
                        // The history number takes the typed one's place only once an option is
                        // chosen; a dismissed dialog leaves the typed number as it is.
                        callPhone = hisBean.telephone
                        println("callPhone ============== ${callPhone}")
                        //確認按鈕的方法
                        if (MVVMApplication.instance.isCallEnable) {
                            var isVipOrMoneyEnable = false
                            // Non-members on huawei/honor get a trial offer during review while trials remain.
                            if (MVVMApplication.instance.userInfo?.vipExpiryDate.isNullOrEmpty() && ((Constants.CHANNEL_NAME == "huawei" ) || Constants.CHANNEL_NAME == "honor")) {
                                if (MVVMApplication.instance.settingV2Data!!.reviewing) {
                                    if (MVVMApplication.instance.userInfo!!.trialCnt < MVVMApplication.instance.settingV2Data!!.trialSetting.trialCnt) {
                                        isVipOrMoneyEnable = true
                                        showTrailCntDialog(true, true)
                                        // Leaves the callPhone callback at once, so the regular
                                        // permission path below does not also start.
                                        return
                                    }
                                }
                            }
                            if (!isVipOrMoneyEnable) {
                                // The number bound later comes from the callPhone field set just
                                // above, not from this argument.
                                permissionCallDialog(callPhone,false)
                            }
                        }else{
                            ToastUtils.show("手速太快啦~", Toast.LENGTH_SHORT)
                        }
                    }

                    override fun callSMS() {
                        // Set before toSendSms because that method reads the field for the bundle
                        // and then clears it.
                        callPhone = hisBean.telephone
                        toSendSms(hisBean)
                    }

                    override fun dismiss() {
                    }
                }).show(childFragmentManager, "MessageExplainDialog")
            }
        }
        mAdapter?.addChildClickViewIds(R.id.contactMore)
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val bean = mAdapter!!.getItem(i)
            when (view.id) {
                R.id.contactMore -> {
                }
            }
        }
        // Returning true consumes the long press, so the item's normal click does not also fire.
        mAdapter?.setOnItemLongClickListener { adapter, view, i ->
            showDelWarmDialog(i, mAdapter!!.getItem(i))
            true
        }

        mBinding.dialPadView.setOnDialButtonClickListener(object :
            DialPadView.OnDialButtonClickListener {
            override fun onDialButtonClick(dialButton: DialPadView.DialButton) {
                // 获取拨号按钮点击事件的内容
                val phoneNumber = dialButton.number
                // 在这里处理拨号按钮点击事件的逻辑
                println("phoneNumber: $phoneNumber")
                // The key labels decide the action: "删除" removes the last character, "说明" opens
                // the explanation dialog, and any other label is appended to the number.
                if (phoneNumber == "删除") {
                    //删除
                    if (callPhone.isNotEmpty() && callPhone.length > 0) {
                        // Removes one character, so "138" becomes "13". The visibility check below
                        // hides the number view and delete button once the string is empty.
                        callPhone = callPhone.substring(0, callPhone.length - 1)
                        mBinding.callPhone.text = callPhone
                        if (callPhone.isNotEmpty() && callPhone.length > 0) {
                            mBinding.phoneView.visibility = View.VISIBLE
                            mBinding.callDel.visibility = View.VISIBLE
                        } else {
                            mBinding.phoneView.visibility = View.GONE
                            mBinding.callDel.visibility = View.GONE
                        }
                    } else {
                        mBinding.phoneView.visibility = View.GONE
                        mBinding.callDel.visibility = View.GONE
                    }
                    // Each edit reschedules the list filter instead of filtering at once.
                    scheduleFilterContacts()
                } else if (phoneNumber == "说明") {
                    CallExplainDialog(object : CallExplainDialog.CallBack {
                        override fun callSure() {
                        }

                    }).show(childFragmentManager, "MessageExplainDialog")
                } else {
                    // The key's label is appended as is, so a two-character label adds two
                    // characters.
                    callPhone += phoneNumber
                    mBinding.callPhone.text = callPhone
                    // After an append the number can't be empty, so this branch always shows the
                    // number view and delete button.
                    if (callPhone.isNotEmpty() && callPhone.length > 0) {
                        mBinding.phoneView.visibility = View.VISIBLE
                        mBinding.callDel.visibility = View.VISIBLE
                    }
                    scheduleFilterContacts()
                }
            }
        })

        mBinding.fileListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both scroll directions hide the same views and show showCall. A dy of 0, as in a
                // layout pass with no vertical movement, changes nothing.
                if (dy > 0) {
                    // 向下滚动
                    println("向下滚动")
                    mBinding.dialPadView.visibility = View.GONE
                    mBinding.toCall.visibility = View.GONE
                    mBinding.phoneView.visibility = View.GONE
                    mBinding.showCall.visibility = View.VISIBLE
                } else if (dy < 0) {
                    // 向上滚动
                    println("向上滚动")
                    mBinding.dialPadView.visibility = View.GONE
                    mBinding.toCall.visibility = View.GONE
                    mBinding.phoneView.visibility = View.GONE
                    mBinding.showCall.visibility = View.VISIBLE
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll state changes are only logged; they don't change any view.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        println("滚动停止")
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        println("滚动开始")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        println("滚动减速")
                    }
                }
            }
        })

    }

    private fun toCallPhone(isTrail: Boolean) {
        //跳转电话权限
        permissionCallDialog(callPhone,isTrail)
    }

    /**
     * Despite their ids, tvCancel is labeled "去看看" and opens MemberActivity, while tvSure is
     * labeled "取消" and only dismisses. This dialog ends the call attempt in both cases.
     */
    private fun showVipDialog() {
        val dialog = context?.let {
            Dialog(
                it,
                R.style.DialogTheme
            )
        }
        val window: Window?
        val view = View.inflate(context, R.layout.dialog_common, null)
        // 设置自定义布局到对话框中
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }

        tvSure.setOnClickListener {
            dialog?.dismiss()
        }

        tvTitle.text = "提示"
        tvContent.text = "您未开通订阅/金币不足，暂时无法使用该功能！点击获取通话时长！"
        tvSure.text = "取消"
        tvCancel.text = "去看看"
        dialog?.setContentView(view)
        // Tapping outside doesn't close it, so the user must pick one of the two buttons.
        dialog?.setCanceledOnTouchOutside(false) //点击对话框之外的部分能否使对话框消失 默认是true
        window = dialog?.window
        //设置居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 显示弹窗
        dialog?.show()

    }

    /**
     * Shown to non-members whose balance is at least minQtyCnt but below maxQtyCnt. tvSure
     * ("继续呼叫") still places the call with isTrail false, and tvCancel ("去看看") opens MemberActivity
     * instead.
     */
    private fun show100CountDialog() {
        val dialog = context?.let {
            Dialog(
                it,
                R.style.DialogTheme
            )
        }
        val window: Window?
        val view = View.inflate(context, R.layout.dialog_common, null)
        // 设置自定义布局到对话框中
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dialog?.dismiss()
            IntentUtils.startActivity(context, MemberActivity::class.java)
        }

        tvSure.setOnClickListener {
            dialog?.dismiss()
            // The warning dialog is shown only while isShowWarnDialog is set. Confirming it clears
            // the flag, so later calls bind without it.
            if (!MVVMApplication.instance.isShowWarnDialog){
                callBindPhone(callPhone,false)
            }else{
                CallWarmDialog(object : CallWarmDialog.CallBack {
                    override fun callPhone() {
                        //確認按鈕的方法
                        callBindPhone(callPhone,false)
                        MVVMApplication.instance.isShowWarnDialog = false
                    }
                }).show(childFragmentManager, "CallWarmDialog")
            }
        }

        tvTitle.text = "提示"
        tvContent.text = "您已不足100金币，通话时长恐不足！点击获取海量通话！"
        tvSure.text = "继续呼叫"
        tvCancel.text = "去看看"
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false) //点击对话框之外的部分能否使对话框消失 默认是true
        window = dialog?.window
        //设置居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 显示弹窗
        dialog?.show()
    }
    /**
     * Uses the single-button layout; both its button and a tap outside close it.
     */
    private fun showCommonErrorDialog() {
        val dialog = context?.let {
            Dialog(
                it,
                R.style.DialogTheme
            )
        }
        val window: Window?
        val view = View.inflate(context, R.layout.dialog_common_one, null)
        // 设置自定义布局到对话框中
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dialog?.dismiss()

        }

        tvTitle.text = "提示"
        dialog?.setContentView(view)
        tvContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        tvContent.text = "线路繁忙，请稍后再拨！"
        dialog?.setCanceledOnTouchOutside(true) //点击对话框之外的部分能否使对话框消失 默认是true
        window = dialog?.window
        //设置居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 显示弹窗
        dialog?.show()
    }

    /**
     * Builds the dialog inside a main-looper post, so callers on any thread can use it.
     */
    private fun showErrorDialog(msg:String,time:String) {
        Handler(Looper.getMainLooper()).post {
            val dialog = context?.let {
                Dialog(
                    it,
                    R.style.DialogTheme
                )
            }
            val window: Window?
            val view = View.inflate(context, R.layout.dialog_call_warn_layout, null)
            // 设置自定义布局到对话框中
            val tvContent: TextView = view.findViewById(R.id.tv_content)
            val ll_sure: LinearLayout = view.findViewById(R.id.ll_sure)
            val tvContent1: TextView = view.findViewById(R.id.tv_content1)
            val tvContent2: TextView = view.findViewById(R.id.tv_content2)
            val llWarnTip:LinearLayout = view.findViewById(R.id.ll_warn_tip)

            ll_sure.setOnClickListener {
                dialog?.dismiss()
            }
            // A non-empty time reveals the two extra lines and the warning tip, with the time in
            // the second line. With an empty time those views keep the layout's own visibility.
            if (time.isNotEmpty()){
                tvContent1.visibility = View.VISIBLE
                tvContent2.visibility = View.VISIBLE
                llWarnTip.visibility = View.VISIBLE
                tvContent1.text = "此号码恢复时间为:"
                tvContent2.text = time
            }
            dialog?.setContentView(view)
            tvContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            tvContent.text = msg
            dialog?.setCanceledOnTouchOutside(true) //点击对话框之外的部分能否使对话框消失 默认是true
            window = dialog?.window
            //设置居中显示
            window!!.setGravity(Gravity.CENTER)
            //设置动画
            window.setWindowAnimations(R.style.main_menu_animStyle)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            // 显示弹窗
            dialog?.show()

        }

    }


    private fun toSendSms(hisBean:CallHisBean){
        // 发送短信
        val bundle = Bundle()
        bundle.putString("name", hisBean.name)
        // The phone comes from the callPhone field, not the bean. For history items it was set
        // from hisBean.telephone before this call.
        bundle.putString("phone", callPhone)
        IntentUtils.startActivity(
            context,
            NewMessageActivity::class.java,
            bundle
        )
        // The number is cleared only after the bundle has copied it. For history items, it was set
        // from hisBean.telephone when the SMS option was chosen.
        callPhone = ""
    }

    private fun openDialer(phoneNumber: String) {
        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission,
        // which getCallPermission requests first.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        val packageManager = requireActivity().packageManager
        // resolveActivity returns null when no activity handles the intent. A toast is shown in
        // that case instead of an exception from startActivity.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.show("无法打开拨打电话界面")
        }
    }

    /**
     * Opens the dialer only when CALL_PHONE is granted; on denial nothing happens beyond the
     * library's default handling.
     */
    private fun getCallPermission(phoneNumber: String) {
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE) // 请求呼叫电话权限
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    openDialer(phoneNumber)
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }

            })
    }


    //点击去拨号
    fun gotoCallPhone(isTrail:Boolean) {
        // 直接拨号动逻辑
        if (!isTrail) {
            // Members (forever or with an expiry date) skip the balance checks.
            val isVip = MVVMApplication.instance.userInfo?.forever!! || (!MVVMApplication.instance.userInfo?.vipExpiryDate.isNullOrEmpty())
            // Non-members are sorted by balance. If minQtyCnt were 10 and maxQtyCnt 100, a qty of
            // 5 opens showVipDialog, 50 opens show100CountDialog, and 150 goes on to the bind.
            // Each dialog returns here and owns the rest of the flow.
            if (!isVip) {
                if (MVVMApplication.instance.userInfo?.qty!! < MVVMApplication.instance.minQtyCnt) {
                    showVipDialog()
                    return
                } else if (MVVMApplication.instance.userInfo?.qty!! >= MVVMApplication.instance.minQtyCnt && MVVMApplication.instance.userInfo?.qty!! < MVVMApplication.instance.maxQtyCnt) {
                    show100CountDialog()
                    return
                }
            }
        }
        // The same warning gate as in show100CountDialog; confirming clears isShowWarnDialog
        // before later calls.
        if (!MVVMApplication.instance.isShowWarnDialog){
            callBindPhone(callPhone,isTrail)
        }else{
            CallWarmDialog(object : CallWarmDialog.CallBack {
                override fun callPhone() {
                    //確認按鈕的方法
                    callBindPhone(callPhone,isTrail)
                    MVVMApplication.instance.isShowWarnDialog = false
                }
            }).show(childFragmentManager, "CallWarmDialog")
        }
    }


    //权限弹窗的显示时间，用于判断是否被立即拒绝
    var callPermissionDialogShowTime: Long = 0
    //弹框拨号相关
    private val callPermissionList =  arrayOf (
        Manifest.permission.RECORD_AUDIO
    )
    //拨打电话
    fun callPhonePermissionWarmDialog(phoneNumber: String, isTrail:Boolean) {
        // Explains the microphone need before the system prompt. tvCancel ("去开启") starts the
        // request, and tvSure ("取消") just dismisses, so the call is abandoned.
        val dialog = context?.let {
            Dialog(
                it,
                R.style.DialogTheme
            )
        }
        val window: Window?
        val view = View.inflate(context, R.layout.dialog_common, null)
        // 设置自定义布局到对话框中
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dialog?.dismiss()
            //判断有无麦克风权限，没有
            if (!isPermissionsGranted(requireActivity(), callPermissionList)) {
                mBinding.rlPermission.visibility = View.VISIBLE
                mBinding.tvPerssionName.text = "麦克风权限使用说明"
                mBinding.tvPerssionIntro.text = "用于网络电话的通话功能"
            }
            requestCallPermissions(isTrail)
        }

        tvSure.setOnClickListener {
            dialog?.dismiss()
        }

        tvTitle.text = "权限申请提示"
        tvContent.text = "需要授权开启麦克风权限，才能正常拨打电话"
        tvSure.text = "取消"
        tvCancel.text = "去开启"
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false) //点击对话框之外的部分能否使对话框消失 默认是true
        window = dialog?.window
        //设置居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 显示弹窗
        dialog?.show()
    }

    fun requestCallPermissions(isTrail: Boolean) {
        // 记录显示权限弹窗的时间，用于后续判断用户操作
        callPermissionDialogShowTime = System.currentTimeMillis()

        // Asks only for RECORD_AUDIO; the same array is what permissionCallDialog checks before
        // skipping this step.
        val activity = requireActivity()
        getPermissionMultiple(
            activity,
            mutableListOf(Manifest.permission.RECORD_AUDIO),
            callPermissionList,
            setPermissionCallBacks {
                // 用户授予了所有权限
                setOnGrantedAllSuccess {
                    mBinding.rlPermission.visibility = View.GONE
                    // The grant continues straight into the balance and warning checks with the
                    // same isTrail value.
                    gotoCallPhone(isTrail)
                }
                // 用户拒绝了权限并勾选"不再询问"
                setOnDeniedNever {
                    mBinding.rlPermission.visibility = View.GONE
                    val currentTime = System.currentTimeMillis()
                    // 如果在1秒内被拒绝，说明系统直接拒绝，引导用户去设置页面
                    if (currentTime - callPermissionDialogShowTime < 1 * 1000) {
                        AppTool.goIntentGeneralSetting(requireActivity())
                    }
                }
                // 用户拒绝了权限但未勾选"不再询问"
                setOnDenied {
                    mBinding.rlPermission.visibility = View.GONE
                }
            }, false
        )
    }

    /**
     * The shared entry for typed numbers and history items. A granted microphone permission goes
     * straight to gotoCallPhone; otherwise the explanation dialog comes first.
     */
    internal fun permissionCallDialog(phoneNumber: String, isTrail:Boolean) {
        //1.语音权限
        if (isPermissionsGranted(requireActivity(), callPermissionList)) {
            gotoCallPhone(isTrail)
        } else {
            callPhonePermissionWarmDialog(phoneNumber, isTrail)
        }
    }

    //长按删除弹窗
    fun showDelWarmDialog(position: Int,bean:CallHisBean) {
        // tvCancel is the confirm button here, labeled "确定" and colored red, while tvSure ("取消")
        // only dismisses.
        val dialog = context?.let {
            Dialog(
                it,
                R.style.DialogTheme
            )
        }
        val window: Window?
        val view = View.inflate(context, R.layout.dialog_common, null)
        // 设置自定义布局到对话框中
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dialog?.dismiss()
            //删除通话记录
            CallContacts.filterContacts.remove(bean)
            CallContacts.allDataList.remove(bean)
            mAdapter?.setList(CallContacts.filterContacts)
            mAdapter?.notifyDataSetChanged()
            // 删除完成后立即保存到本地
            CallHistoryStorage.delete(requireActivity(), bean)
        }

        tvSure.setOnClickListener {
            dialog?.dismiss()
        }

        tvTitle.text = "提示"
        tvContent.text = "确定要删除此通话记录吗？"
        tvSure.text = "取消"
        tvCancel.text = "确定"
        tvCancel.setTextColor(Color.parseColor("#F74C30"))
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false) //点击对话框之外的部分能否使对话框消失 默认是true
        window = dialog?.window
        //设置居中显示
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 显示弹窗
        dialog?.show()
    }

    /**
     * The view model binds callPhone's value; complete() is the only place isStartCallPhone
     * becomes true, so the next onResume starts the 3-second countdown.
     */
    fun callBindPhone(phoneNumber: String, isTrail: Boolean) {
        //拨打电话
        mViewModel.callBindPhone(requireActivity(),phoneNumber, object : PhoneBindCallback {
            override fun complete() {
                isStartCallPhone = true
                if (isTrail) {
                    // Only calls that came through the free-try dialog report a use.
                    mViewModel.sumbitTrailCnt(requireActivity(), "1")
                }
                // 在主线程中处理UI更新
                val mainHandler = Handler(Looper.getMainLooper())
                // History is saved with the number still in callPhone, and the adapter refreshes
                // in the save callback. The 500 ms delayed clear runs after the save call has read
                // the number.
                mainHandler.post {
                    //保存本地
                    CallHistoryContactsData {
                        // 刷新通话记录列表
                        mAdapter?.setList(CallContacts.filterContacts)
                        mAdapter?.notifyDataSetChanged()
                    }.addHistoryContacts(requireActivity(), callPhone)
                    Handler(Looper.getMainLooper()).postDelayed({
                        //删除电话
                        callPhone = ""
                        mBinding.callPhone.text = ""
                        mBinding.phoneView.visibility = View.GONE
                    }, 500)
                }
            }
        })
    }

    // Start or restart a 3-second countdown; on finish, show the phone button again.
    // CountDownTimer runs on the main thread, so UI updates here are safe.
    private fun startCallCountdown(durationMs: Long = 3000L) {
        // Cancel any existing timer before starting a new one.
        callCountdownTimer?.cancel()
        // Show the countdown label and hide the call button.
        mBinding.toCall.visibility = View.GONE
        // The label replaces the call button until finishCallCountdown swaps them back.
        mBinding.tvCall.visibility = View.VISIBLE
        // Initialize the label text based on the configured duration.
        val initialSeconds = ((durationMs + 999) / 1000).toInt().coerceAtLeast(1)
        // Rounds up to whole seconds: 3000 gives 3999/1000 = 3, 2500 gives 3, and 1 gives 1. For
        // 0, 999/1000 is 0, which coerceAtLeast raises to 1.
        mBinding.tvCall.text = initialSeconds.toString()
        // Disable calling while the countdown is running.
        MVVMApplication.instance.isCallEnable = false
        // Record the end time so we can restore remaining seconds after pause/resume.
        callCountdownEndAt = SystemClock.elapsedRealtime() + durationMs
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // end time stays valid across pauses. Ticks come every 1000 ms.
        callCountdownTimer = object : CountDownTimer(durationMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the UI every second with rounded-up seconds.
                val secondsLeft = (millisUntilFinished / 1000) + 1
                mBinding.tvCall.text = secondsLeft.toString()
            }

            override fun onFinish() {
                // The only path that restores the UI while the fragment is visible.
                finishCallCountdown(true)
            }
        }.start()
    }

    private fun resumeCallCountdown() {
        // Recalculate remaining time from the stored end time.
        val now = SystemClock.elapsedRealtime()
        // An end time of 0 means no countdown has started since the bind, as on the first resume
        // after the call, so a full 3 seconds begins. A finished countdown also leaves 0, but it
        // has already cleared isStartCallPhone, so onResume does not get here.
        if (callCountdownEndAt <= 0L) {
            // No stored end time means we should start a fresh countdown.
            startCallCountdown()
            return
        }
        val remaining = callCountdownEndAt - now
        // With the end at 10000 and now at 8800, a 1200 ms timer starts and shows 2. At 10500 the
        // countdown finishes at once.
        if (remaining <= 0L) {
            finishCallCountdown(true)
            return
        }
        startCallCountdown(remaining)
    }

    // Centralize countdown completion so the UI and state stay consistent.
    // Called on the main thread either from the timer or the paused-finish path.
    private fun finishCallCountdown(updateUi: Boolean) {
        // Clear the stored end time once the countdown completes.
        callCountdownEndAt = 0L
        // The paused path passes false so no views change while hidden. syncCountdownUi on the
        // next resume sets the label and button.
        if (updateUi) {
            mBinding.tvCall.visibility = View.GONE
            mBinding.toCall.visibility = View.VISIBLE
        }
        isStartCallPhone = false
        // Re-enables history-item calls, which isCallEnable blocks while the countdown runs.
        MVVMApplication.instance.isCallEnable = true
        println("isCallEnable ========== ${MVVMApplication.instance.isCallEnable}")
    }

    private fun scheduleCountdownFinishIfNeeded() {
        // Replace any existing scheduled countdown completion.
        callCountdownFinishRunnable?.let { countdownHandler.removeCallbacks(it) }
        callCountdownFinishRunnable = null
        // Nothing is scheduled when no countdown is running. That includes the pause right after a
        // bind, whose end time is still 0, so the countdown starts fully on the following resume.
        if (!isStartCallPhone || callCountdownEndAt <= 0L) {
            return
        }
        val remaining = callCountdownEndAt - SystemClock.elapsedRealtime()
        if (remaining <= 0L) {
            // If the countdown already elapsed while paused, finish immediately.
            finishCallCountdown(false)
            return
        }
        val runnable = Runnable {
            // Re-enable calling after the remaining time elapses, even if paused.
            finishCallCountdown(false)
        }
        callCountdownFinishRunnable = runnable
        // If this runs while paused, isStartCallPhone is already false, so onResume skips the
        // restart and syncCountdownUi shows the call button.
        countdownHandler.postDelayed(runnable, remaining)
    }

    private fun syncCountdownUi() {
        // Ensure the countdown label is visible when a timer is still active.
        val remaining = callCountdownEndAt - SystemClock.elapsedRealtime()
        // The same round-up as onTick: 1500 ms left shows 2. Once the end time has passed, or no
        // countdown is active, the call button shows.
        if (isStartCallPhone && remaining > 0L) {
            mBinding.toCall.visibility = View.GONE
            mBinding.tvCall.visibility = View.VISIBLE
            val secondsLeft = (remaining / 1000) + 1
            mBinding.tvCall.text = secondsLeft.toString()
        } else {
            mBinding.tvCall.visibility = View.GONE
            mBinding.toCall.visibility = View.VISIBLE
        }
    }

    private fun scheduleFilterContacts() {
        // Coalesce rapid dial-pad presses into a single list refresh.
        filterRunnable?.let { filterHandler.removeCallbacks(it) }
        // This local shadows the field, and the assignment below through this stores it for
        // cancelling.
        val filterRunnable = Runnable {
            val filtered = if (callPhone.isEmpty()) {
                CallContacts.allDataList
            } else {
                // A substring match, so typing "38" keeps "13800" and "23845". The filter builds a
                // new list, so filterContacts itself is not changed.
                CallContacts.allDataList.filter { it.telephone.contains(callPhone) }
            }
            mAdapter?.setList(filtered)
            mAdapter?.notifyDataSetChanged()
        }
        this.filterRunnable = filterRunnable
        // Debounced by 120 ms: with keys at 0, 50 and 100 ms, only the job posted at 100 runs, at
        // 220 ms.
        filterHandler.postDelayed(filterRunnable, 120L)
    }

    //免费试用弹窗
    private fun showTrailCntDialog(isCallPhone:Boolean, isContacts:Boolean, hisBean:CallHisBean ?= null) {
        // Built on requireActivity, so it needs an attached fragment. tvCancel ("去试用") takes the
        // chosen route and tvSure ("取消") only dismisses.
        val dialog = Dialog(
            requireActivity(),
            R.style.DialogTheme
        )
        val view = View.inflate(requireActivity(), R.layout.dialog_common, null)
        // 设置自定义布局到对话框中
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dialog.dismiss()
            //去呼叫
            if (isCallPhone){
                // Both branches end in permissionCallDialog with isTrail true, using the number
                // already in callPhone.
                if (isContacts){
                    permissionCallDialog(callPhone,true)
                }else{
                    //去呼叫
                    toCallPhone(true)
                }
            }else{
                //发短信
                toSendSms(hisBean!!)
            }
        }

        tvSure.setOnClickListener {
            dialog.dismiss()
        }

        tvTitle.text = "提示"
        tvContent.text = "非会员用户可以免费体验一次哦～"
        tvSure.text = "取消"
        tvCancel.text = "去试用"
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false) //点击对话框之外的部分能否使对话框消失 默认是true
        val window = dialog.window!!
        //设置居中显示
        window.setGravity(Gravity.CENTER)
        //设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 显示弹窗
        dialog.show()

    }


}
