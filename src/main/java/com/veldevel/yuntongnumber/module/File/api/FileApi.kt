/*
 * Retrofit service with three form-encoded POST endpoints whose fields all come from a parameter
 * map. Each returns an ApiResponse wrapping its bean, and as suspend functions they must be called
 * from a coroutine.
 */
package com.veldevel.yuntongnumber.module.File.api

import com.selvenor.baselibrary.http.base.BaseApi
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.File.bean.CheckBean
import com.veldevel.yuntongnumber.module.File.bean.LanguageBean
import com.veldevel.yuntongnumber.module.File.bean.TaskBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FileApi {
    // 转写语言
    @POST(BaseApi.LAN_URL)
    @FormUrlEncoded
    suspend fun language(@FieldMap param: MutableMap<String, Any>): ApiResponse<ArrayList<LanguageBean>>

    // 转写时长校验
    @POST(BaseApi.CHECK_URL)
    @FormUrlEncoded
    suspend fun check(@FieldMap param: MutableMap<String, Any>): ApiResponse<CheckBean>

    // 创建转写任务
    @POST(BaseApi.CREATE_TASK_URL)
    @FormUrlEncoded
    suspend fun createTask(@FieldMap param: MutableMap<String, Any>): ApiResponse<TaskBean>
}
