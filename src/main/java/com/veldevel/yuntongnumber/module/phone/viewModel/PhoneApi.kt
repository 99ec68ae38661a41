/*
 * Declares the Retrofit service for the backend calls behind the phone, history, call-scene, coin,
 * SMS, message and version-update screens. Every method is a suspend POST to an absolute URL.
 * Retrofit uses such a URL as given, ignoring any base URL, and wraps the parsed body in the
 * shared ApiResponse type. Methods marked @FormUrlEncoded send their map as form fields in the
 * request body. Methods with @QueryMap append the map to the URL as query parameters even though
 * the verb is POST. Methods without parameters send an empty POST.
 */
package com.veldevel.yuntongnumber.module.phone.viewModel

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.My.bean.OrderBean
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import com.veldevel.yuntongnumber.module.login.bean.VersionUpdateBean
import com.veldevel.yuntongnumber.module.phone.bean.CallBindBean
import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean
import com.veldevel.yuntongnumber.module.phone.bean.CoinHisItemBean
import com.veldevel.yuntongnumber.module.phone.bean.MesCountBean
import com.veldevel.yuntongnumber.module.phone.bean.MessageBean
import com.veldevel.yuntongnumber.module.phone.bean.SmsBean
import com.veldevel.yuntongnumber.module.phone.bean.SmsProductBean

import java.util.ArrayList

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface  PhoneApi {

    //获取个人信息
    @POST("https://203.0.113.10:8089/api/user")
    suspend fun user(): ApiResponse<UserBean>

    //拨打电话校验
    @POST("https://203.0.113.10:8089/api/talk/phoneCall/callAlert")
    @FormUrlEncoded
    suspend fun callBind(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<  CallBindBean>

    //获取历史通话记录
    @POST("https://203.0.113.10:8089/api/call/history")
    suspend fun callHis(
      ): ApiResponse<ArrayList<CallHisBean>>

    /**
     * callPhoneHis and callClear share this path, and callHis and callDel share the plain history
     * path. Requests with the same path differ only in the query parameters sent, so which action
     * the server takes depends on the map contents.
     */
    @POST("https://203.0.113.10:8089/api/call/history/called")
    suspend fun callPhoneHis(
        @QueryMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<ArrayList<CallHisBean>>


    // 获取通话场景
    @POST("https://203.0.113.10:8089/api/call/scene")
    suspend fun callScene(): ApiResponse<ArrayList<OrderBean>>

    // 删除通话记录
    @POST("https://203.0.113.10:8089/api/call/history")
    suspend fun callDel(
        @QueryMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<  Any>

    // 清空通话记录
    @POST("https://203.0.113.10:8089/api/call/history/called")
    suspend fun callClear(
        @QueryMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<  Any>

    //查看通话备注
    @POST("https://203.0.113.10:8089/api/call/description")
    suspend fun callMark(): ApiResponse<  Any>

    //通话完成请求
    @POST("https://203.0.113.10:8089/api/talk/phoneCall/callBack")
    @FormUrlEncoded
    suspend fun callOver(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<  Any>

    //拨打电话页面使用场景
    @POST("https://203.0.113.10:8089/api/talk/talkScene/useScene")
    @FormUrlEncoded
    suspend fun callSaveScene(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<  Any>

    //获取云币
    @POST("https://203.0.113.10:8089/api/coin/list")
    @FormUrlEncoded
    suspend fun coinHis(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<Map<String, List<CoinHisItemBean>>>

    //短信支付信息
    @POST("https://203.0.113.10:8089/api/talk/smsPayInfo/add")
    @FormUrlEncoded
    suspend fun smsPay(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<  Any>

    //短信说明
    @POST("https://203.0.113.10:8089/api/short/message/description")
    suspend fun smsMark():ApiResponse<  ArrayList<QuestionBean>>

    //短信历史
    @POST("https://203.0.113.10:8089/api/talk/smsOrder/page")
    @FormUrlEncoded
    suspend fun smsHis(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ):ApiResponse<  SmsBean>

    //删除短信
    @POST("https://203.0.113.10:8089/api/talk/smsOrder/deleteBatch")
    @FormUrlEncoded
    suspend fun smsDel(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ):ApiResponse<  Any>

    //查询信息
    @POST("https://203.0.113.10:8089/api/message/page")
    @FormUrlEncoded
    suspend fun mesHis(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ):ApiResponse<  MessageBean>

    //消息设置已读
    @POST("https://203.0.113.10:8089/api/message/read")
    @FormUrlEncoded
    suspend fun mesRead(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ):ApiResponse<  Any>

    //消息删除
    @POST("https://203.0.113.10:8089/api/message")
    suspend fun mesDel(
        @QueryMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ):ApiResponse<  Any>

    //消息产品获取
    @POST("https://203.0.113.10:8089/api/talk/smsProduct/page")
    @FormUrlEncoded
    suspend fun smsProducts(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ): ApiResponse<SmsProductBean>

    //消息全读
    @POST("https://203.0.113.10:8089/api/message/readAll")
    suspend fun mesAllRead(): ApiResponse<Any>

    //用户未读消息
    @POST("https://203.0.113.10:8089/api/message/unReadCount")
    suspend fun mesCount():ApiResponse<  MesCountBean>

    //版本更新
    @POST("https://203.0.113.10:8089/api/talk/appVersion/latest/1")
    suspend fun versionUpdate():ApiResponse<  VersionUpdateBean>

    //发送短信
    @POST("https://203.0.113.10:8089/api/talk/smsOrder/add")
    @FormUrlEncoded
    suspend fun smsSend(
        @FieldMap params:  Map<String, @JvmSuppressWildcards Any?>,
    ):ApiResponse<  Any>
}
