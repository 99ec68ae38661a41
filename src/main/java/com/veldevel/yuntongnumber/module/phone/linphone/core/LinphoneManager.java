/*
 * Wraps one process-wide Linphone SIP Core for the app and turns its events into app callbacks.
 * `init` builds the core from a preferences config, and `Login` adds a UDP proxy account. `start`
 * attaches the core listener and a GSM call-state listener, starts the core, and then calls
 * `core.iterate` every 20 ms on the main looper. The listener keeps shared state (`currentCall`,
 * `gsmCallActive`, `callWasConnected`, `previousCallState`, `lastNotifiedConnectedCall`) and
 * forwards events to the single registered `PhoneCallback` and `RegistrationCallback`. Public
 * methods dial, answer, decline and hang up calls and route audio through `AudioRouteUtils`. A 500
 * ms poll reports a connected call that vanished without reaching End, Released or Error.
 */
package com.veldevel.yuntongnumber.module.phone.linphone.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import com.selvenor.baselibrary.utils.ToastUtils;
import com.veldevel.yuntongnumber.module.phone.linphone.callback.PhoneCallback;
import com.veldevel.yuntongnumber.module.phone.linphone.callback.RegistrationCallback;
import com.veldevel.yuntongnumber.module.phone.linphone.utils.AudioRouteUtils;
import com.veldevel.yuntongnumber.module.phone.linphone.utils.LinphoneUtils;
import com.veldevel.yuntongnumber.module.phone.linphone.utils.LogUtils;

import java.util.Locale;

import org.linphone.core.AccountCreator;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.ErrorInfo;
import org.linphone.core.Factory;
import org.linphone.core.LogCollectionState;
import org.linphone.core.ProxyConfig;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;

/**
 * Single shared instance from `getInstance`; `init` must be called once before any method that
 * uses `core` or `mContext` without a null check.
 */
public class LinphoneManager {
    private static final String TAG = LinphoneManager.class.getName();
    /**
     * Created lazily by `getInstance` and never reset, so every caller shares one core and one set
     * of callbacks.
     */
    private static LinphoneManager INSTANCE;

    /**
     * The application context, so the long-lived singleton holds no reference to an Activity.
     */
    private Context mContext;
    private Core core;
    private PhoneCallback phoneCallback;
    private RegistrationCallback registrationCallback;
    private Call currentCall;
    private CorePreferences corePreferences;
    /**
     * State seen by the previous `onCallStateChanged` run; StreamsRunning compares it with
     * Connected to detect the first media start of a call.
     */
    private Call.State previousCallState = Call.State.Idle;
    /**
     * Set by the phone state listener for GSM ringing or off-hook, and also by the SIP listener
     * when an incoming or outgoing SIP call begins; while true, new incoming SIP calls are
     * declined as Busy.
     */
    private boolean gsmCallActive = false;
    /**
     * Guards `start` against running twice; `stop` and `loginOut` clear it so a later `start` can
     * set up the core again.
     */
    private boolean coreIsStart = false;
    /**
     * Posts the iterate loop on the main looper, so core listener callbacks fired from `iterate`
     * run on the main thread.
     */
    private final Handler coreIterateHandler = new Handler(Looper.getMainLooper());
    /**
     * True while the iterate loop keeps rescheduling itself; clearing it ends the loop after at
     * most one more run.
     */
    private boolean coreIterateRunning = false;
    
    /** 通话已建立标记，供通话监控轮询检测通话异常结束 */
    private boolean callWasConnected = false;
    /**
     * Runs the 500 ms poll that checks whether a connected call has disappeared from the core.
     */
    private final Handler callMonitorHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending poll, or null when no poll is running; kept so `stopCallMonitor` can cancel it.
     */
    private Runnable callMonitorRunnable;
    
    
    /**
     * Checks `INSTANCE` again inside the lock, so two threads racing on the first call still
     * create only one instance; the core is not created here but by `init`.
     */
    public static LinphoneManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LinphoneUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LinphoneManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context context
     * @return LinphoneManager
     */
    public LinphoneManager init(Context context) {
        this.mContext = context.getApplicationContext();
        // Turns on Linphone log collection and logcat output before the core exists, so the core's
        // startup is logged too.
        Factory.instance().enableLogCollection(LogCollectionState.Enabled);
        Factory.instance().enableLogcatLogs(true);
        corePreferences = new CorePreferences(mContext);
        // Copies the packaged assets before the core is created from the preferences' config.
        corePreferences.copyAssetsFromPackage();
        // Creates the core but does not start it; `start` calls `core.start` and begins the
        // iterate loop that makes the core progress.
        core = Factory.instance().createCoreWithConfig(corePreferences.getConfig(), mContext);
        return this;
    }


