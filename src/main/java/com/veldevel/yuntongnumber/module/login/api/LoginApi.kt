/*
 * Declares the Retrofit endpoints for signing in, sending SMS codes, reading area codes, reading
 * system and market settings, and migration. Each call is a suspend POST with an absolute URL, so
 * the Retrofit base URL does not apply to these calls. Only the three form-encoded calls send a
 * body: the caller builds the field map, and each entry is sent as a form field. Every result
 * arrives wrapped in ApiResponse.
 */
package com.veldevel.yuntongnumber.module.login.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.gift.bean.SettingBean
import com.veldevel.yuntongnumber.module.login.bean.AreaBean
import com.veldevel.yuntongnumber.module.login.bean.LoginBean
import com.veldevel.yuntongnumber.module.login.bean.MoveInfoBean
import com.veldevel.yuntongnumber.module.login.bean.TokenBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {

    //登录
    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/login/login-by-sms-code-v2")
    suspend fun login(@FieldMap
                      param: MutableMap<String, Any>): ApiResponse<LoginBean>

    //登录
    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/login/login-by-phone-auth")
    suspend fun oneLogin(@FieldMap
                      param: MutableMap<String, Any>): ApiResponse<TokenBean>

    //发送验证码
    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/sms/send")
    suspend fun smsCode(@FieldMap
                      param: MutableMap<String, Any>): ApiResponse<Any>

    //获取国家码
    @POST("https://203.0.113.10:8089/api/area/code")
    suspend fun areaCode(): ApiResponse<Array<AreaBean>>

    /**
     * Returns the same SettingBean type as settingV2 but from a different path.
     */
    @POST("https://203.0.113.10:8089/api/system/state")
    suspend fun setting(): ApiResponse<SettingBean>

    /**
     * Typed as Any, so callers get no structured payload back from this call.
     */
    @POST("https://203.0.113.10:8089/api/migration")
    suspend fun move(): ApiResponse<Any>

    @POST("https://203.0.113.10:8089/api/migration/message")
    suspend fun moveInfo(): ApiResponse<MoveInfoBean>

    @POST("https://203.0.113.10:8089/api/market/setting-v2")
    suspend fun settingV2(): ApiResponse<SettingBean>
}
