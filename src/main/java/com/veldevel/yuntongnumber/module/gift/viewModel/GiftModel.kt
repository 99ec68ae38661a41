/*
 * Gives the gift screens one StateLiveData per GiftRepository call. Each public method launches a
 * coroutine in viewModelScope, awaits the repository's ApiResponse and assigns it to the matching
 * LiveData. Screens observe that LiveData with observeState, as BaseLibraryTest does.
 * viewModelScope runs on the main dispatcher, so setting value directly is allowed. The scope is
 * cancelled when the model is cleared, so answers that arrive after that are dropped. Calls are
 * not queued: two quick calls launch two coroutines, and each result is assigned in the order it
 * arrives.
 */
package com.veldevel.yuntongnumber.module.gift.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.yuntongnumber.module.My.bean.AboutUsCodeBean
import com.veldevel.yuntongnumber.module.gift.bean.CodeBean
import com.veldevel.yuntongnumber.module.gift.bean.GoodsBean
import com.veldevel.yuntongnumber.module.gift.bean.IntegralHisBean
import com.veldevel.yuntongnumber.module.gift.bean.InviteBean
import com.veldevel.yuntongnumber.module.gift.bean.SignBean
import com.veldevel.yuntongnumber.module.gift.bean.StarStatusBean
import com.veldevel.yuntongnumber.module.gift.res.GiftRepository
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import kotlinx.coroutines.launch

class GiftModel(private val giftRepository: GiftRepository) : BaseViewModel() {

    val userLiveData: StateLiveData<UserBean> = StateLiveData()
    /**
     * Typed Any, so observers receive no specific body type for sign-in, rating or goods exchange.
     */
    val giftSignLiveData: StateLiveData<Any> = StateLiveData()
    val giftSignHisLiveData: StateLiveData<SignBean> = StateLiveData()
    val giftExchangeLiveData: StateLiveData<CodeBean> = StateLiveData()
    val giftInviteHisLiveData: StateLiveData<InviteBean> = StateLiveData()
    val giftStarLiveData: StateLiveData<Any> = StateLiveData()
    val giftStarStateLiveData: StateLiveData<StarStatusBean> = StateLiveData()
    val giftIntegralGoodLiveData: StateLiveData<ArrayList<GoodsBean>> = StateLiveData()
    val giftIntegralExchangeGoodLiveData: StateLiveData<Any> = StateLiveData()
    val giftIntegralHisLiveData: StateLiveData<IntegralHisBean> = StateLiveData()
    val aboutUsExchangeLiveData: StateLiveData<AboutUsCodeBean> = StateLiveData()

    /**
     * The properties already compile to JVM getters named getUserLiveData and so on, so these
     * functions need other JVM names (userState, signState, signHisState) to avoid a signature
     * clash.
     */
    @JvmName("userState") fun getUserLiveData() = userLiveData
    @JvmName("signState") fun getGiftSignLiveData() = giftSignLiveData
    @JvmName("signHisState") fun getGiftSignHisLiveData() = giftSignHisLiveData

    fun user() {
        // The assignment runs only after the suspend call returns, so observers see one
        // ApiResponse per request.
        viewModelScope.launch { userLiveData.value = giftRepository.user() }
    }

    fun giftSign() {
        viewModelScope.launch { giftSignLiveData.value = giftRepository.giftSign() }
    }

    fun giftSignHis() {
        viewModelScope.launch { giftSignHisLiveData.value = giftRepository.giftSignHis() }
    }

    fun giftExchange(code: String) {
        // The code is passed on unchanged, so blank input is still sent to the server.
        viewModelScope.launch { giftExchangeLiveData.value = giftRepository.giftExchange(code) }
    }

    fun giftInviteHis() {
        viewModelScope.launch { giftInviteHisLiveData.value = giftRepository.giftInviteHis() }
    }

    fun giftStar() {
        viewModelScope.launch { giftStarLiveData.value = giftRepository.giftStar() }
    }

    fun giftStarState() {
        viewModelScope.launch { giftStarStateLiveData.value = giftRepository.giftStarState() }
    }

    fun giftIntegralGood() {
        viewModelScope.launch { giftIntegralGoodLiveData.value = giftRepository.giftIntegralGood() }
    }

    fun giftIntegralExchangeGood(pointVipId: String) {
        // Each call launches a new exchange request, so repeated taps send repeated requests.
        viewModelScope.launch {
            giftIntegralExchangeGoodLiveData.value = giftRepository.giftIntegralExchangeGood(pointVipId)
        }
    }

    fun giftIntegralHis() {
        viewModelScope.launch { giftIntegralHisLiveData.value = giftRepository.giftIntegralHis() }
    }

    fun aboutUsExchange(code: String) {
        viewModelScope.launch { aboutUsExchangeLiveData.value = giftRepository.aboutUsExchange(code) }
    }
}
