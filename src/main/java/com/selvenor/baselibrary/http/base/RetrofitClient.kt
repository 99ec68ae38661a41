/*
 * Builds one shared Retrofit instance on first access to instance, over an OkHttp client that
 * bypasses proxies, retries failed connections and passes every request through CommonInterceptor.
 * Services come from create.
 */
package com.selvenor.baselibrary.http.base

import com.selvenor.baselibrary.Constants
import com.selvenor.baselibrary.http.interceptor.CommonInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

class RetrofitClient {

    private var retrofit: Retrofit

    companion object {
        /**
         * by lazy synchronises by default, so concurrent first reads still build a single client.
         */
        val instance: RetrofitClient by lazy { RetrofitClient() }
    }

    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .retryOnConnectionFailure(true)
            .addInterceptor(CommonInterceptor())
            .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    init {
        retrofit = Retrofit.Builder()
            .client(initClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BaseApi.BASE_URL)
            .build()
    }

    // 获取接口实例
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
