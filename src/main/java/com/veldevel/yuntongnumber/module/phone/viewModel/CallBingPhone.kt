/*
 * Checks with the server whether a number may be dialed, and then either opens the call screen or
 * reports why the call is refused. postCallBindData posts the number as JSON and parses the raw
 * reply by hand. When status is 1, it tells the callback and passes the returned order id and SIP
 * credentials to CallPhoneActivity in a Bundle. Any other status routes the server's error code
 * through verPhoneError, which shows a toast, a warning dialog or the account-ban screen. The
 * object keeps no state, and each call works only on the Activity it is given.
 */
package com.veldevel.yuntongnumber.module.phone.viewModel

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.selvenor.baselibrary.http.base.RetrofitRequest
import com.selvenor.baselibrary.utils.IntentUtils
import com.selvenor.baselibrary.utils.LogUtils
import com.selvenor.baselibrary.utils.ToastUtils
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.home.activity.AccountBanActivity
import com.veldevel.yuntongnumber.module.phone.activity.CallPhoneActivity
import com.veldevel.yuntongnumber.module.phone.callback.PhoneBindCallback

import org.json.JSONObject

/**
 * Holds no fields, so the functions can be called from any screen without setup.
 */
object CallBingPhone {

    /**
     * 拨打电话校验，成功后进入通话页面，失败时按错误码提示
     */
    suspend fun postCallBindData(context: Activity, phoneNum: String, callback: PhoneBindCallback) {
        // The request, parsing and screen launch share one try, so a network error or a body that
        // is not JSON (the JSONObject constructor throws) ends in the same generic toast at the
        // bottom.
        try {
            val dataObj = JSONObject().apply {
                put("calledNumber", phoneNum)//被叫号码
            }
            // The body comes back as a plain string and is parsed with org.json below, not through
            // the ApiResponse type that PhoneApi.callBind declares for the same path.
            val result: String = RetrofitRequest.postJson("https://203.0.113.10:8089/api/talk/phoneCall/callAlert", dataObj)
            // The SIP password is masked, as in the lines below.
            val info = "拨打电话校验 返回原始JSON：" + result.replace(Regex("(\"vosPwd\"\\s*:\\s*\")[^\"]*"), "$1***")
            println(info)
            val result_obj = JSONObject(result)
            // optInt gives 0 when "status" is missing or not numeric, so such a reply takes the
            // failure branch.
            val status = result_obj.optInt("status")
            if (status == 1) {  //成功
                val data_obj = result_obj.optJSONObject("data");
                // If status is 1 but "data" is absent, nothing happens: no callback, no toast and
                // no call screen.
                data_obj?.let {
                    // optString returns "" for a missing key, so absent fields reach callPhone as
                    // empty strings, not null.
                    val id = data_obj.optString("id");
                    val vosName = data_obj.optString("vosName");
                    val vosPwd = data_obj.optString("vosPwd");
                    val vosServer = data_obj.optString("vosServer");

                    print("callOrderId =========== " + id)
                    print("vosName =========== " + vosName)
                    print("vosPwd =========== ***")
                    print("vosServer =========== " + vosServer)

                    // The callback fires before the call screen is started, so whatever it does
                    // runs ahead of the activity launch.
                    callback.complete();
                    callPhone(context, phoneNum, id, vosName, vosPwd, vosServer)
                }
            }
            else {  //失败
                // The error code is read from the top level, while msg and recoveryDate come from
                // "data". Without "data" the code is ignored and only the generic toast shows.
                val error = result_obj.optString("error");
                val data_obj = result_obj.optJSONObject("data");
                data_obj?.let {
                    val msg = data_obj.optString("msg");
                    val recoveryDate = data_obj.optString("recoveryDate");
                    print("msg =========== " + msg)
                    print("time =========== " + recoveryDate)
                    // An empty error code with data present gets the generic toast rather than a
                    // routed message.
                    if (!error.isNullOrEmpty()) {
                        verPhoneError(context, error, recoveryDate, msg)
                    }
                    else {
                        ToastUtils.show("电话校验失败");
                    }
                } ?: ToastUtils.show("电话校验失败");
            }
        } catch (e: Exception) {
            ToastUtils.show("电话校验失败");
            println("拨打电话校验 ################ Exception：${e.message}")
        }
    }

    /**
     * Packs the call details under the keys request_id, phone, account, password and domainName.
     * vosServer goes under domainName, and the callback id goes under request_id.
     */
    private fun callPhone(activity: Activity, phone: String, id: String, vosName: String, vosPwd: String, vosDomain: String) {
        println("it.sip.account =============== " + vosName);
        println("it.sip.password =============== ***");
        println("it.sip.domain_name =============== " + vosDomain);

        // Every log line here replaces the password with ***. The phone number appears only in
        // this LogUtils line.
        LogUtils.e(phone + "," + vosName + ",***," + vosDomain)
        println("account00 =============== " + vosName);
        println("password00 =============== ***");
        println("domainName00 =============== " + vosDomain);

        val bundle = Bundle()
        bundle.putString("request_id", id)
        bundle.putString("phone", phone)
        bundle.putString("account", vosName)
        bundle.putString("password", vosPwd)
        bundle.putString("domainName", vosDomain)
        IntentUtils.startActivity(activity, CallPhoneActivity::class.java, bundle)
    }

