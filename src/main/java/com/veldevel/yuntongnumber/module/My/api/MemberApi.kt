/*
 * Declares a Retrofit service for the member area: listing products, creating and querying orders
 * over two payment channels, migration, editing or deleting the user, paged answers, contact info,
 * feedback and a duration history. Every method is a suspend POST whose reply comes wrapped in
 * ApiResponse with the matching bean. Each path is an absolute URL, so Retrofit sends it as
 * written and ignores the base URL. Methods marked FormUrlEncoded send the caller's map as form
 * fields, and the others send no body.
 */
package com.veldevel.yuntongnumber.module.My.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.My.bean.CommonBean
import com.veldevel.yuntongnumber.module.My.bean.ConUsBean
import com.veldevel.yuntongnumber.module.My.bean.MoveInfoBean
import com.veldevel.yuntongnumber.module.My.bean.OrderBean
import com.veldevel.yuntongnumber.module.My.bean.PayResBean
import com.veldevel.yuntongnumber.module.My.bean.ProductBean
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.My.bean.TimeHisBean

import java.util.ArrayList

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MemberApi {
    /**
     * Takes no parameters, so the request carries no body, and the reply is a list of products.
     */
    @POST("https://203.0.113.10:8089/api/product/wx/list")
    suspend fun product():ApiResponse<ArrayList<ProductBean>>


    /**
     * FieldMap turns each map entry into one form field. JvmSuppressWildcards keeps the value type
     * as a plain Object for Retrofit, because Retrofit rejects the wildcard type that Kotlin would
     * otherwise emit for Any.
     */
    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/wx-pay/create")
    suspend fun createOrder(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<OrderBean>


    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/ali-pay/create")
    suspend fun createAlipayOrder(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<OrderBean>

    @POST("https://203.0.113.10:8089/api/migration")
    suspend fun move():ApiResponse<Any>

    @POST("https://203.0.113.10:8089/api/migration/message")
    suspend fun moveInfo():ApiResponse<MoveInfoBean>

    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/user")
    suspend fun editPhone(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<CommonBean>

    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/user/delete")
    suspend fun delUser(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<CommonBean>


    /**
     * Checks an order on the wx-pay path, the same channel that createOrder uses.
     */
    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/wx-pay/query")
    suspend fun payRes(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<PayResBean>


    /**
     * Checks an order on the ali-pay path, the same channel that createAlipayOrder uses.
     */
    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/ali-pay/query")
    suspend fun aliPayRes(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<PayResBean>

    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/talk/answer/page")
    suspend fun question(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<QuestionBean>


    @POST("https://203.0.113.10:8089/api/contact-us")
    suspend fun conUs():ApiResponse<ConUsBean>


    @FormUrlEncoded
    @POST("https://203.0.113.10:8089/api/feedback-v2")
    suspend fun feedBack(@FieldMap param: Map<String, @JvmSuppressWildcards Any>):ApiResponse<Any>

    /**
     * Takes no parameters and returns the whole history as a list.
     */
    @POST("https://203.0.113.10:8089/api/duration/detail")
    suspend fun  timeHis():ApiResponse<ArrayList<TimeHisBean>>
}
