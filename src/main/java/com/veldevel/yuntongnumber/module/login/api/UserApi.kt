/*
 * Declares two bodiless suspend POSTs for the user account, each with an absolute URL that
 * Retrofit uses in place of its base URL, and each returning an ApiResponse.
 */
package com.veldevel.yuntongnumber.module.login.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import retrofit2.http.POST

interface UserApi {
    @POST("https://203.0.113.10:8089/api/user")
    suspend fun user(): ApiResponse<UserBean>

    @POST("https://203.0.113.10:8089/api/user/dismiss/register")
    suspend fun new(): ApiResponse<Any>

}
