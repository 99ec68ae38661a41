/*
 * Runs one outgoing SIP call screen. initView reads the number and account details from the intent
 * bundle, starts the LinphoneManager engine, logs in, registers a PhoneCallback and dials one
 * second later. The callbacks switch between a connecting label and a running timer, and report
 * each stage through PhoneModel.callOver. Call end, release, error, or a hang-up with no active
 * call all go to handleCallFinished. It reports the outcome once, then after one second logs out,
 * stops the foreground service and closes the screen. onDestroy schedules engine shutdown, which
 * the shared opened counter turns into a no-op if a newer call screen has started.
 */
package com.veldevel.yuntongnumber.module.phone.activity

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

import com.selvenor.baselibrary.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.databinding.ActivityCallPhoneBinding
import com.veldevel.yuntongnumber.module.phone.linphone.callback.PhoneCallback
import com.veldevel.yuntongnumber.module.phone.linphone.core.LinphoneManager
import com.veldevel.yuntongnumber.module.phone.service.CallForegroundService
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel

import java.text.SimpleDateFormat
import java.util.Date

import org.linphone.core.Call

/**
 * 功能备注：通话界面
 */
class CallPhoneActivity : BaseActivity<PhoneModel, ActivityCallPhoneBinding>() {


    /**
     * These are filled from the bundle. account, password, domainName and phone are dereferenced
     * with !!, so a bundle that has the phone key must carry non-null values for all four.
     */
    private var phone: String? = null
    private var request_id: String? = null
    private var account: String? = null
    private var password: String? = null
    private var domainName: String? = null
    private var hasRegisteredPhoneCallback = false
    /**
     * Set by the first handleCallFinished. Whichever of callEnd, callReleased, error or the
     * hang-up path arrives first is then the only one reported.
     */
    private var hasHandledCallEnd = false
    private var hasStartedCall = false
    private val tag = "CallPhoneActivity"

    /**
     * True once the user taps hang up. It selects the 主叫挂断 description in handleCallFinished and
     * is cleared in the delayed close.
     */
    private var isActiviteHandUp: Boolean = false

    private var startTime = 0L
    /**
     * Empty until callConnected sets it in yyyy-MM-dd HH:mm:ss form. handleCallFinished treats a
     * non-empty value as a call that connected.
     */
    private var startTimeStr = ""
    /**
     * Set from LinphoneManager only on connect, so reports for a call that never connected send an
     * empty id.
     */
    private var vosCallId = ""
    /**
     * These status codes go to callOver: "0" for a call that never connected and "1" otherwise.
     */
    private val CALL_STATE_FAIL = "0"
    private val CALL_STATE_SUCESS = "1"
    /**
     * Holds the last text from the error callback. Once it is set, a connected call is reported as
     * 服务异常, and the text is sent as the final callOver argument.
     */
    private var callError = ""
    /** Holds the delayed call start, so that closing the screen first can cancel it. */
    private val handler = Handler(Looper.getMainLooper())
    override fun getLayoutResId(): Int = R.layout.activity_call_phone

