package com.veldevel.yuntongnumber.module.login.repository

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.utils.DeviceUtils
import com.nirvana.tools.core.ComponentSdkCore
import com.veldevel.yuntongnumber.module.gift.bean.SettingBean
import com.veldevel.yuntongnumber.module.login.api.LoginApi
import com.veldevel.yuntongnumber.module.login.api.UserApi
import com.veldevel.yuntongnumber.module.login.bean.LoginBean
import com.veldevel.yuntongnumber.module.login.bean.MoveInfoBean
import com.veldevel.yuntongnumber.module.login.bean.TokenBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import com.veldevel.yuntongnumber.module.login.bean.VersionUpdateBean
import com.veldevel.yuntongnumber.module.phone.bean.MesCountBean
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneApi

/**
 * Each call obtains its API interface through service.create at call time rather than holding one
 * instance.
 */
class LoginRepository(private val service: RetrofitClient) : BaseRepository() {

    suspend fun settingV2(): ApiResponse<SettingBean> = executeHttp { service.create(LoginApi::class.java).settingV2() }

    suspend fun setting(): ApiResponse<SettingBean> = executeHttp { service.create(LoginApi::class.java).setting() }

    suspend fun smsCode(phone: String, areaCode: String, type: Int): ApiResponse<Any> =
        executeHttp {
            // type is an Int among String values; keep both arrays the same length and order.
            val params = getParams(
                arrayOf("phone", "areaCode", "type"),
                arrayOf(phone, areaCode, type)
            )
            service.create(LoginApi::class.java).smsCode(params)
        }

    suspend fun login(phone: String, code: String, areaCode: String): ApiResponse<LoginBean> = executeHttp {
        // Keys and values are paired by position, so "uuid" must stay fourth in both arrays;
        // reordering only one array sends a value under the wrong key.
        val params =
            getParams(
                arrayOf("phone", "code", "areaCode","uuid"),
                arrayOf(phone, code, areaCode,DeviceUtils.getOrGenerateUUID(ComponentSdkCore.getApplicationContext()))
            )
        service.create(LoginApi::class.java).login(params)
    }

    suspend fun oneLogin(accessToken: String): ApiResponse<TokenBean> = executeHttp {
        // Uses the same device uuid source as the code login, so both login paths identify the
        // device to the server the same way.
        val uuid = DeviceUtils.getOrGenerateUUID(ComponentSdkCore.getApplicationContext())
        val params = getParams(
            arrayOf("accessToken","uuid"),
            arrayOf(accessToken,uuid)
        )
        service.create(LoginApi::class.java).oneLogin(params)
    }

    suspend fun user(): ApiResponse<UserBean> = executeHttp { service.create(UserApi::class.java).user() }

    suspend fun new_(): ApiResponse<Any> = executeHttp { service.create(UserApi::class.java).new() }

    suspend fun moveInfo(): ApiResponse<MoveInfoBean> =executeHttp { service.create(LoginApi::class.java).moveInfo() }

    suspend fun move(): ApiResponse<Any> =executeHttp { service.create(LoginApi::class.java).move() }

    //消息未读
    suspend fun mesCount(): ApiResponse<MesCountBean> =executeHttp { service.create(PhoneApi::class.java).mesCount() }

    /**
     * Unread count and version check go through PhoneApi, not LoginApi.
     */
    suspend fun versionUpdate(): ApiResponse<VersionUpdateBean> =executeHttp { service.create(PhoneApi::class.java).versionUpdate() }


}
