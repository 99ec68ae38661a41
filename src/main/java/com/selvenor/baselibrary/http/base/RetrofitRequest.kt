/*
 * Posts a JSON object as the request body to the given URL through the shared Retrofit client and
 * returns the raw response body as a string.
 */
package com.selvenor.baselibrary.http.base

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A new service proxy is created on each call; params are serialized with toString and sent as
 * UTF-8 JSON.
 */
object RetrofitRequest {
    /**
     * 以JSON提交，返回原始响应体
     */
    suspend fun postJson(url: String, params: JSONObject): String =
        RetrofitClient.instance.create(RawApiService::class.java)
            .postJson(url, params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .string()
}