    /**
     * 登录
     *
     * @param userName userName
     * @param password password
     * @param domain   domain
     */
    public void Login(String userName, String password, String
            domain) {
        // Removes any earlier proxy account, so after login only the new account registers.
        core.clearProxyConfig();
        // The account creator is reset and then filled field by field; `createProxyConfig` adds
        // the resulting account to the core.
        AccountCreator accountCreator = core.createAccountCreator(corePreferences.getXmlrpcUrl());
        accountCreator.setLanguage(Locale.getDefault().getLanguage());
        accountCreator.reset();
        accountCreator.setUsername(userName);
        accountCreator.setPassword(password);
        accountCreator.setDisplayName(userName);
        accountCreator.setDomain(domain);
        // Registration and signalling for this account use UDP.
        accountCreator.setTransport(TransportType.Udp);
        LogUtils.e("22222222", "[LinphoneManager]账号 " + userName + " 域名 " + domain);
        // Returns before registration finishes; the outcome arrives later through
        // `onRegistrationStateChanged` and then `registrationCallback`.
        accountCreator.createProxyConfig();
    }

    /**
     * 注册状态回调
     *
     * @param registrationCallback registrationCallback
     * @return LinphoneManager
     */
    public LinphoneManager registrationCallback(RegistrationCallback registrationCallback) {
        // Replaces any earlier callback; only the latest one receives registration events, and a
        // null value silences them.
        this.registrationCallback = registrationCallback;
        return this;
    }

    /**
     * 注册拨打拨入回调
     *
     * @param phoneCallback phoneCallback
     * @return LinphoneManager
     */
    public LinphoneManager registerPhoneCallback(PhoneCallback phoneCallback) {
        // Replaces any earlier phone callback; each call event reaches at most one receiver.
        this.phoneCallback = phoneCallback;
        return this;
    }

    public void start() {
        if (!coreIsStart) {
            LogUtils.d(TAG, "[LinphoneManager] starting Linphone");
            coreIsStart = true;
            // Applies the core settings before `core.start` runs.
            initLinphone();
            // loginOut leaves the listener on the core; it is taken off first so it is added once.
            core.removeListener(mCoreListener);
            core.addListener(mCoreListener);
            // From Android 12 the call state reaches only a holder of READ_PHONE_STATE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Without the permission on Android 12 and later, no GSM listener is attached, and
                // `gsmCallActive` then changes only through SIP call events.
                TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
            // The core must be started before the iterate loop has anything to drive.
            core.start();
            // 开启定时时钟去调用core.iterate方法，必须要开，不然sip不会更新状态
            startCoreIterate();
        }
    }

    /**
     * 初始化linphone
     */
    private void initLinphone() {
        configureCore();
    }

    /**
     * 核心基本配置
     */
    private void configureCore() {
        // Ringing uses the native ringtone and vibration, and echo cancellation and the microphone
        // start enabled.
        core.setNativeRingingEnabled(true);
        core.setVibrationOnIncomingCallEnabled(true);
        core.setEchoCancellationEnabled(true);
        //启用或禁用自适应速率控制算法。自适应速率控制是一种自适应比特率算法，旨在在有损网络上实现最佳的实时网络行为。
        core.setAdaptiveRateControlEnabled(true);
        core.setMicEnabled(true);

        // Video capture and display are off at the core level, so calls are audio-only unless a
        // later step turns video on.
        core.setVideoCaptureEnabled(false);
        core.setVideoDisplayEnabled(false);

        // Session timers are disabled; incoming calls time out after 600 seconds, and an in-call
        // timeout of 0 disables that limit in Linphone.
        core.setSessionExpiresEnabled(false);
        core.setIncTimeout(600);
        core.setInCallTimeout(0);
    }

