/*
 * Bridges the login screen's requests to LoginRepository and publishes each result for observers.
 * Each request method launches a coroutine in viewModelScope, awaits one repository call and
 * assigns the result to its own StateLiveData, so the UI reads results by observing a field rather
 * than from a return value. The methods share no state and need no call order. The coroutines are
 * cancelled when the ViewModel is cleared, so a response that arrives later is never posted.
 */
package com.veldevel.yuntongnumber.module.login.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.yuntongnumber.event.GConfitRequestApi
import com.veldevel.yuntongnumber.module.gift.bean.SettingBean
import com.veldevel.yuntongnumber.module.login.bean.LoginBean
import com.veldevel.yuntongnumber.module.login.bean.MoveInfoBean
import com.veldevel.yuntongnumber.module.login.bean.TokenBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import com.veldevel.yuntongnumber.module.login.bean.VersionUpdateBean
import com.veldevel.yuntongnumber.module.login.repository.LoginRepository
import com.veldevel.yuntongnumber.module.phone.bean.MesCountBean
import kotlinx.coroutines.launch

class LoginViewModel(private val loginRepository: LoginRepository) : BaseViewModel() {

    /**
     * Each field is a var, so observers registered on one instance stay bound to that instance if
     * the field is reassigned.
     */
    var loginLiveData = StateLiveData<LoginBean>()
    var oneLoginLiveData = StateLiveData<TokenBean>()
    var smsCodeLiveData = StateLiveData<Any>()
    var userLiveData = StateLiveData<UserBean>()
    var newLiveData = StateLiveData<Any>()
    var moveInfoLiveData = StateLiveData<MoveInfoBean>()
    var moveLiveData = StateLiveData<Any>()
    var settingLiveData = StateLiveData<SettingBean>()
    /**
     * Has the same bean type as settingLiveData but only settingV2 fills it, so the two results
     * never overwrite each other.
     */
    var settingV2LiveData = StateLiveData<SettingBean>()
    var mesCountLiveData = StateLiveData<MesCountBean>()
    var versionUpdateLiveData = StateLiveData<VersionUpdateBean>()

    fun settingV2() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which allows the result to be assigned
            // directly to value. Calling this twice starts two coroutines, and whichever finishes
            // last leaves its result in the field.
            settingV2LiveData.value = loginRepository.settingV2()
        }
    }

    fun setting() {
        viewModelScope.launch {
            settingLiveData.value = loginRepository.setting()
        }
    }

    fun smsCode(phone: String, areaCode: String, type: Int) {
        viewModelScope.launch {
            smsCodeLiveData.value = loginRepository.smsCode(phone, areaCode, type)
        }
    }

    fun login(phone: String, code: String, areaCode: String) {
        viewModelScope.launch {
            loginLiveData.value = loginRepository.login(phone, code, areaCode)
        }
    }

    fun oneLogin(accessToken: String) {
        viewModelScope.launch {
            oneLoginLiveData.value = loginRepository.oneLogin(accessToken)
        }
    }

    fun user() {
        viewModelScope.launch {
            userLiveData.value = loginRepository.user()
        }
    }

    fun phoneBan(context: Context) {
        viewModelScope.launch {
            // No LiveData is written here, so callers cannot observe whether this request
            // finished.
            GConfitRequestApi.postPhoneBanData(context)
        }
    }

    fun new_() {
        viewModelScope.launch {
            newLiveData.value = loginRepository.new_()
        }
    }

    fun moveInfo() {
        viewModelScope.launch {
            moveInfoLiveData.value = loginRepository.moveInfo()
        }
    }

    fun move() {
        viewModelScope.launch {
            moveLiveData.value = loginRepository.move()
        }
    }

    fun mesCount() {
        viewModelScope.launch {
            mesCountLiveData.value = loginRepository.mesCount()
        }
    }

    fun versionUpdate() {
        viewModelScope.launch {
            // As with the other requests, a new call does not cancel one that is still running.
            versionUpdateLiveData.value = loginRepository.versionUpdate()
        }
    }

}
