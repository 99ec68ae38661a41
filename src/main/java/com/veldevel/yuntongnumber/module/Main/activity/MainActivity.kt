/*
 * Runs the app's main screen: three tab fragments share one container, and startup work loads
 * settings, user info and version data through the view model and reacts to the results in
 * observers. initView builds the tab fragments and sends the first requests. initListener wires
 * the tab clicks and passes shared files on, and initObserver turns results into dialogs, app-wide
 * state or cleared credentials. Other screens drive the tab bar through EventBus messages and
 * through extras delivered to onNewIntent. The update dialog compares the installed version name
 * with the server's and can queue an APK download.
 */
package com.veldevel.yuntongnumber.module.Main.activity

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.selvenor.baselibrary.base.BaseActivity
import com.selvenor.baselibrary.base.BaseHandler
import com.selvenor.baselibrary.utils.DeviceUtils
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.SPUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.crashreport.CrashReport
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.databinding.ActivityMainBinding
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.My.activity.MoveMemActivity
import com.veldevel.yuntongnumber.module.Main.fragment.HomeFragment
import com.veldevel.yuntongnumber.module.Main.fragment.MyFragment
import com.veldevel.yuntongnumber.module.Main.fragment.WorkFragment
import com.veldevel.yuntongnumber.module.login.bean.VersionUpdateBean
import com.veldevel.yuntongnumber.module.login.viewModel.LoginViewModel
import com.veldevel.yuntongnumber.view.TabBar

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.max
import kotlin.math.min

class MainActivity : BaseActivity<LoginViewModel, ActivityMainBinding>() {
    private val tag = "AgreementActivity"
    /**
     * Set by the first back press and cleared by a callback posted 2000 ms later; a second press
     * inside that window finishes the activity.
     */
    private var canBack = false
    /**
     * Holds the new-registration dialog from newDialog so the newLiveData observer can dismiss it;
     * each newDialog call replaces it.
     */
    var dialog: Dialog? = null

    private var mBottomBar: TabBar? = null
    /**
     * Starts as a blank Fragment so the first switchFragment has something to hide; afterwards it
     * is the tab shown last.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Indexes 0, 1 and 2 are the home, work and my tabs; the click listeners and initView depend
     * on this order.
     */
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Kept so a second update result is ignored while this dialog is showing, and so cancel,
     * upgrade and empty results can close it.
     */
    private var versionDialog: Dialog? = null


    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // Unregistered in onDestroy; without this, onMessageEvent never receives the tab bar
        // messages.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows())
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()

        mCurrentFragment = Fragment()
        mFragments.apply {
            add(HomeFragment())
            add(WorkFragment())
            add(MyFragment())
        }

