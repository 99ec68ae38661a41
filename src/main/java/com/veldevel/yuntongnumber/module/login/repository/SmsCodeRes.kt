/*
 * Fetches the list of area codes by creating the LoginApi service from the injected client and
 * running its areaCode request through the inherited executeHttp wrapper, returning that wrapper's
 * ApiResponse.
 */
package com.veldevel.yuntongnumber.module.login.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.login.api.LoginApi
import com.veldevel.yuntongnumber.module.login.bean.AreaBean

class SmsCodeRes(private val service: RetrofitClient) : BaseRepository() {

    suspend fun areaCode(): ApiResponse<Array<AreaBean>> {
        return executeHttp {
            service.create(LoginApi::class.java).areaCode()
        }

    }


}
