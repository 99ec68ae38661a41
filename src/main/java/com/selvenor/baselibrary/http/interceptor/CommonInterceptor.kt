/*
 * Adds the app's login token to each request as a token header when the token is non-empty. If the
 * yuntong.api system property is set, requests for two fixed hosts are moved to that property's
 * scheme, host and port, and their path and query are kept.
 */
package com.selvenor.baselibrary.http.interceptor

import com.selvenor.baselibrary.base.BaseApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头：登录token；设置了 yuntong.api 时把后端地址改到该地址
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val token = BaseApplication.instance.token
        if (!token.isNullOrEmpty()) builder.header("token", token)
        val api = System.getProperty("yuntong.api")
        if (api != null && request.url.host in arrayOf("203.0.113.10", "203.0.113.1")) {
            // toHttpUrl throws IllegalArgumentException if the property is not a well-formed http
            // or https URL, so the call fails.
            val base = api.toHttpUrl()
            builder.url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
        }
        return chain.proceed(builder.build())
    }
}
