/*
 * Exposes the MemberRepository requests to the UI by pairing each public method with its own
 * StateLiveData field. Every method launches a coroutine in viewModelScope, waits for the matching
 * repository call and stores the result in that field's value. Screens observe a field and then
 * call its method. The methods share no state, and the shown code needs no particular order of
 * calls.
 */
package com.veldevel.yuntongnumber.module.My.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.yuntongnumber.module.My.bean.CommonBean
import com.veldevel.yuntongnumber.module.My.bean.ConUsBean
import com.veldevel.yuntongnumber.module.My.bean.MoveInfoBean
import com.veldevel.yuntongnumber.module.My.bean.OrderBean
import com.veldevel.yuntongnumber.module.My.bean.PayResBean
import com.veldevel.yuntongnumber.module.My.bean.ProductBean
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.My.bean.TimeHisBean
import com.veldevel.yuntongnumber.module.My.res.MemberRepository
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import kotlinx.coroutines.launch

class MemberModel(private val memberRepository: MemberRepository) : BaseViewModel() {

    /**
     * The fields are var, so replacing one after a screen has started observing it leaves that
     * observer on the old instance. Later results then reach only observers of the new object.
     */
    var memberLiveData: StateLiveData<ArrayList<ProductBean>> = StateLiveData()

    var createOrderLiveData: StateLiveData<OrderBean> = StateLiveData()
    var payResLiveData: StateLiveData<PayResBean> = StateLiveData()

    var createAliPayOrderLiveData: StateLiveData<OrderBean> = StateLiveData()
    var aliPayResLiveData: StateLiveData<PayResBean> = StateLiveData()

    var userLiveData: StateLiveData<UserBean> = StateLiveData()

    var editPhoneLiveData: StateLiveData<CommonBean> = StateLiveData()

    var delUserLiveData: StateLiveData<CommonBean> = StateLiveData()

    var timeHisLiveData: StateLiveData<ArrayList<TimeHisBean>> = StateLiveData()

    var feedBackLiveData: StateLiveData<Any> = StateLiveData()

    var conUSLiveData: StateLiveData<ConUsBean> = StateLiveData()

    var moveInfoLiveData: StateLiveData<MoveInfoBean> = StateLiveData()

    var moveLiveData: StateLiveData<Any> = StateLiveData()

    var questionLiveData: StateLiveData<QuestionBean> = StateLiveData()

    fun user() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. If the ViewModel is cleared before the repository returns, the coroutine is
            // cancelled and nothing is stored.
            userLiveData.value = memberRepository.user()
        }
    }

    fun product(type: String) {
        viewModelScope.launch {
            // Each call starts an independent coroutine. If two quick calls pass different type
            // values, they can finish in either order, and the later one to finish overwrites
            // memberLiveData.
            memberLiveData.value = memberRepository.product(type)
        }
    }

    fun createOrder(product_id: String) {
        viewModelScope.launch {
            createOrderLiveData.value = memberRepository.createOrder(product_id)
        }
    }

    fun payRes(outTradeNo: String) {
        viewModelScope.launch {
            // This does not read createOrderLiveData, so the caller must supply outTradeNo itself.
            payResLiveData.value = memberRepository.payRes(outTradeNo)
        }
    }

    //支付宝支付
    fun createAlipayOrder(product_id: String) {
        viewModelScope.launch {
            createAliPayOrderLiveData.value = memberRepository.createAlipayOrder(product_id)
        }
    }

    /**
     * The Alipay calls have their own LiveData pair, so their results never reach observers of
     * createOrderLiveData or payResLiveData.
     */
    fun aliPayRes(orderStr: String) {
        viewModelScope.launch {
            aliPayResLiveData.value = memberRepository.aliPayRes(orderStr)
        }
    }

    fun editPhone(phone: String, code: String, areaCode: String) {
        viewModelScope.launch {
            editPhoneLiveData.value = memberRepository.editPhone(phone, code, areaCode)
        }
    }

    fun delUser() {
        viewModelScope.launch {
            delUserLiveData.value = memberRepository.delUser()
        }
    }

    fun timeHis() {
        viewModelScope.launch {
            timeHisLiveData.value = memberRepository.timeHis()
        }
    }

    fun feedBack(phone: String, content: String) {
        viewModelScope.launch {
            // feedBackLiveData and moveLiveData are typed Any, so observers must cast or ignore
            // the payload.
            feedBackLiveData.value = memberRepository.feedBack(phone,content)
        }
    }

    fun conUs() {
        viewModelScope.launch {
            conUSLiveData.value = memberRepository.conUs()
        }
    }

    fun moveInfo() {
        viewModelScope.launch {
            moveInfoLiveData.value = memberRepository.moveInfo()
        }
    }

    fun move() {
        viewModelScope.launch {
            moveLiveData.value = memberRepository.move()
        }
    }

    fun question() {
        viewModelScope.launch {
            questionLiveData.value = memberRepository.question()
        }
    }


}