    /**
     * 拨打电话
     *
     * @param number number
     */
    public void startCall(String number, boolean isVideoCall) {
        // A blank or whitespace-only number, such as "  ", shows a toast and places no call.
        if (number.trim().isEmpty()) {
            ToastUtils.INSTANCE.show("请输入正确的呼叫号码");
            return;
        }

        try {
            // Linphone's `interpretUrl` turns a bare number into a SIP address using the default
            // account's domain.
            Address remoteAddress = core.interpretUrl(number);
            if (remoteAddress != null) {
                remoteAddress.setDisplayName(number);
            }

            // Passing null asks for parameters for a new outgoing call rather than parameters
            // derived from an existing one.
            CallParams params = core.createCallParams(null);
            if (params != null) {
                // On a low-bandwidth network the call is marked as low-bandwidth before the invite
                // is sent.
                if (LinphoneUtils.checkIfNetworkHasLowBandwidth(mContext)) {
                    LogUtils.d(TAG, "[LinphoneManager] Enabling low bandwidth mode!");
                    params.setLowBandwidthEnabled(true);
                }

                // Video is forced off in the call parameters and on the core before the invite.
                params.setVideoEnabled(false);
                core.setVideoCaptureEnabled(false);
                core.setVideoDisplayEnabled(false);

                // The new call's progress is reported only through `onCallStateChanged`, starting
                // with OutgoingInit.
                core.inviteAddressWithParams(remoteAddress, params);
            } else {
                core.inviteAddress(remoteAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 接受通话
     *
     * @param call call
     * @return int
     */
    public int answerCall(Call call) {
        LogUtils.d(TAG, "[LinphoneManager] 接听来电 " + call);
        // Parameters derived from the incoming call, so they start from what the call negotiated.
        CallParams params = core.createCallParams(call);
        if (params != null) {
            if (LinphoneUtils.checkIfNetworkHasLowBandwidth(mContext)) {
                LogUtils.d(TAG, "[LinphoneManager] 启用低带宽模式!");
                params.setLowBandwidthEnabled(true);
            }
            params.setVideoEnabled(false);
            core.setVideoCaptureEnabled(false);
            core.setVideoDisplayEnabled(false);

            // The final video flag comes from the remote side's offer through `isVideoCall`.
            params.setVideoEnabled(isVideoCall(call));
            // Returns Linphone's result for the accept; -1 means no parameters could be created
            // and nothing was accepted.
            return call.acceptWithParams(params);
        } else {
            return -1;

        }
    }

    public int declineCall(Call call) {
        String uriToRedirectTo = corePreferences.getVoiceMailUri();
        // Redirects to voicemail only when a voicemail URI exists and the preference is on;
        // otherwise it declines with reason Declined.
        if (uriToRedirectTo != null && corePreferences.isRedirectDeclinedCallToVoiceMail()) {
            Address to = core.interpretUrl(uriToRedirectTo);
            if (to != null) {
                LogUtils.d(TAG, "[LinphoneManager] 重定向 call " + call + " 语音信箱URI: " + uriToRedirectTo);
                return call.redirectTo(to);
            } else {
                // An uninterpretable voicemail URI returns -1 and leaves the call neither
                // redirected nor declined.
                return -1;
            }
        } else {
            LogUtils.d(TAG, "[LinphoneManager] 拒接电话" + call);
            return call.decline(Reason.Declined);
        }
    }


    /**
     * 挂断电话
     *
     * @param call 可为 null，此时自动解析当前活跃通话
     */
    public int terminateCall(Call call) {
        // Falls back in order: the argument, then the tracked `currentCall`, then the core's
        // current call, then the first call the core holds. For example, after `currentCall` was
        // nulled by End while a second call is still active, that second call is found and
        // terminated.
        if (call == null) call = currentCall;
        if (call == null && core != null) call = core.getCurrentCall();
        if (call == null && core != null && core.getCallsNb() > 0) call = core.getCalls()[0];
        LogUtils.d(TAG, "[LinphoneManager] 挂断电话 " + call);
        if (call == null) {
            LogUtils.d(TAG, "[LinphoneManager] 没有可挂断的通话");
            // Returns 0 both when there is nothing to hang up and, below, when the call has
            // already ended.
            return 0;
        }
        // 已终止（End/Released/Error）无需再次 terminate
        Call.State state = call.getState();
        if (state == Call.State.End || state == Call.State.Released || state == Call.State.Error) {
            LogUtils.d(TAG, "[LinphoneManager] 通话已结束，无需再次挂断，当前状态: " + state);
            return 0;
        }
        // Returns the core's result for the terminate; the End and Released events then reach the
        // listener.
        return call.terminate();
    }

    /**
     * 判断麦克风开启状态
     *
     * @return boolean
     */
    public boolean micEnabled() {
        return core.isMicEnabled();
    }

    /**
     * 判断扬声器开启状态
     *
     * @return b
     */
    public boolean speakerEnabled() {
        // True only when an output device exists and its type is Speaker; earpiece, headset and
        // Bluetooth all give false.
        return core.getOutputAudioDevice() != null && core.getOutputAudioDevice().getType() != null && core.getOutputAudioDevice().getType() == AudioDevice.Type.Speaker;
    }

    public boolean isBluetoothAudioRouteAvailable() {
        return AudioRouteUtils.isBluetoothAudioRouteAvailable(core);
    }

    public boolean isBluetoothAudioRouteCurrentlyUsed() {
        return AudioRouteUtils.isBluetoothAudioRouteCurrentlyUsed(core);
    }

    public void enableMic(Boolean isMicEnabled) {
        if (core != null) {
            core.setMicEnabled(isMicEnabled);
        }
    }

    /**
     * Turning the speaker off prefers Bluetooth when available and otherwise uses the earpiece; a
     * wired headset is not considered here.
     */
    public void enableSpeaker(boolean isSpeakerEnabled) {
        if (core != null) {
            if (isSpeakerEnabled) {
                AudioRouteUtils.routeAudioToSpeaker(core);
            } else {
                if (AudioRouteUtils.isBluetoothAudioRouteAvailable(core)) {
                    AudioRouteUtils.routeAudioToBluetooth(core);
                } else {
                    AudioRouteUtils.routeAudioToEarpiece(core);
                }
            }
        }
    }

    /**
     * call是否开启视频
     *
     * @param call call
     * @return b
     */
    public boolean isVideoCall(Call call) {
        // False when the remote parameters are null, such as before the remote side has sent any.
        CallParams remoteParam = call.getRemoteParams();
        return remoteParam != null && remoteParam.isVideoEnabled();
    }

    public void setVideoWindowId(TextureView mVideoView, TextureView mCaptureView) {
        if (core != null) {
            core.setNativeVideoWindowId(mVideoView);
            core.setNativePreviewWindowId(mCaptureView);
        }
    }

    public void stop() {
        // Clearing the flag lets a later `start` set up the listeners and the iterate loop again.
        coreIsStart = false;
        stopCoreIterate();
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        LogUtils.d(TAG, "[LinphoneManager] 注销 phone state listener");
        // Unregisters the GSM listener whether or not `start` registered it.
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // 先注销监听，再停止 core
        core.removeListener(mCoreListener);
        core.stop();
    }

    public void loginOut() {
        // Unlike `stop`, this leaves the core running and the iterate loop scheduled, so the core
        // keeps working after the account is cleared.
        coreIsStart = false;
        // 重置通话状态
        gsmCallActive = false;
        currentCall = null;
        if (core != null) {
            // With no calls, the proxy account is cleared right away.
            if (core.getCallsNb() == 0) {
                core.clearProxyConfig();
            } else {
                // 若还有活跃通话，先结束所有通话，再清理代理配置
                LogUtils.d(TAG, "[LinphoneManager] loginOut: 还有活跃通话，先结束所有通话");
                terminateAllCalls();
                // 延迟 500ms 后清理代理配置
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    if (core != null) core.clearProxyConfig();
                }, 500);
            }
        }
    }

    /**
     * 结束所有活跃通话
     */
    public void terminateAllCalls() {
        if (core != null) {
            try {
                // Any exception from the core is logged and swallowed, so `loginOut` continues
                // either way.
                core.terminateAllCalls();
            } catch (Exception e) {
                LogUtils.e(TAG, "[LinphoneManager] terminateAllCalls error: " + e.getMessage());
            }
        }
    }

    /**
     * 开启定时调用 core.iterate
     */
    private void startCoreIterate() {
        // Skips a second post, which would put two loops in the queue and double the iterate rate.
        if (coreIterateRunning) {
            return;
        }
        coreIterateRunning = true;
        coreIterateHandler.post(coreIterateRunnable);
    }

    /**
     * 停止定时调用
     */
    private void stopCoreIterate() {
        coreIterateRunning = false;
        // Removing the pending run and clearing the flag together stop the loop even if a run is
        // already executing.
        coreIterateHandler.removeCallbacks(coreIterateRunnable);
    }
    private final Runnable coreIterateRunnable = new Runnable() {
        @Override
        public void run() {
            if (core != null) {
                // Linphone advances SIP and media state and fires listener callbacks only from
                // within `iterate`.
                core.iterate();
            }

            // 每 20ms 再次调度，保持 linphone sip 时钟运行
            if (coreIterateRunning) {
                // A 20 ms delay gives about 50 iterations per second for as long as
                // `coreIterateRunning` stays true.
                coreIterateHandler.postDelayed(this, 20);
            }
        }
    };

    public Call getCurrentCall() {
        if (currentCall == null) {
            return null;
        }
        // Null when no call is tracked, which includes after End, Released or Error.
        return currentCall;
    }

    /** 获取当前通话的 CallId，无通话时返回空字符串 */
    public String getVosCallId() {
        try {
            // Also returns "" if reading the call log throws, so callers never see an exception.
            return currentCall != null ? currentCall.getCallLog().getCallId() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 当前是否有活跃通话
     */
    public boolean hasActiveCall() {
        // Counts every call the core holds, in any state, rather than looking at `currentCall`.
        return core != null && core.getCallsNb() > 0;
    }
    //region 注册状态监听

    CoreListenerStub mCoreListener = new CoreListenerStub() {
        @Override
        public void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message) {
            super.onRegistrationStateChanged(core, proxyConfig, state, message);
            LogUtils.d(TAG, "mCoreListener-state:" + state);
            switch (state) {
                case None:
                    if (registrationCallback != null) {
                        registrationCallback.registrationNone();
                    }
                    break;
                case Progress:
                    if (registrationCallback != null) {
                        registrationCallback.registrationProgress();
                    }
                    break;
                case Ok:
                    if (registrationCallback != null) {
                        registrationCallback.registrationOk();
                    }
                    break;
                case Cleared:
                    if (registrationCallback != null) {
                        registrationCallback.registrationClear();
                    }
                    break;
                case Failed:
                    if (registrationCallback != null) {
                        registrationCallback.registrationFailed();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            super.onCallStateChanged(core, call, state, message);
            LogUtils.e(TAG, "[LinphoneManager] Call state changed " + state + "     " + core.getCallsNb());
            if (call != null) {
                currentCall = call;
            }
            switch (state) {
                case IncomingReceived:
                case IncomingEarlyMedia:
                    //来电
                    if (gsmCallActive) {
                        LogUtils.d(TAG, "[LinphoneManager] Refusing the call with reason busy because a GSM call is active");
                        call.decline(Reason.Busy);
                        return;
                    }

                    if (phoneCallback != null) {
                        phoneCallback.incomingCall(currentCall, message);
                    }
                    // Marks the line busy so that further incoming SIP calls are refused.
                    gsmCallActive = true;
                    // A time of 0 answers immediately; otherwise the time is a delay in ms, so
                    // 3000 answers whatever `currentCall` is 3 seconds later.
                    if (corePreferences.isAutoAnswerEnabled()) {
                        int autoAnswerTime = corePreferences.getAutoAnswerTime();
                        if (autoAnswerTime == 0) {
                            LogUtils.d(TAG, "[LinphoneManager] 立即自动接听来电");
                            answerCall(currentCall);
                        } else {
                            LogUtils.d(TAG, "[LinphoneManager] " + autoAnswerTime + "ms后自动接听来电");
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.d(TAG, "[LinphoneManager] Auto answering call");
                                    // A caller who hung up meanwhile leaves no call to answer.
                                    if (currentCall != null) {
                                        answerCall(currentCall);
                                    }
                                }
                            }, autoAnswerTime);
                        }
                    }
                    break;
                case OutgoingInit:
                    //拨打
                    if (core.getCallsNb() == 1) {
                        if (!gsmCallActive) {
                            if (phoneCallback != null) {
                                phoneCallback.outgoingInit(currentCall, message);
                            }
                            gsmCallActive = true;
                        }
                    }
                    break;
                case OutgoingProgress:
                    // 拨打中
                    if (core.getCallsNb() == 1) {
                        // With the preference on, audio moves to Bluetooth while the outgoing call
                        // is ringing out.
                        if (corePreferences.isRouteAudioToBluetoothIfAvailable()) {
                            AudioRouteUtils.routeAudioToBluetooth(core);
                        }
                    }
                    break;
                case Connected:
                    // Starts the poll that catches a connected call ending without an End,
                    // Released or Error event.
                    callWasConnected = true;
                    startCallMonitor();
                    notifyCallConnectedIfNeeded(call, message);

                    break;
                case StreamsRunning:
                    // StreamsRunning can occur again after a call update; a previous state of
                    // Connected marks the first occurrence, and only then is audio routed to a
                    // headset or Bluetooth, unless the speaker is already in use.
                    if (core.getCallsNb() == 1) {
                        notifyCallConnectedIfNeeded(call, message);

                        if (previousCallState == Call.State.Connected) {
                            LogUtils.d(TAG, "[LinphoneManager] 第一次进入StreamsRunning状态，尝试将音频路由到可用的耳机或蓝牙设备");
                            if (!LinphoneManager.getInstance().speakerEnabled()) {
                                if (AudioRouteUtils.isHeadsetAudioRouteAvailable(core)) {
                                    AudioRouteUtils.routeAudioToHeadset(core);
                                } else if (corePreferences.isRouteAudioToBluetoothIfAvailable() && AudioRouteUtils.isBluetoothAudioRouteAvailable(core)) {
                                    AudioRouteUtils.routeAudioToBluetooth(core);
                                }
                            }
                        }
                    }
                    // 视频通话且无有线耳机、未使用蓝牙时，音频路由到扬声器
                    if (corePreferences.isRouteAudioToSpeakerWhenVideoIsEnabled() && currentCall.getCurrentParams().isVideoEnabled() && !AudioRouteUtils.isHeadsetAudioRouteAvailable(core)
                            && !AudioRouteUtils.isBluetoothAudioRouteCurrentlyUsed(core)) {
                        LogUtils.d(TAG, "[LinphoneManager] 视频通话，没有有线耳机，没有使用蓝牙，音频路由到扬声器");
                        AudioRouteUtils.routeAudioToSpeaker(core);
                    }
                    break;
                case End:
                    // 通话正常结束
                    stopCallMonitor();
                    callWasConnected = false;
                    logCallEnd(call, state, message);
                    if (phoneCallback != null) {
                        phoneCallback.callEnd(call, message);
                    }
                    if (core.getCallsNb() == 0) {
                        // Cleared only once the core holds no calls, so another active call still
                        // blocks new incoming calls.
                        gsmCallActive = false;
                    }
                    currentCall = null;
                    // Cleared so that the next call's Connected event is always reported.
                    lastNotifiedConnectedCall = null;
                    break;
                case Released:
                    // 通话释放
                    stopCallMonitor();
                    callWasConnected = false;
                    logCallEnd(call, state, message);
                    if (phoneCallback != null) {
                        phoneCallback.callReleased(call, message);
                    }
                    if (core.getCallsNb() == 0) {
                        gsmCallActive = false;
                    }
                    currentCall = null;
                    lastNotifiedConnectedCall = null;
                    break;
                case Error:
                    // 通话异常结束，按错误原因提示用户
                    stopCallMonitor();
                    callWasConnected = false;
                    logCallEnd(call, state, message);
                    // The user message is produced only when no other call remains; five reasons
                    // get specific text, and any other reason keeps "未知错误".
                    if (core.getCallsNb() == 0) {
                        String userMsg = "未知错误";
                        ErrorInfo errorInfo = call.getErrorInfo();
                        if (errorInfo != null) {
                            switch (errorInfo.getReason()) {
                                case Busy:
                                    userMsg = "用户忙线中";
                                    break;
                                case NotFound:
                                    userMsg = "找不到用户";
                                    break;
                                case Forbidden:
                                    userMsg = "不能给自己拨号";
                                    break;
                                case NotAcceptable:
                                    userMsg = "不兼容的媒体参数";
                                    break;
                                case IOError:
                                    userMsg = "网络出错";
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (phoneCallback != null) {
                            phoneCallback.error(userMsg);
                        }
                        gsmCallActive = false;
                    }
                    // `currentCall` is cleared even when other calls remain, although
                    // `gsmCallActive` stays set in that case.
                    currentCall = null;
                    lastNotifiedConnectedCall = null;
                    break;
                case Updating:
                case UpdatedByRemote:
                    LogUtils.d(TAG, "[LinphoneManager] Call updating: " + state);
                    break;
                default:
                    break;
            }

            // Recorded for every state except the Busy-decline path, which returns before reaching
            // this line.
            previousCallState = state;
        }
    };
    //endregion

    //region 手机状态监听 当手机状态不是空闲的时候不让拨打通话
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            LogUtils.d(TAG, "[LinphoneManager] 手机状态 " + state);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //无任何状态
                    gsmCallActive = false;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接起电话 状态
                    gsmCallActive = true;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //手机铃声响起 状态
                    gsmCallActive = true;
                    break;
                default:
                    gsmCallActive = false;
                    break;
            }
        }
    };
    //endregion

    // region 通话异常监控：检测通话未走正常结束路径
    private void startCallMonitor() {
        // Cancels any earlier poll so that only one is pending at a time.
        stopCallMonitor();
        callMonitorRunnable = new Runnable() {
            @Override
            public void run() {
                // 通话曾建立但 Core 已无通话，视为异常结束
                if (callWasConnected && core != null && core.getCallsNb() == 0) {
                    LogUtils.e(TAG, "[LinphoneManager] 检测到通话异常结束，主动触发回调");
                    callWasConnected = false;
                    currentCall = null;
                    gsmCallActive = false;
                    if (phoneCallback != null) {
                        phoneCallback.callEnd(null, "通话异常结束");
                    }
                } else if (callWasConnected) {
                    callMonitorHandler.postDelayed(this, 500);
                }
            }
        };
        callMonitorHandler.postDelayed(callMonitorRunnable, 500);
    }

    private void stopCallMonitor() {
        if (callMonitorRunnable != null) {
            callMonitorHandler.removeCallbacks(callMonitorRunnable);
            callMonitorRunnable = null;
        }
    }
    // endregion

    /***
     * 获取登录状态
     */
    public void getLoginState() {
        // Broadcasts the default account's state as an int in the "LoginState" extra; nothing is
        // sent when there is no core or no default account.
        if (core != null && core.getDefaultAccount() != null) {
            Intent intent = new Intent("com.wykj.phone.LoginState");
            int loginState = core.getDefaultAccount().getState().toInt();
            intent.putExtra("LoginState", loginState);
            mContext.sendBroadcast(intent);
        }

    }

    /** 记录最后一次触发了 callConnected 回调的通话，避免 Connected 和 StreamsRunning 重复通知 */
    private Call lastNotifiedConnectedCall;

    /**
     * 每个通话只触发一次 {@link PhoneCallback#callConnected}。
     * Connected 和 StreamsRunning 都会调用此方法，因此加去重逻辑。
     */
    private void notifyCallConnectedIfNeeded(Call call, String message) {
        // When no callback is set, the call is not recorded, so a callback registered later still
        // gets `callConnected` on the next StreamsRunning.
        if (phoneCallback == null) {
            return;
        }
        if (lastNotifiedConnectedCall == call) {
            return;
        }
        lastNotifiedConnectedCall = call;
        phoneCallback.callConnected(call, message);
    }

    /** 记录通话结束信息 */
    private void logCallEnd(Call call, Call.State state, String message) {
        // A failure while reading the remote address logs an empty URI instead of stopping the log
        // line.
        String remoteUri;
        try {
            remoteUri = call.getRemoteAddress() != null ? call.getRemoteAddress().asStringUriOnly() : "";
        } catch (Exception e) {
            remoteUri = "";
        }
        String callId = call.getCallLog() != null ? call.getCallLog().getCallId() : "";
        ErrorInfo errorInfo = call.getErrorInfo();
        String errorReason = errorInfo != null ? String.valueOf(errorInfo.getReason()) : "";
        // -1 marks that there was no ErrorInfo; the duration comes from Linphone's `getDuration`,
        // which is in seconds.
        int errorCode = errorInfo != null ? errorInfo.getProtocolCode() : -1;
        String errorProtocol = errorInfo != null ? errorInfo.getProtocol() : "";
        String reason = String.valueOf(call.getReason());
        int duration = call.getDuration();
        LogUtils.e(TAG, "[CallEnd] state=" + state + " message=" + message
            + " reason=" + reason + " errorReason=" + errorReason
            + " errorCode=" + errorCode + " errorProtocol=" + errorProtocol
            + " duration=" + duration + " callId=" + callId
            + " remote=" + remoteUri);
    }
}
