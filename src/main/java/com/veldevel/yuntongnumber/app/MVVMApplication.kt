/*
 * Application subclass that holds global session state, such as settings, user, file, voice and
 * VIP data, contacts and the SMS list, reachable through a static instance. onCreate first
 * publishes the instance and seeds the home voice list. It then starts Koin, installs the crash
 * handler and initializes LitePal. Last, it stores the context and uses it for the channel name
 * and preferences.
 */
package com.veldevel.yuntongnumber.app

import android.content.Context
import android.net.Uri
import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.base.BaseApplication
import com.selvenor.baselibrary.utils.AppTool
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.module.File.bean.VoiceBean
import com.veldevel.yuntongnumber.module.gift.bean.SettingBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import com.veldevel.yuntongnumber.module.login.bean.VipBean
import com.veldevel.yuntongnumber.module.phone.adapter.Contact
import com.veldevel.yuntongnumber.module.phone.bean.SmsListBean
import com.veldevel.yuntongnumber.utils.SPTool
import com.veldevel.yuntongnumber.utils.Song
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.litepal.LitePal

class MVVMApplication : BaseApplication() {

    companion object {
        lateinit var instance: MVVMApplication
        /**
         * JvmName is needed because the lateinit property already generates a getInstance getter
         * on the JVM, so Java callers use app() instead.
         */
        @JvmName("app")
        fun getInstance(): MVVMApplication {
            return instance
        }
    }
    private var _context: Context? = null
    /**
     * Throws NullPointerException if read before onCreate assigns _context, so any caller must run
     * after application startup.
     */
    val context: Context
        get() = _context!!
    var settingV2Data: SettingBean? = null
    var userInfo: UserBean? = null
    var fileInfo: FileBean? = null
    var save:Boolean  = false
    var inputSong: Song? = null
    var outType:String = "mp3"
    var voiceInfo: VoiceBean? = null
    var vipInfo: VipBean? = null
    var homeVoices: ArrayList<VoiceBean> = arrayListOf()

    var tryString: String? = null
    var uri: Uri? = null

    var minQtyCnt: Int = 10
    var maxQtyCnt: Int = 100
    var num: Int = 0
    val contacts: MutableList<Contact> = mutableListOf()
    var isShowWarnDialog=true
    var isCallEnable=true
    var smsArray: List<SmsListBean>? = null
    /**
     * These JvmName renames avoid JVM signature clashes with the accessors generated for
     * settingV2Data, fileInfo and userInfo.
     */
    @JvmName("settingV2") fun getSettingV2Data() = settingV2Data
    @JvmName("file") fun getFileInfo() = fileInfo
    @JvmName("user") fun setUserInfo(user: UserBean?) { userInfo = user }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Copies at most the first three hot voices: with five entries it takes three, and with
        // two it takes both.
        homeVoices.addAll(VoiceBean().hots.take(3.coerceAtMost(VoiceBean().hots.size)))

        startKoin {
            androidContext(this@MVVMApplication)
            modules(
                getAllModule()
            )
        }
        if (ApplicationCrashHandler.instance != null)
            ApplicationCrashHandler.instance?.init(this)
        LitePal.initialize(this)
        _context = applicationContext
        // Must come after the assignment above, because the context getter would otherwise throw.
        Constants.CHANNEL_NAME = AppTool.getChannel(context)

        SPTool.init(context,"yuntongnumber")
    }


}
