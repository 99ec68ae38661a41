/*
 * Declares one raw POST call whose full URL and prebuilt body are given per call.
 */
package com.selvenor.baselibrary.http.base

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RawApiService {
    @POST
    suspend fun postJson(@Url url: String, @Body body: RequestBody): ResponseBody
}
