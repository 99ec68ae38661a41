/*
 * Loads area codes for the UI: areaCode starts a coroutine in viewModelScope, waits for the
 * repository call and stores the whole ApiResponse in areaCodeLiveData for observers.
 */
package com.veldevel.yuntongnumber.module.login.viewModel

import androidx.lifecycle.viewModelScope

import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.yuntongnumber.module.login.bean.AreaBean
import com.veldevel.yuntongnumber.module.login.repository.SmsCodeRes

import kotlinx.coroutines.launch

class SmsCodeModel(private val smsCodeRepository: SmsCodeRes) : BaseViewModel() {

    var areaCodeLiveData: StateLiveData<Array<AreaBean>> = StateLiveData()

    fun areaCode() {
        viewModelScope.launch {
            areaCodeLiveData.value = smsCodeRepository.areaCode()
        }
    }


}
