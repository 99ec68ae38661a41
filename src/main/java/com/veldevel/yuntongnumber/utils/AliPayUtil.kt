/*
 * Starts an Alipay SDK payment and reports its outcome. payV2 runs the blocking PayTask.payV2 call
 * on a new background thread, then hands the returned map to handlePayResult on that same thread.
 * handlePayResult reads the status through PayResult and posts every UI effect to the main looper,
 * because it is not running on the main thread: a toast in each case and, on success, an EventBus
 * MessageEvent("aliPaySuccess").
 */
package com.veldevel.yuntongnumber.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.alipay.PayResult
import com.veldevel.yuntongnumber.event.MessageEvent
import org.greenrobot.eventbus.EventBus

object AliPayUtil {
    var outTradeNo = ""

    private const val SDK_PAY_FLAG = 1

    /**
     * Only SDK_PAY_FLAG is handled; any other msgWhat does nothing. Status "9000" leads to the
     * success toast and event, "6001" to the cancel toast, and every other status to the failure
     * toast.
     */
    private fun handlePayResult(activity: Activity, msgWhat: Int, result: Map<String, String>) {
        when (msgWhat) {
            SDK_PAY_FLAG -> {
                val resultObj = PayResult(result)
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val resultInfo: String = resultObj.getResult()
                val resultStatus: String = resultObj.getResultStatus()
                println("支付宝支付resultStatus: $resultStatus")
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    //支付成功
                    Handler(Looper.getMainLooper()).post {
                        ToastUtils.show("支付成功", 0)
                    }
                    // The success event goes in its own main-thread message, queued after the
                    // toast, so EventBus delivers it from the main thread.
                    Handler(Looper.getMainLooper()).post {
                        EventBus.getDefault()
                            .post(MessageEvent("aliPaySuccess"))
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    Handler(Looper.getMainLooper()).post {
                        ToastUtils.show("用户取消支付", 0)
                    }
                } else {
                    //支付失败
                    Handler(Looper.getMainLooper()).post {
                        ToastUtils.show("支付失败", 0)
                    }
                }
            }
            else -> {}
        }
    }


    //商品支付
    fun payV2(activity: Activity, orderInfo: String) {
        println("################## orderInfo: $orderInfo")
        // PayTask.payV2 blocks until the Alipay flow ends, so the whole call runs on the thread
        // started below rather than on the caller's thread.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())


            handlePayResult(activity, SDK_PAY_FLAG, result)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
