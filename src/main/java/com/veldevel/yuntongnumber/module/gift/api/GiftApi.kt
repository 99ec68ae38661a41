/*
 * Declares the gift module's Retrofit suspend calls: user info, sign-in and its history,
 * invitation-code exchange and history, five-star review actions, the points goods list, points
 * payment, points history and voucher use. Every call is a POST to an absolute URL, so any
 * Retrofit base URL is bypassed. Each result arrives wrapped in ApiResponse. Only the three
 * exchange and payment calls send form data.
 */
package com.veldevel.yuntongnumber.module.gift.api

import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.My.bean.AboutUsCodeBean
import com.veldevel.yuntongnumber.module.gift.bean.CodeBean
import com.veldevel.yuntongnumber.module.gift.bean.GoodsBean
import com.veldevel.yuntongnumber.module.gift.bean.IntegralHisBean
import com.veldevel.yuntongnumber.module.gift.bean.InviteBean
import com.veldevel.yuntongnumber.module.gift.bean.SignBean
import com.veldevel.yuntongnumber.module.gift.bean.StarStatusBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GiftApi {
    @POST("https://203.0.113.1:8089/api/user")
    suspend fun user(
    ):ApiResponse<UserBean>
    /**
     * The result body is typed Any, so none of its fields are parsed into a bean.
     */
    @POST("https://203.0.113.1:8089/api/market/sign-in")
    suspend fun giftSign(
    ):ApiResponse<Any>
    // 积分签到历史
    @POST("https://203.0.113.1:8089/api/market/sign-in-history")
    suspend fun giftSignHis(
    ):ApiResponse<SignBean>
    // 邀请码兑换
    @POST("https://203.0.113.1:8089/api/market/invitation")
    @FormUrlEncoded
    suspend fun giftExchange(
        @FieldMap param: MutableMap<String, Any>
    ):ApiResponse<CodeBean>
    // 邀请历史记录
    @POST("https://203.0.113.1:8089/api/market/invitation-history")
    suspend fun giftInviteHis(
    ):ApiResponse<InviteBean>

    // 五星好评
    @POST("https://203.0.113.1:8089/api/market/star5-review")
    suspend fun giftStar(
    ):ApiResponse<Any>

    // 五星好评状态
    @POST("https://203.0.113.1:8089/api/market/star5-state")
    suspend fun giftStarState(
    ):ApiResponse<StarStatusBean>
    // 五星好评得积分
    @POST("https://203.0.113.1:8089/api/appstore/5star/review/welfar")
    suspend fun giftStarGift(
    ):ApiResponse<StarStatusBean>
    // 积分商品列表
    @POST("https://203.0.113.1:8089/api/market/integral-product-list")
    suspend fun giftIntegralGood(
    ):ApiResponse<ArrayList<GoodsBean>>
    // 积分兑换商品
    @POST("https://203.0.113.1:8089/api/market/integral-pay")
    @FormUrlEncoded
    suspend fun giftIntegralExchangeGood(
        @FieldMap param: MutableMap<String, Any>
    ):ApiResponse<Any>

    // 积分历史记录
    @POST("https://203.0.113.1:8089/api/market/integral-history")
    suspend fun giftIntegralHis(
    ):ApiResponse<IntegralHisBean>

    // 兑换券使用
    @POST("https://203.0.113.1:8089/api/market/voucher/use")
    @FormUrlEncoded
    suspend fun aboutUsExchange(
        @FieldMap param: MutableMap<String, Any>
    ):ApiResponse<AboutUsCodeBean>
}
