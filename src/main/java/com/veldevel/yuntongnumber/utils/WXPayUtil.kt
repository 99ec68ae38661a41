/*
 * Connects to the WeChat SDK and sends payment requests. regToWx creates and registers the API and
 * also registers a receiver that registers the app again whenever the SDK's refresh broadcast
 * arrives. wxPay builds a PayReq from a prepay id. regToWx must run first; until then api is null
 * and wxPay sends nothing. unregWxReceiver undoes the receiver registration.
 */
package com.veldevel.yuntongnumber.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.selvenor.baselibrary.Constants
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

object WXPayUtil {
    private var api: IWXAPI? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            api?.registerApp(ICommonKey.Value.WEICHAT_APP_ID)
        }
    }

    fun regToWx(activity: Activity) {
        api = WXAPIFactory.createWXAPI(activity, ICommonKey.Value.WEICHAT_APP_ID, true)
        api?.registerApp(ICommonKey.Value.WEICHAT_APP_ID)
        // Exported, so broadcasts sent from other apps can reach the receiver.
        ContextCompat.registerReceiver(activity, receiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), ContextCompat.RECEIVER_EXPORTED)
    }

    fun unregWxReceiver(activity: Activity) {
        // Android throws IllegalArgumentException if the receiver was never registered with this
        // activity.
        activity.unregisterReceiver(receiver)
    }

    fun wxPay(prepayId: String?) {
        val req = PayReq()
        req.appId = ICommonKey.Value.WEICHAT_APP_ID
        req.partnerId = Constants.APP_ID
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        // 32 random hex characters: a UUID with its four dashes removed.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "")
        // Seconds, not milliseconds; for example, 1700000000123 ms becomes "1700000000".
        req.timeStamp = (System.currentTimeMillis() / 1000).toString()
        api?.sendReq(req)
    }
}
