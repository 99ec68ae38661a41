/*
 * Turns request failures into toasts: handlingApiExceptions reacts to status codes the server puts
 * in a response body, and handlingExceptions to exceptions thrown by Retrofit, the network or
 * Gson. BaseRepository calls them before it builds its failed or error result.
 */
package com.selvenor.baselibrary.http.base

import com.selvenor.baselibrary.base.BaseApplication
import com.selvenor.baselibrary.utils.ToastUtils
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Only codes 3001 and 4003 show a toast; any other code shows nothing, and msg is never displayed.
 */
fun handlingApiExceptions(code: Int?, msg: String?): Unit? {
    return when (code) {
        3001 -> {
            //非法Token
            ToastUtils.show("token is expired")
        }

        4003 -> ToastUtils.show("params is error")
        else -> msg?.let { }
    }
}


/**
 * 全局处理异常
 */
fun handlingExceptions(e: Throwable) {
    // Throwable types not matched below fall through without any toast.
    when (e) {
        //处理http错误
        is HttpException -> {
            when (e.code()) {
                // The only case in either handler that does more than toast: it also calls
                // logOutActivity on the application instance.
                401 -> {
                    ToastUtils.show("Your account has been logged in by other clients. If it is not operated by yourself, please change your log in password immediately")
                    BaseApplication.instance.logOutActivity("Your account has already been logged in on another device. Please check whether your password is leaked. If you need to log in again, please click the \"Login\" button")
                }

                404 -> {
                    ToastUtils.show("Server path not found")
                }

                408, 504 -> {
                    ToastUtils.show("Time out")
                }

                500, 503 -> {
                    ToastUtils.show("Server exception")
                }

                else -> {
                    ToastUtils.show(e.message().toString())
                }
            }
        }

        is SocketTimeoutException -> {
            //网络超时
            ToastUtils.show("SocketTimeoutException")
        }

        is ConnectException -> {
            //均视为网络错误
            ToastUtils.show("ConnectException")
        }

        is JsonParseException -> {
            ToastUtils.show("JsonParseException")
        }
    }
}
