/*
 * Runs each network call through one result pipeline: executeHttp waits half a second, runs the
 * request block and maps the outcome to an empty, success, failed or error ApiResponse, calling
 * the toast handlers in HttpError on failure. The helper methods build request maps for
 * subclasses, either plain key-value maps that drop null values or a single "data" entry holding
 * the encrypted JSON of the parameters.
 */
package com.selvenor.baselibrary.http.base

import android.util.ArrayMap
import com.selvenor.baselibrary.http.bean.ApiEmptyResponse
import com.selvenor.baselibrary.http.bean.ApiErrorResponse
import com.selvenor.baselibrary.http.bean.ApiFailedResponse
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.http.bean.ApiSuccessResponse
import com.selvenor.baselibrary.utils.EncryptionUtils
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.util.LinkedHashMap
import java.util.TreeMap

open class BaseRepository {
    //  OKhttp 请求模板解包
    suspend fun <T : Any> executeHttp(
        block: suspend () -> ApiResponse<T>,
    ): ApiResponse<T> {
        // 请求前延迟
        delay(500L)
        // Every non-cancellation throwable from the block, such as HTTP, timeout or JSON errors,
        // becomes an ApiErrorResponse instead of being rethrown.
        val response = try {
            block()
        } catch (e: Throwable) {
            // A cancelled caller stops here; cancellation is no request error.
            if (e is CancellationException) throw e
            return handleHttpError(e)
        }
        return handleHttpOk<T>(response)
    }

    /**
     * 处理http请求正常的结果
     */
    private fun <T> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        return if (data.isSuccess()) {
            getHttpSuccessResponse(data)
        } else {
            //处理各种失败
            handlingApiExceptions(data.status, data.error)
            // The status goes to the global handler first, then the payload is kept as text, so a
            // null data turns into the string "null".
            ApiFailedResponse(data.status, data.error, data.data.toString())

        }
    }


    /**
     * 处理其他请求异常
     */
    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        e.printStackTrace()
        //异常全局处理
        handlingExceptions(e)
        return ApiErrorResponse(e)
    }

    /**
     * 统一返回结果处理
     */
    private fun <T> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        //里面数据是空 或者 集合长度为空
        return when (val data = response.data) {
            // A null payload and an empty List both become ApiEmptyResponse; other empty
            // collections or maps are not checked and count as success.
            null -> ApiEmptyResponse()
            is List<*> -> {
                if (data.isEmpty()) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(response.data)
                }
            }

            else -> ApiSuccessResponse(response.data)
        }
    }

    /**
     * 键值对参数，跳过空值
     */
    open fun getParams(keys: Array<String>, values: Array<out Any?>): MutableMap<String, Any> {
        // TreeMap sorts by key, so argument order does not matter; keys and values pair by index,
        // e.g. keys [b, a] with values [1, null] give {b=1}.
        val dataParams = TreeMap<String, Any>()
        for (index in values.indices) {
            values[index]?.let { dataParams[keys[index]] = it }
        }
        return dataParams
    }


    /**
     * 加密入口
     */
    open fun encrypt(keys: Array<String>, values: Array<out Any?>): Map<String, String> {
        val dataParams = TreeMap<String, String>()
        for (index in values.indices) {
            if (values[index] != null)
                dataParams[keys[index]] = values[index].toString()
        }
        // Sorted keys and string values make equal inputs give the same JSON, e.g. keys [page,
        // size] with values [1, null] give {"page":"1"}.
        val json = Gson().toJson(dataParams)
        val cipherText = EncryptionUtils.encrypt(json)

        // 密文放入 data 字段
        val paramBase: MutableMap<String, String> = ArrayMap()
        paramBase["data"] = cipherText
        return paramBase
    }


    /**
     * 加密入口
     */
    open fun encrypt(params: String): Map<String, String> {

        val cipherText = EncryptionUtils.encrypt(params)

        // 密文放入 data 字段
        val paramBase: MutableMap<String, String> = ArrayMap()
        paramBase["data"] = cipherText
        return paramBase
    }


    /**
     * 对象
     */
    open fun getParams(any: Any): Map<String, Any?> {
        // Reads declared fields only, private ones included and inherited ones excluded, keeping
        // null values, in the order reflection returns them.
        val dataParams = LinkedHashMap<String, Any?>()
        val clz = any.javaClass
        val declaredFields = clz.declaredFields
        declaredFields.forEach {
            //防止报错
            it.isAccessible = true
            //属性名 作为Key
            dataParams[it.name] = it.get(any)
        }

        return dataParams
    }

}