        mBinding.homeRbtn.isChecked = true
        // Checking the radio button and switching the fragment together keep the tab bar and the
        // container in step.
        switchFragment(mFragments[0])
        Log.e(tag, "initView: " + mFragments)
        val buglyAppId = "YOUR_BUGLY_APP_ID"
        if (buglyAppId.length > 0) {
            CrashReport.initCrashReport(applicationContext, buglyAppId, false)
        }
        DeviceUtils.getOAID(this)
        // Both results come back through settingV2LiveData and versionUpdateLiveData, which
        // initObserver handles.
        mViewModel.settingV2()
        mViewModel.versionUpdate()
    }

    /**
     * Returns false only for a down touch inside the visible dial pad, so taps there skip the
     * fast-click filter. A null event, any other action, or a missing or hidden pad returns true.
     * Bounds are in screen coordinates with inclusive edges: with the pad at x 0, y 1200, 1080
     * wide and 600 high, a press at (540, 1300) gives false and one at (540, 1000) gives true.
     */
    override fun shouldFilterFastClick(ev: MotionEvent?): Boolean {
        val e = ev ?: return true
        if (e.action != MotionEvent.ACTION_DOWN) return true

        val dialView = findViewById<View?>(R.id.dialPadView) ?: return true
        if (!dialView.isShown) return true

        val location = IntArray(2)
        dialView.getLocationOnScreen(location)
        val rawX = e.rawX.toInt()
        val rawY = e.rawY.toInt()
        val inBounds = rawX >= location[0] && rawX <= location[0] + dialView.width &&
            rawY >= location[1] && rawY <= location[1] + dialView.height

        return !inBounds
    }

    /**
     * clipData wins over data when both are present. With several clip items, each URI overwrites
     * the shared field and is followed by its own otherInput event, so the events go out one per
     * URI.
     */
    private fun handleReceivedFile(intent: Intent) {
        if (intent.clipData != null) {
            for (i in 0 until intent.clipData!!.itemCount) {
                val uri = intent.clipData!!.getItemAt(i).uri
                MVVMApplication.instance.uri = uri
                EventBus.getDefault().post(object : MessageEvent("otherInput") {})
            }
        } else if (intent.data != null) {
            val uri = intent.data
            MVVMApplication.instance.uri = uri
            EventBus.getDefault().post(object : MessageEvent("otherInput") {})
        }
    }

    override fun initListener() {
        //接受分享
        if ((intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_VIEW) && intent.type != null) {
            if ("text/plain" == intent.type || "application/msword" == intent.type || "application/vnd.openxmlformats-officedocument.wordprocessingml.document" == intent.type) {
                handleReceivedFile(intent)
            }
        }
        mBinding.homeRbtn.setOnClickListener({ view -> switchFragment(mFragments[0]) })
        mBinding.workRbtn.setOnClickListener({ view ->
            run({
                switchFragment(mFragments[1])
            })
        })
        mBinding.myRbtn.setOnClickListener({ view ->
            run({
                switchFragment(mFragments[2])
            })
        })
    }

    override fun initObserver() {
        // Stores the settings app-wide. When migration is enabled, it opens MoveMemActivity with
        // the HTML, both button texts and the store URL in a bundle.
        mViewModel.settingV2LiveData.observeState(this) {
            onSuccess { data ->
                MVVMApplication.instance.settingV2Data = data
                if (data.migrationSetting.isShow) {
                    val bundle = Bundle()
                    bundle.putString(
                        "html",
                        data.migrationSetting.html
                    );
                    bundle.putString("cancel_button_text", data.migrationSetting.cancelButtonText);
                    bundle.putString("ok_button_text", data.migrationSetting.okButtonText);
                    bundle.putString("new_appStore_url", data.migrationSetting.url);
                    IntentUtils.startActivity(this@MainActivity, MoveMemActivity::class.java, bundle)
                }
                println("h5Url ===================== " + data.customerService7MoorSetting.h5Url)
            }
        }
        // Success replaces the shared user info and shows the new-registration dialog only when
        // new_register is the string "1". Failure clears the in-memory token and the saved token
        // and uuid, so the next initData skips the user fetch and onResume skips the settings
        // refetch.
        mViewModel.userLiveData.observeState(this) {
            onSuccess {
                MVVMApplication.instance.userInfo = it
                val newRegister =
                    MVVMApplication.instance.userInfo?.new_register
                if (newRegister == "1") {
                    newDialog()
                }
            }
            onFailed { code, message, data ->
                MVVMApplication.instance.token = ""
                SPUtils(this@MainActivity).set(
                    "token", ""
                )
                SPUtils(this@MainActivity).set(
                    "uuid", ""
                )
            }
        }
        // Answers new_ from the registration dialog: success and empty close the dialog, while
        // failure leaves it open and shows the message.
        mViewModel.newLiveData.observeState(this) {
            onSuccess {
                dialog?.dismiss()
            }
            onFailed { code, message, data ->
                ToastUtils.show(message)
            }
            onComplete { dismissProgress() }
            onEmpty {
                dialog?.dismiss()
            }
        }
        // Success hands the bean to showVersionUpdateDialog, which decides whether the update is
        // newer; an empty result closes any open update dialog.
        mViewModel.versionUpdateLiveData.observeState(this) {
            onSuccess { bean ->
                showVersionUpdateDialog(bean)
            }
            onFailed { code, message, _ ->
                ToastUtils.show(message)
            }
            onComplete { dismissProgress() }
            onEmpty {
                versionDialog?.dismiss()
            }
        }
    }

    override fun initData() {
        // The token is read from preferences first, so the delayed check 500 ms later sees the
        // saved value and requests the user only when one exists.
        MVVMApplication.instance.token = SPUtils(this).get("token", "")
        BaseHandler(this).postDelayed({
            if (MVVMApplication.instance.token != "") {
                mViewModel.user()
            }
        }, 500)
    }

    /**
     * Height of the tab radio group in pixels; it is 0 before the first layout pass.
     */
    fun getTabHeight(): Int {
        return mBinding.homeRadiogroup.getHeight()
    }

    private fun showVersionUpdateDialog(bean: VersionUpdateBean) {
        // Returning early keeps repeated results from stacking update dialogs.
        if (versionDialog?.isShowing == true) return
        val currentVersion = getAppVersionName(this@MainActivity)
        val updateVersion = bean.name ?: ""
        println("updateVersion ============== $updateVersion")
        // The name may carry a leading "v", as the label below allows; the numbers follow it.
        val compareResult = compareVersion(currentVersion, updateVersion.removePrefix("v").removePrefix("V"))

        println("compareResult ============== $compareResult")
        // Goes on only when the installed version is lower. For example, installed 1.2.9 against
        // server 1.3 gives -1 and the dialog shows, while 1.3.0 against 1.3 gives 0 and the method
        // returns.
        if (compareResult != -1) return

        val dialogView = View.inflate(this, R.layout.dialog_version_update, null)
        val versionName = dialogView.findViewById<TextView>(R.id.tv_version)
        val versionContent = dialogView.findViewById<TextView>(R.id.tv_content)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnUpgrade = dialogView.findViewById<TextView>(R.id.btn_upgrade)

        println("versionName ============= $updateVersion")

        val apkUrl = bean.apkUrl ?: ""

        println("apkUrl ============= $apkUrl")


        // An empty name leaves the layout's own text. A name that already starts with v or V is
        // kept as is, and a bare number gets a v in front.
        if (updateVersion.isNotEmpty()) {
            versionName.text = if (updateVersion.startsWith("v", true)) {
                updateVersion
            } else {
                "v$updateVersion"
            }
        }
        val contentList = bean.children.orEmpty()

        println("contentList.size ============= ${contentList.size}")

        versionContent.text = buildVersionContent(contentList)
        btnCancel.setOnClickListener { versionDialog?.dismiss() }
        btnUpgrade.setOnClickListener {
            // Upgrade queues a download only when the bean has a URL, and closes the dialog either
            // way; the file takes the server version in its name, such as yuntong_1.3.apk.
            val apkUrl = bean.apkUrl ?: ""
            if (apkUrl.isNotEmpty()) {
                val appName = getString(R.string.app_name)
                downloadFile(apkUrl, "yuntong_$updateVersion.apk", appName, updateVersion)
            }
            versionDialog?.dismiss()
        }

        val displayMetrics = resources.displayMetrics
        // The width is the dimension resource capped at 90% of the screen: on a 1080 px wide
        // screen the cap is 972 px.
        val maxDialogWidth =
            min(resources.getDimensionPixelSize(R.dimen.version_dialog_width), (displayMetrics.widthPixels * 0.9f).toInt())
        versionDialog = Dialog(this, R.style.DialogTheme).apply {
            setContentView(dialogView)
            setCanceledOnTouchOutside(false)
            window?.setGravity(Gravity.CENTER)
            show()
            // The size is set after show(), once the window is attached with its content.
            window?.setLayout(maxDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Joins the trimmed, non-blank remarks, each followed by a blank line. An empty list,
     * including a null one turned empty by the caller, gives the fixed no-content text. A list
     * whose remarks are all blank gives an empty string.
     */
    private fun buildVersionContent(list: List<VersionUpdateBean.ChildrenBean>): String {
        if (list.isEmpty()) return "暂无更新内容"
        return StringBuilder().apply {
            list.forEach { item ->
                val remark = item.remark?.trim().orEmpty()
                if (remark.isNotEmpty()) {
                    append(remark)
                    append("\n\n")
                }
            }
        }.toString()
    }

    private fun showHome() {
        mBottomBar!!.visibility = View.VISIBLE
        switchFragment(mFragments[mBottomBar!!.checkedRadioButtonId])
    }

    fun showBottom() {
        // Called for the show message; it reverses the GONE set by hiddenBottom.
        mBinding.homeRadiogroup.visibility = View.VISIBLE
    }

    fun hiddenBottom() {
        // GONE takes the bar out of the layout, so the content can use its space.
        mBinding.homeRadiogroup.visibility = View.GONE
    }

    /**
     * Queues the file in the system DownloadManager into the public Downloads folder, over Wi-Fi
     * or mobile data, with a notification that stays after completion. Slashes and backslashes
     * become underscores so the name stays a single file name, so 1.3/beta becomes 1.3_beta. Any
     * exception, such as a URL that is not http or https, is caught and reported with a toast.
     */
    fun downloadFile(downloadUrl: String, fileName: String, appName: String, appVer: String) {
        try {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val localName = fileName.replace('/', '_').replace('\\', '_')
            val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
                setTitle(appName+appVer)
                setDescription(fileName)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            }
            downloadId = downloadManager.enqueue(request)
            Toast.makeText(this@MainActivity, "开始下载", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            println("下载失败 ########### ${e.message}")
            Toast.makeText(this@MainActivity, "下载失败", Toast.LENGTH_SHORT).show()
        }
    }

    private var downloadId: Long = 0

    /**
     * Adds a fragment the first time it is shown and only shows it afterwards, hiding the previous
     * one in the same transaction. This keeps tab fragments alive instead of recreating them.
     */
    private fun switchFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.hide(mCurrentFragment!!)
                .add(R.id.fragment, fragment)
                .commit()
        } else {
            transaction.hide(mCurrentFragment!!)
                .show(fragment)
                .commit()
        }
        mCurrentFragment = fragment
    }

    /**
     * Builds a fresh dialog on every call. Both the confirm button and the card image call new_,
     * but only the button closes the dialog at once; after a card tap, the newLiveData observer
     * closes it. The benefit minutes come from userInfo, which the user observer sets just before
     * calling this.
     */
    fun newDialog() {
        dialog = Dialog(this, R.style.DialogTheme)
        val dialogView = View.inflate(this, R.layout.dialog_new, null)
        val tvTimeCount = dialogView.findViewById<TextView>(R.id.tv_time_count)
        val tvSure = dialogView.findViewById<ImageButton>(R.id.tv_sure)
        val imgCard = dialogView.findViewById<ImageView>(R.id.img_card)
        tvSure.setOnClickListener({ view ->
            run({
                mViewModel.new_()
                dialog?.dismiss()
                Log.e(tag, "initListener: 点击了")
            })
        })
        imgCard.setOnClickListener({ view ->
            run({
                mViewModel.new_()
                Log.e(tag, "initListener: 点击了")
            })
        })
        tvTimeCount.text = MVVMApplication.instance.userInfo!!.new_register_benefit_minutes

        dialog?.setContentView(dialogView)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window!!.setGravity(Gravity.CENTER)
        // Centered, full width, with the height following the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent.message == "hidden") {
            hiddenBottom()
        } else if (messageEvent.message == "show") {
            showBottom()
        } else if (messageEvent.message == "showWork") {
            showWork()
        } else if (messageEvent.message == "reEdit") {
            mBinding.homeRbtn.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        (Handler(Looper.getMainLooper())).postDelayed({
            mViewModel.phoneBan(this)
        }, 500)
        val app = MVVMApplication.instance
        val hasToken = !app.token.isNullOrEmpty()
        val h5Url = app.settingV2Data?.customerService7MoorSetting?.h5Url
        val h5UrlMissing = h5Url.isNullOrEmpty()
        // Settings are fetched again on resume only for a signed-in user whose stored settings
        // lack the customer-service H5 URL; this also covers settings that never loaded.
        if (hasToken && h5UrlMissing) {
            mViewModel.settingV2()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // First press: shows the hint and arms canBack. A second press within 2000 ms exits, while
        // a press after that starts the cycle again.
        if (canBack) super.onBackPressed() else {
            canBack = true;
            ToastUtils.show("再按一次退出");
            BaseHandler(this).postDelayed({ canBack = false }, 2000)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this delivery instead of the launch intent.
        setIntent(intent)
        if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_VIEW) {
            if (intent.type != null && ("text/plain" == intent.type || "application/msword" == intent.type || "application/vnd.openxmlformats-officedocument.wordprocessingml.document" == intent.type)) {
                handleReceivedFile(intent)
            }
        }


        val bundle = intent.getBundleExtra("bundle");
        // showWork switches to the work tab, and signOut switches to home and shows the message
        // from the same bundle; a missing bundle or any other type does nothing.
        bundle?.getString("type").let {
            when (it) {
                "showWork" -> {
                    Log.d("showWork", "onNewIntent: ")
                    mBinding.workRbtn.performClick()
                    ToastUtils.show("处理成功")
                }

                "signOut" -> {
                    Log.d("logout", "onNewIntent: ")
                    mBinding.homeRbtn.performClick()
                    ToastUtils.show(bundle.getString("message"))
                    GlobalScope.launch {
                        delay(2000)
                    }
                }
            }
        }
    }

    fun showWork() {
        mBinding.workRbtn.performClick()
    }

    /**
     * Falls back to an empty string when the package info or its name is unavailable.
     * compareVersion reads that as 0, so any positive server version counts as newer: "" against
     * 1.3 gives [0, 0] against [1, 3] and returns -1.
     */
    fun getAppVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // Returns -1, 0 or 1; missing or non-numeric parts count as 0
    fun compareVersion(v1: String, v2: String): Int {
        // Both lists are padded with zeros to the same length and compared from the left. For
        // example, 1.10 against 1.9 compares 10 with 9 and returns 1, and 2.0 against 2 pads to
        // [2, 0] and returns 0.
        val parts1 = v1.split(".").map { it.toIntOrNull() ?: 0 }.toMutableList()
        val parts2 = v2.split(".").map { it.toIntOrNull() ?: 0 }.toMutableList()
        val maxLength = max(parts1.size, parts2.size)
        while (parts1.size < maxLength) {
            parts1.add(0)
        }
        while (parts2.size < maxLength) {
            parts2.add(0)
        }
        for (i in 0 until maxLength) {
            if (parts1[i] != parts2[i]) {
                return parts1[i].compareTo(parts2[i])
            }
        }
        return 0
    }
}