    override fun initView() {

        ImmersionBar.with(this)
            .fitsSystemWindows(isFitsSystemWindows)
            .statusBarDarkFont(isDarkFont)
            .navigationBarColor(android.R.color.black)
            .init()

        // The engine start, login and delayed dial all run only when the bundle exists and has a
        // phone key. Otherwise the screen shows its controls and no call is placed.
        val bundle = intent.getBundleExtra("bundle")

        bundle?.let {
            if (it.containsKey("phone")) {
                phone = it.getString("phone")
                request_id = it.getString("request_id")
                account = it.getString("account")
                password = it.getString("password")
                domainName = it.getString("domainName")

                mBinding.tvCallPhone.text = if (phone.isNullOrEmpty()) "--" else phone
                println("account =============== ${account}")
                println("domainName =============== ${domainName}")
                println("phone =============== ${phone}")

                // Marks this screen as the newest one, so an older screen's delayed cleanup in
                // onDestroy skips loginOut and stop.
                opened++
                LinphoneManager.getInstance().init(this).start()
                LinphoneManager.getInstance().Login(account!!, password!!, domainName!!)

                LinphoneManager.getInstance().registerPhoneCallback(object : PhoneCallback(){
                    override fun outgoingInit(call: Call?, message: String?) {
                        super.outgoingInit(call, message)
                        println("outgoingInit =============== 1111111")
                        mBinding.tvCallDesc.visibility = View.VISIBLE
                        mBinding.callConnectTime.visibility = View.GONE
                        // Reports the dial stage with state 1. It sends the callback message as
                        // the description, whatever startTimeStr holds (empty before any connect)
                        // and no end time. message!! throws if the engine passes null.
                        mViewModel.callOver(request_id ?: "0",vosCallId,CALL_STATE_SUCESS,message!!,startTimeStr,"","SIP注册成功",System.currentTimeMillis().toString(),"","")


                    }

                    override fun callConnected(call: Call?, message: String?) {
                        super.callConnected(call, message)
                        println("callConnected =============== 2222222")
                        //统计通话时间
                        val now = System.currentTimeMillis()
                        mBinding.tvCallDesc.visibility = View.GONE
                        mBinding.callConnectTime.visibility = View.VISIBLE
                        // Resetting the base to now makes the timer show only connected time, not
                        // ringing time.
                        mBinding.callConnectTime.base = SystemClock.elapsedRealtime()
                        mBinding.callConnectTime.start()
                        if (startTime == 0L){
                            startTime = (SystemClock.elapsedRealtime() - mBinding.callConnectTime.base) / 1000

                        }
                        // Setting vosCallId and startTimeStr here is what later makes
                        // handleCallFinished report the call as connected.
                        vosCallId = LinphoneManager.getInstance().getVosCallId()
                        startTimeStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now))
                        mViewModel.callOver(request_id ?: "0",vosCallId,CALL_STATE_SUCESS,message!!,startTimeStr,"","通话成功",now.toString(),"","")


                    }

                    // End and release both go to handleCallFinished, and its guard keeps only the
                    // first of the two.
                    override fun callEnd(call: Call?, message: String?) {
                        super.callEnd(call, message)
                        handleCallFinished(message)


                    }
                    override fun callReleased(call: Call?, message: String?) {
                        super.callReleased(call, message)
                        handleCallFinished(message)

                    }
                    override fun error(error: String?) {
                        super.error(error)
                        println("error =============== 4444444444 ${error}")
                        // Saved before finishing so that handleCallFinished can choose the error
                        // wording and pass the text on. A null error becomes 未知错误.
                        callError = error ?: "未知错误"
                        handleCallFinished(error)
                    }

                })
                // The call starts one second after Login is issued, without waiting for any
                // registration callback, unless the screen has finished by then.
                handler.postDelayed({
                    // The foreground service starts right before dialling. handleCallFinished and
                    // onDestroy both stop it.
                    CallForegroundService.start(this@CallPhoneActivity)
                    LinphoneManager.getInstance().startCall(phone!!, false)
                }, 1000)




            }
        }


        // The mic icon starts as on and follows the engine's state only after the first tap.
        mBinding.microEnable.isSelected = true

        mBinding.llMicro.setOnClickListener {

            // The new state is the inverse of the engine's current state rather than of the icon,
            // so a tap always flips what the engine actually has.
            val micEnableState = !LinphoneManager.getInstance().micEnabled()

            if (micEnableState) {
                mBinding.microEnable.isSelected = true
                mBinding.microEnableText.text = "麦克风"
            } else {
                mBinding.microEnable.isSelected = false
                mBinding.microEnableText.text = "麦克风已关"
            }

            LinphoneManager.getInstance().enableMic(micEnableState)


        }

        // The Bluetooth label is set only if Bluetooth is the route when the screen opens. The
        // speaker icon's selected state is left unchanged.
        if (LinphoneManager.getInstance().isBluetoothAudioRouteCurrentlyUsed) {

            mBinding.speakerEnableText.text = "蓝牙"

        }

        mBinding.llSpeakerPhone.setOnClickListener {

            val speakerEnableState = !LinphoneManager.getInstance().speakerEnabled()

            if (speakerEnableState) {
                mBinding.speakerEnable.isSelected = true
                mBinding.speakerEnableText.text = "扬声器已开"
            } else {
                // When the speaker is turned off, the label reads 蓝牙 if a Bluetooth route is
                // available and 扬声器 otherwise.
                if (LinphoneManager.getInstance().isBluetoothAudioRouteAvailable) {
                    mBinding.speakerEnable.isSelected = false
                    mBinding.speakerEnableText.text = "蓝牙"
                } else {
                    mBinding.speakerEnable.isSelected = false
                    mBinding.speakerEnableText.text = "扬声器"
                }
            }

            LinphoneManager.getInstance().enableSpeaker(speakerEnableState)


        }

        mBinding.llHangUp.setOnClickListener {

            mBinding.callConnectTime.stop()

            isActiviteHandUp = true


            println("currentCall ======================= ${LinphoneManager.getInstance().getCurrentCall()}")
            // With an active call, closing is left to the end or release callback that follows
            // terminateCall. Without one, nothing else would close the screen, so it finishes
            // directly.
            if (LinphoneManager.getInstance().hasActiveCall()) {
                LinphoneManager.getInstance().terminateCall(null)
            } else {
                println("没有活跃通话，直接结束页面")
                handleCallFinished("主叫挂断")
            }




        }


    }


    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initListener() {

    }

    /**
     * Stops the timer and returns the whole seconds since its base. For example, a base of 10000
     * ms and a current time of 75500 ms gives 65. Before callConnected the base is never set here,
     * so the value is not a call length.
     */
    fun stopChronometerAndGetDuration(): Long {

        // 停止计时
        mBinding.callConnectTime.stop()

        // 计算总耗时（秒）
        val baseMillis = mBinding.callConnectTime.base
        val currentMillis = SystemClock.elapsedRealtime()
        return (currentMillis - baseMillis) / 1000


    }


    private fun handleCallFinished(message: String?) {
        if (hasHandledCallEnd) return
        hasHandledCallEnd = true
        // Cancels the pending dial, so a call that errors or is hung up within the first second is
        // never started.
        handler.removeCallbacksAndMessages(null)
        println("callFinished =============== 电话挂断：${message}")


        val now = System.currentTimeMillis()
        var state = ""
        var state_desc = ""
        // The return value is unused; only stopping the timer matters here.
        stopChronometerAndGetDuration()
        val downTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now))

        // A connected call reports state 1, described as 服务异常 if an error was seen, otherwise as
        // 主叫挂断 or 被叫挂断 depending on who hung up.
        if (startTimeStr.isNotEmpty()) {

            state = CALL_STATE_SUCESS

            if (callError.isNotEmpty()){
                state_desc = "服务异常"


            }else{
                state_desc = if (isActiviteHandUp) "主叫挂断" else "被叫挂断"
                callError = ""

            }

            //通话成功上传状态
            mViewModel.callOver(request_id ?: "0",
                vosCallId,
                state,
                state_desc,
                startTimeStr,
                downTime,
                state_desc,
                now.toString(),
                "",
                callError)
        } else {
            // A call that never connected reports state 0, with callError as the message and 主叫挂断
            // or 服务异常 as the description.
            state = CALL_STATE_FAIL

            state_desc = if (isActiviteHandUp) "主叫挂断" else "服务异常"
            //通话失败上传状态
            mViewModel.callOver(request_id ?: "0",
                vosCallId,
                state,
                callError,
                startTimeStr,
                downTime,
                state_desc,
                now.toString(),
                "",
                callError)


        }

        // 延迟处理收尾工作
        val activity = this
        // This uses a new Handler instead of the field, so the removeCallbacksAndMessages call in
        // onDestroy does not cancel the close. Logout is skipped if a call is still active by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({
            isActiviteHandUp = false
            startTime = 0L
            startTimeStr = ""
            vosCallId = ""
            if (!LinphoneManager.getInstance().hasActiveCall()) {
                LinphoneManager.getInstance().loginOut()
            }
            CallForegroundService.stop(activity)
            activity.finish()
        }, 1000)
    }
    override fun onDestroy() {
        super.onDestroy()
        println("onDestroy ================== 00000000")
        // Drops the pending dial if the screen closes within the first second.
        handler.removeCallbacksAndMessages(null)

        // The check runs at destroy time; if a call is active, the engine is neither logged out
        // nor stopped here. Nor is it when a newer call screen has opened in the meantime.
        if (!LinphoneManager.getInstance().hasActiveCall()) {
            val activity = this
            // A snapshot of the counter. If screen A closes with opened at 3 and screen B then
            // opens, raising it to 4, A's check of 3 == 4 fails and B's engine is left running.
            val screen = opened
            Handler(Looper.getMainLooper()).postDelayed({

                println("onDestroy ================== 111111")
                if (screen == opened) {
                    LinphoneManager.getInstance().loginOut()
                    LinphoneManager.getInstance().stop()
                    CallForegroundService.stop(activity)
                }
            }, 2000)

        }

    }

    /**
     * opened is read and written only in initView and in main-looper callbacks, so it is touched
     * only on the main thread.
     */
    companion object {
        /** Call screens opened so far; a closed screen's late cleanup leaves a newer call alone. */
        private var opened = 0
    }
}
