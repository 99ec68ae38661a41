/*
 * Turns plain String arguments into form parameter maps and calls FileApi inside executeHttp from
 * BaseRepository, returning the ApiResponse it produces.
 */
package com.veldevel.yuntongnumber.module.File.res

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.File.api.FileApi
import com.veldevel.yuntongnumber.module.File.bean.CheckBean
import com.veldevel.yuntongnumber.module.File.bean.LanguageBean
import com.veldevel.yuntongnumber.module.File.bean.TaskBean

class FileRepository(private val service: RetrofitClient) : BaseRepository() {
    /**
     * A custom getter, so service.create runs again on every access instead of being cached.
     */
    private val api get() = service.create(FileApi::class.java)

    suspend fun language(lang: String): ApiResponse<ArrayList<LanguageBean>> =
        executeHttp { api.language(getParams(arrayOf("language"), arrayOf(lang))) }

    suspend fun check(duration: String): ApiResponse<CheckBean> =
        executeHttp { api.check(getParams(arrayOf("duration"), arrayOf(duration))) }

    suspend fun createTask(url: String, duration: String, language: String, name: String?): ApiResponse<TaskBean> =
        executeHttp {
            // Keys and values are passed as parallel arrays in the same order, so reordering one
            // means reordering the other. name is the only nullable value.
            api.createTask(getParams(arrayOf("url", "duration", "language", "name"), arrayOf(url, duration, language, name)))
        }
}