    /**
     * 拨打电话前的报错方式
     */
    fun verPhoneError(context: Activity, errorCode: String, time: String, errorData: String) {

        // Each code leads to one of four outcomes: a toast of the server text, a dialog, the ban
        // screen, or nothing. For example, PHONE_LIMIT with time "X" opens AccountBanActivity,
        // while PHONE_LIMIT with an empty time shows a dialog.
        when (errorCode) {
            "PARAM_ERROR",
            "SIGNATURE_ERROR",
            "FAILED",
            "TENANT_ID_NOT_FOUND",
            "NOT_FOUND",
            "HTTP_ERROR",
            "NO_PERMISSION" -> ToastUtils.show(errorData);
            "PHONE_BLACK" -> {
                // The built-in text is used only when the server sends an empty msg.
                val showMessage = errorData.ifEmpty { "系统检测到您的通话中可能存在谩骂、骚扰、色情、催收等不当言语，已暂停您的通话功能。您仍可使用加密短信功能，请文明沟通、合理使用平台服务。" };
                showErrorDialog(context, showMessage, "")
            }
            "PHONE_LIMIT" -> {
                val showMessage = errorData.ifEmpty { "系统检测到您的账号近期在使用加密电话或加密短信过程中存在违规使用情况，系统已对您的账号自动做出处罚，请合法合规使用。" };
                // A recovery time turns the limit into the full ban screen, which receives the
                // message and time by Bundle keys.
                if (time.isEmpty()) {
                    showErrorDialog(context, showMessage, "")
                }
                else {
                    val bundle = Bundle()
                    bundle.putString("message", showMessage)
                    bundle.putString("time", time)
                    IntentUtils.startActivity(context, AccountBanActivity::class.java, bundle)
                }
            }
            "PHONE_INFO",
            "PHONE_WARNING" -> {
                // These two codes have no fallback text, so an empty msg shows nothing at all.
                if (errorData.isNotEmpty()) {
                    showErrorDialog(context, errorData, "")
                }
            }
            "PHONE_OFTEN_CALL" -> {
                val showMessage = errorData.ifEmpty { "当前号码呼叫频繁，您可稍后再试，或者更换其他号码进行呼叫，也可使用加密短信进行联系！" };
                // The time argument alone decides whether the dialog shows the recovery-time row,
                // so an empty time hides it.
                if (time.isEmpty()) {
                    showErrorDialog(context, showMessage, "")
                }
                else {
                    showErrorDialog(context, showMessage, time)
                }
            }
            else -> showErrorDialog(context, errorData, "")
        }
    }


    /**
     * 显示错误弹窗
     */
    private fun showErrorDialog(activity: Activity, msg: String, time: String) {
        // Posting to the main looper builds the dialog on the UI thread whatever thread the caller
        // is on. It runs after this method has returned.
        Handler(Looper.getMainLooper()).post {
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflate: View = View.inflate(activity, R.layout.dialog_call_warn_layout, null);
            val tv_content: TextView = inflate.findViewById(R.id.tv_content)
            val ll_sure: LinearLayout = inflate.findViewById(R.id.ll_sure)
            val tv_content1: TextView = inflate.findViewById(R.id.tv_content1)
            val tv_content2: TextView = inflate.findViewById(R.id.tv_content2)
            val ll_warn_tip: LinearLayout = inflate.findViewById(R.id.ll_warn_tip)
            ll_sure.setOnClickListener { dialog.dismiss() }
            // The recovery-time views appear only for a non-empty time. Among the callers shown,
            // only PHONE_OFTEN_CALL can pass one.
            if (time.isNotEmpty()) {
                tv_content1.visibility = View.VISIBLE
                tv_content2.visibility = View.VISIBLE
                ll_warn_tip.visibility = View.VISIBLE

                tv_content1.text = "此号码恢复时间为:"
                tv_content2.text = time

            }
            //自定义布局应该在这里添加，要在dialog.show()的前面
            dialog.setContentView(inflate)
            tv_content.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tv_content.text = msg

            // The dialog can be closed by a tap outside it or by ll_sure.
            dialog.setCanceledOnTouchOutside(true)  //点击弹框外部可取消

            val window = dialog.window
            window!!.setGravity(Gravity.CENTER)  //可以自定义弹框的位置
            window.setWindowAnimations(R.style.main_menu_animStyle)  //添加动画
            // The layout is set after setContentView and before show, so the dialog is full width
            // and its height fits the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.show()
        }
    }



}
