/*
 * Turns each gift, sign-in, invite, rating, points and voucher request into a suspend call that
 * returns the ApiResponse built by BaseRepository's executeHttp around the matching GiftApi call.
 * Calls with no arguments pass nothing through. The three that take a string wrap it with
 * getParams before sending. GiftModel is the caller: it awaits these results inside its
 * coroutines.
 */
package com.veldevel.yuntongnumber.module.gift.res

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.My.bean.AboutUsCodeBean
import com.veldevel.yuntongnumber.module.gift.api.GiftApi
import com.veldevel.yuntongnumber.module.gift.bean.CodeBean
import com.veldevel.yuntongnumber.module.gift.bean.GoodsBean
import com.veldevel.yuntongnumber.module.gift.bean.IntegralHisBean
import com.veldevel.yuntongnumber.module.gift.bean.InviteBean
import com.veldevel.yuntongnumber.module.gift.bean.SignBean
import com.veldevel.yuntongnumber.module.gift.bean.StarStatusBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean

class GiftRepository(private val service: RetrofitClient) : BaseRepository() {
    /**
     * This is a getter, so service.create runs again on every request rather than the repository
     * keeping a single GiftApi instance.
     */
    private val api get() = service.create(GiftApi::class.java)

    suspend fun user(): ApiResponse<UserBean> = executeHttp { api.user() }

    suspend fun giftSign(): ApiResponse<Any> = executeHttp { api.giftSign() }

    suspend fun giftSignHis(): ApiResponse<SignBean> = executeHttp { api.giftSignHis() }

    /**
     * getParams pairs keys and values by position, so here the code goes out under the key
     * invitationCode.
     */
    suspend fun giftExchange(code: String): ApiResponse<CodeBean> =
        executeHttp { api.giftExchange(getParams(arrayOf("invitationCode"), arrayOf(code))) }

    suspend fun giftInviteHis(): ApiResponse<InviteBean> = executeHttp { api.giftInviteHis() }

    suspend fun giftStar(): ApiResponse<Any> = executeHttp { api.giftStar() }

    suspend fun giftStarState(): ApiResponse<StarStatusBean> = executeHttp { api.giftStarState() }

    suspend fun giftIntegralGood(): ApiResponse<ArrayList<GoodsBean>> = executeHttp { api.giftIntegralGood() }

    /**
     * The id goes out under the key pointVipId.
     */
    suspend fun giftIntegralExchangeGood(pointVipId: String): ApiResponse<Any> =
        executeHttp { api.giftIntegralExchangeGood(getParams(arrayOf("pointVipId"), arrayOf(pointVipId))) }

    suspend fun giftIntegralHis(): ApiResponse<IntegralHisBean> = executeHttp { api.giftIntegralHis() }

    /**
     * The code goes out under voucherCode, and the result is an AboutUsCodeBean.
     */
    suspend fun aboutUsExchange(code: String): ApiResponse<AboutUsCodeBean> =
        executeHttp { api.aboutUsExchange(getParams(arrayOf("voucherCode"), arrayOf(code))) }
}
