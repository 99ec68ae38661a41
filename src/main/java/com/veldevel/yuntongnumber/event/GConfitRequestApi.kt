/*
 * Sends two requests for a logged-in user through RetrofitRequest and acts on their JSON replies.
 * The call-ban check either stores two coin thresholds on the application instance or passes the
 * server's error code to verPhoneError, which shows a dialog or opens the ban screen. The trial
 * submission records a used trial on the cached user info. Both requests return early when there
 * is no token and catch every exception, printing only its message. Dialogs are posted to the main
 * looper, so the suspend functions can run on any thread.
 */
package com.veldevel.yuntongnumber.event

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.selvenor.baselibrary.http.base.BaseApi
import com.selvenor.baselibrary.http.base.RetrofitRequest
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.home.activity.AccountBanActivity
import org.json.JSONObject

object GConfitRequestApi {
    /**
     * 拨打黑名单校验-用户封禁信息
     */
     suspend fun  postPhoneBanData(context: Context) {
        // Without a token no request is sent and the stored thresholds keep their earlier values.
        if (MVVMApplication.instance.token.isNullOrEmpty()) return
        val param = JSONObject()
        try {
            val result : String = RetrofitRequest.postJson(BaseApi.CALL_PHONE_BAN_URL, param)
            println("黑名单校验-用户封禁信息 返回原始JSON：" + result)
            val jsonObject = JSONObject(result)
            val resStatus = jsonObject.optInt("status")
            if (resStatus == 1) {
                val jsonData = jsonObject.optJSONObject("data")

                if (jsonData != null) {

                    // Each key falls back on its own default: a data object without limitCoin sets
                    // minQtyCnt to 10, and one without warnCoin sets maxQtyCnt to 100. A missing
                    // data object changes neither value.
                    MVVMApplication.instance.minQtyCnt = jsonData.optInt("limitCoin", 10)
                    MVVMApplication.instance.maxQtyCnt = jsonData.optInt("warnCoin", 100)
                }
            } else {
                val msgError = jsonObject.optString("error")
                val jsonData = jsonObject.optJSONObject("data")
                if (jsonData != null) {
                    val msg = jsonData.optString("msg")
                    val time = jsonData.optString("recoveryDate")
                    print("msg =========== $msg")
                    print("time =========== $time")
                    // If the error code is empty, no UI is shown, even when data carries a message
                    // and a recovery date.
                    if (msgError.isNotEmpty()) {
                        verPhoneError(context,msgError, time, msg)
                    }
                }
            }
        } catch (e: Exception) {
            println("黑名单校验-用户封禁信息 ################ Exception：" + e.message)
        }
    }

    /**
     * Unknown codes do nothing. PHONE_WARNING and PHONE_INFO show only a non-empty server message.
     * The other three codes fall back to built-in text. Only PHONE_OFTEN_CALL passes the recovery
     * time to the dialog. For PHONE_LIMIT, a non-empty time opens AccountBanActivity instead, with
     * "message" and "time" extras.
     */
    fun verPhoneError(context: Context,errorCode: String, time: String, errorData: String) {
        when (errorCode) {
            "PHONE_WARNING","PHONE_INFO" -> if (errorData.isNotEmpty()) showErrorDialog(context,errorData, "")
            "PHONE_OFTEN_CALL" -> {
                val msg = if (errorData.isEmpty()) "当前号码呼叫频繁，您可稍后再试，或者更换其他号码进行呼叫，也可使用加密短信进行联系！" else errorData
                // With an empty time the dialog shows only the message, because the recovery rows
                // stay at their layout default.
                if (time.isEmpty()) showErrorDialog(context,msg, "") else showErrorDialog(context,msg, time)
            }
            "PHONE_BLACK" -> {
                val msg = if (errorData.isEmpty()) "系统检测到您的通话中可能存在谩骂、骚扰、色情、催收等不当言语，已暂停您的通话功能。您仍可使用加密短信功能，请文明沟通、合理使用平台服务。" else errorData
                showErrorDialog(context,msg, "")
            }
            "PHONE_LIMIT" -> {
                val msg = if (errorData.isEmpty()) "系统检测到您的账号近期在使用加密电话或加密短信过程中存在违规使用情况，系统已对您的账号自动做出处罚，请合法合规使用。" else errorData
                if (time.isEmpty()) {
                    showErrorDialog(context,msg, "")
                } else {
                    val bundle = Bundle()
                    bundle.putString("message",msg)
                    bundle.putString("time", time)
                    IntentUtils.startActivity(context, AccountBanActivity::class.java, bundle)
                }
            }
        }
    }

    private fun showErrorDialog(context: Context,msg: String, time: String) {
        // Posting to the main looper lets background coroutines trigger the dialog. The dialog is
        // built after the main thread's pending work.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val dialog = Dialog(context, R.style.DialogTheme)
            val contentView = View.inflate(context, R.layout.dialog_call_warn_layout, null)
            val msgTv = contentView.findViewById<TextView>(R.id.tv_content)
            val ok = contentView.findViewById<LinearLayout>(R.id.ll_sure)
            val tv1 = contentView.findViewById<TextView>(R.id.tv_content1)
            val tv2 = contentView.findViewById<TextView>(R.id.tv_content2)
            val llTip = contentView.findViewById<LinearLayout>(R.id.ll_warn_tip)
            // Tapping the confirm row or touching outside the dialog both dismiss it.
            ok.setOnClickListener { dialog.dismiss() }
            // Only a non-empty time makes the label, the time text and the tip row visible.
            if (time.isNotEmpty()) {
                tv1.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                llTip.visibility = View.VISIBLE
                tv1.text = "\u6B64\u53F7\u7801\u6062\u590D\u65F6\u95F4\u4E3A:"
                tv2.text = time
            }
            dialog.setContentView(contentView)
            msgTv.textAlignment = View.TEXT_ALIGNMENT_CENTER
            msgTv.text = msg
            dialog.setCanceledOnTouchOutside(true)
            val dialogWindow = dialog.window
            dialogWindow!!.setGravity(Gravity.CENTER)
            dialogWindow.setWindowAnimations(R.style.main_menu_animStyle)
            // Full width and content height make the centered dialog span the screen horizontally.
            dialogWindow.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.show()
        }
    }

    /**
     * 提交免费试用次数
     */
    suspend fun  sumbitTrailCnt(context: Context, idx : String) {
        // The trial submission needs a token for the same reason as the ban check.
        if (MVVMApplication.instance.token.isNullOrEmpty()) return
        val param = JSONObject()
        try {
            // Each call reports one use, sent as the string "1" together with the caller's idx.
            param.put("cnt", "1")
            param.put("idx", idx)
            val result : String = RetrofitRequest.postJson("https://203.0.113.10:8089/api/user/add-trial-cnt", param) as String
            println("免费试用-提交 返回原始JSON：" + result)
            val jsonObject = JSONObject(result)
            val resStatus = jsonObject.optInt("status")
            if (resStatus == 1) {
                // Both idx "0" and "1" mark trialCnt, while "2" marks trialCnt2. Any other idx, or
                // a status other than 1, leaves local state untouched. A null userInfo throws
                // here, and the catch below handles it.
                when (idx) {
                    "0", "1" -> {
                        MVVMApplication.instance.userInfo!!.trialCnt=1
                    }

                    "2" -> {
                        MVVMApplication.instance.userInfo!!.trialCnt2=1
                    }
                }
            }
        } catch (e: Exception) {
            println("免费试用-提交 ################ Exception：" + e.message)
        }
    }
}
