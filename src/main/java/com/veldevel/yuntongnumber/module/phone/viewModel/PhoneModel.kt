/*
 * Exposes the phone, SMS, message-center, login and coin-history requests of PhoneRepository to
 * the UI, with one StateLiveData field per request. Most methods launch a coroutine in
 * viewModelScope, wait for the matching repository call, and write its result into the paired
 * field. A screen therefore observes a field first and then calls its method. Two methods publish
 * nothing to a field: sumbitTrailCnt only fires GConfitRequestApi, and callBindPhone reports
 * through a PhoneBindCallback. Every screen sharing this instance sees the same fields, so callers
 * of the same method see each other's results.
 */
package com.veldevel.yuntongnumber.module.phone.viewModel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.yuntongnumber.event.GConfitRequestApi
import com.veldevel.yuntongnumber.module.My.bean.OrderBean
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.login.bean.LoginBean
import com.veldevel.yuntongnumber.module.login.bean.TokenBean
import com.veldevel.yuntongnumber.module.login.bean.UserBean
import com.veldevel.yuntongnumber.module.phone.bean.CallBindBean
import com.veldevel.yuntongnumber.module.phone.bean.CallHisBean
import com.veldevel.yuntongnumber.module.phone.bean.CoinHisItemBean
import com.veldevel.yuntongnumber.module.phone.bean.MesCountBean
import com.veldevel.yuntongnumber.module.phone.bean.MessageBean
import com.veldevel.yuntongnumber.module.phone.bean.SmsBean
import com.veldevel.yuntongnumber.module.phone.bean.SmsProductBean
import com.veldevel.yuntongnumber.module.phone.callback.PhoneBindCallback

import kotlinx.coroutines.launch

/**
 * The repository comes in through the constructor, so whatever creates this ViewModel must supply
 * a PhoneRepository. The fields below are var, and reassigning one would leave existing observers
 * on the old instance, which would then never get another result.
 */
class PhoneModel(private val phoneRepository: PhoneRepository) : BaseViewModel() {
    /** 用户信息 */
    var userLiveData: StateLiveData<UserBean> = StateLiveData()

    /** 短信防疫标记 */
    var smsMarkLiveData: StateLiveData<ArrayList<QuestionBean>> = StateLiveData()

    /** 短信发送 */
    var smsSendLiveData: StateLiveData<Any> = StateLiveData()

    /** 短信历史列表 */
    var smsHisLiveData: StateLiveData<SmsBean> = StateLiveData()

    /** 短信历史删除 */
    var smsDelLiveData: StateLiveData<Any> = StateLiveData()

    /** 短信服务产品列表 */
    var smsProductLiveData: StateLiveData<SmsProductBean> = StateLiveData()

    /** 短信服务购买 */
    var smsPayLiveData: StateLiveData<Any> = StateLiveData()

    /** 电话防疫标记 */
    var callMarkLiveData: StateLiveData<Any> = StateLiveData()

    /** 电话防疫标记使用场景列表 */
    var callSceneLiveData: StateLiveData<ArrayList<OrderBean>> = StateLiveData()

    /** 保存使用场景 */
    var callSaveSceneLiveData: StateLiveData<Any> = StateLiveData()

    /** 通话绑定 */
    var callBindLiveData: StateLiveData<CallBindBean> = StateLiveData()

    /** 防疫号码通话记录列表 */
    var callHisLiveData: StateLiveData<ArrayList<CallHisBean>> = StateLiveData()

    /** 防疫号码单个联系人通话记录列表 */
    var callPhoneHisLiveData: StateLiveData<ArrayList<CallHisBean>> = StateLiveData()

    /** 通话记录删除 */
    var callDelLiveData: StateLiveData<Any> = StateLiveData()

    /** 通话记录清空 */
    var callClearLiveData: StateLiveData<Any> = StateLiveData()

    /** 短信和电话防疫号码消息中心未读数量 */
    var mesCountLiveData: StateLiveData<MesCountBean> = StateLiveData()

    /** 防疫号码消息列表 */
    var mesHisLiveData: StateLiveData<MessageBean> = StateLiveData()

    /** 防疫号码消息已读 */
    var mesReadLiveData: StateLiveData<Any> = StateLiveData()

    /** 防疫号码消息全部标记为已读 */
    var mesAllReadLiveData: StateLiveData<Any> = StateLiveData()

    /** 防疫号码消息删除 */
    var mesDelLiveData: StateLiveData<Any> = StateLiveData()

    /** 登录数据 */
    var loginLiveData: StateLiveData<LoginBean> = StateLiveData()

    /** 一键登录数据*/
    var oneLoginLiveData: StateLiveData<TokenBean> = StateLiveData()

    /** 金币记录 */
    var coinHisLiveData: StateLiveData<Map<String, List<CoinHisItemBean>>> = StateLiveData()

    /** 通话结束 */
    var callOverLiveData: StateLiveData<Any> = StateLiveData()

    /** 通话结束 */
    fun callOver(
        callOrderId: String,    //这次通话对应的订单ID
        vosCallId: String, //这次通话的SDK分配的Id
        callStatus: String, //通话状态
        remark: String, //备注信息
        startDate: String,  //通话开始时间
        endDate: String, //通话结束时间
        callEvent: String, //通话事件
        eventTime: String,  //事件时间
        callCode: String,
        callMsg: String
    ) {
        // All ten arguments are Strings passed by position in the repository's order. Swapping two
        // of them, say startDate and endDate, still compiles but silently sends the wrong values.
        viewModelScope.launch {
            // The assignment runs on viewModelScope's main dispatcher after the repository call
            // returns. If the ViewModel is cleared first, the coroutine is cancelled and the field
            // is never written.
            callOverLiveData.value =
                phoneRepository.callOver(
                    callOrderId,
                    vosCallId, callStatus,
                    remark,
                    startDate,
                    endDate,
                    callEvent,
                    eventTime,
                    callCode,
                    callMsg
                )
        }
    }

    /** 金币记录 */
    fun coinHis() {
        // There is no paging or filter argument, so each call fetches the whole record set again,
        // grouped as a map from a String key to its list of items.
        viewModelScope.launch {
            coinHisLiveData.value =
                phoneRepository.coinHis()
        }
    }

    /** 登录数据 */
    fun login(
        phone: String, code: String,
        areaCode: String
    ) {
        // phone, code and areaCode are forwarded unchanged, and nothing here checks them for being
        // empty.
        viewModelScope.launch {
            loginLiveData.value =
                phoneRepository.login(phone, code, areaCode)
        }
    }

    /** 一键登录数据 */
    fun oneLogin(
        accessToken: String
    ) {
        // The token is forwarded as is, and the result lands in oneLoginLiveData rather than
        // loginLiveData. Screens for the two login paths must therefore observe different fields.
        viewModelScope.launch {
            oneLoginLiveData.value =
                phoneRepository.oneLogin(accessToken)
        }
    }

    /** 用户信息 */
    fun user() {
        viewModelScope.launch {
            userLiveData.value =
                phoneRepository.user()
        }
    }

    /** 短信防疫标记 */
    fun smsMark() {
        viewModelScope.launch {
            smsMarkLiveData.value =
                phoneRepository.smsMark()
        }
    }

    /** 短信发送 */
    fun smsSend(
        content: String,
        receivePhone: String,
        receiveName: String,
        showType: String,
        trailFlag: String,
    ) {
        // showType and trailFlag go through as plain Strings, and this method does not interpret
        // or check them.
        viewModelScope.launch {
            smsSendLiveData.value =
                phoneRepository.smsSend(
                    content,
                    receivePhone,
                    receiveName,
                    showType,
                    trailFlag
                )
        }
    }

    /** 短信历史列表 */
    fun smsHis() {
        // Calls are not deduplicated. Two quick calls start two coroutines, and whichever finishes
        // last sets the field, so an older response can overwrite a newer one.
        viewModelScope.launch {
            smsHisLiveData.value =
                phoneRepository.smsHis()
        }
    }

    /** 短信历史删除 */
    fun smsDel(ids: String) {
        // ids is a single String passed untouched. Any joining of several ids has to be done by
        // the caller in the form the repository expects.
        viewModelScope.launch {
            smsDelLiveData.value =
                phoneRepository.smsDel(ids)
        }
    }

    /** 短信服务产品列表 */
    fun smsProduct() {
        viewModelScope.launch {
            smsProductLiveData.value =
                phoneRepository.smsProduct()
        }
    }

    /** 短信服务购买 */
    fun smsPay(productId: String, smsCount: String) {
        // smsCount is a String, not a number, so the caller formats it, and nothing here checks it
        // against the chosen product.
        viewModelScope.launch {
            smsPayLiveData.value =
                phoneRepository.smsPay(productId, smsCount)
        }
    }

    /** 消息中心未读数量 */
    fun mesCount() {
        viewModelScope.launch {
            mesCountLiveData.value =
                phoneRepository.mesCount()
        }
    }

    /** 防疫号码消息列表 */
    fun mesHis() {
        viewModelScope.launch {
            mesHisLiveData.value =
                phoneRepository.mesHis()
        }
    }

    /** 消息已读 */
    fun mesRead(id: String) {
        // Marking one message read does not refresh mesCountLiveData or mesHisLiveData. Callers
        // that show the unread badge need to call mesCount or mesHis again once the result
        // arrives.
        viewModelScope.launch {
            mesReadLiveData.value =
                phoneRepository.mesRead(id)
        }
    }

    /** 全部已读 */
    fun mesAllRead() {
        // Like mesRead, this leaves the unread count and the message list as they were until they
        // are fetched again.
        viewModelScope.launch {
            mesAllReadLiveData.value =
                phoneRepository.mesAllRead()
        }
    }

    /**
     * Unlike the other request methods, this one stores its result in no field, so nothing can
     * observe success or failure. The Context stays referenced by the coroutine until the call
     * returns or the scope is cancelled.
     */
    fun sumbitTrailCnt(context:Context,idx:String) {
        viewModelScope.launch {
            GConfitRequestApi.sumbitTrailCnt(context,idx)
        }
    }

    /** 消息删除 */
    fun mesDel(ids: String) {
        // The ids format follows the same rule as smsDel: one String, passed untouched.
        viewModelScope.launch {
            mesDelLiveData.value =
                phoneRepository.mesDel(ids)
        }
    }

    /** 电话防疫标记 */
    fun callMark() {
        viewModelScope.launch {
            callMarkLiveData.value =
                phoneRepository.callMark()
        }
    }

    /** 电话防疫标记使用场景列表 */
    fun callScene() {
        viewModelScope.launch {
            callSceneLiveData.value =
                phoneRepository.callScene()
        }
    }

    /** 保存使用场景 */
    fun callSaveScene(sceneId: String) {
        // Saving a scene does not re-run callScene, so a list already shown stays as fetched until
        // callScene is called again.
        viewModelScope.launch {
            callSaveSceneLiveData.value =
                phoneRepository.callSaveScene(sceneId)
        }
    }

    /** 通话绑定 */
    fun callBind(calledNumber: String) {
        // This only stores the bind result. Starting the call itself goes through callBindPhone,
        // which does not touch this field.
        viewModelScope.launch {
            callBindLiveData.value =
                phoneRepository.callBind(calledNumber)
        }
    }

    /** 发起绑定拨打 */
    fun callBindPhone(
        context: Activity,
        phoneNum: String,
        callback: PhoneBindCallback
    ) {
        // The outcome reaches the caller only through the callback, never through
        // callBindLiveData. The Activity and the callback stay referenced until postCallBindData
        // returns or the scope is cancelled.
        viewModelScope.launch {
            CallBingPhone.postCallBindData(
                context,
                phoneNum,
                callback
            )
        }
    }

    /** 防疫号码通话记录列表 */
    fun callHis() {
        viewModelScope.launch {
            callHisLiveData.value =
                phoneRepository.callHis()
        }
    }

    /** 防疫号码单个联系人通话记录列表 */
    fun callPhoneHis(calledNumber: String) {
        // This writes to callPhoneHisLiveData, separate from callHisLiveData, so the full list and
        // one number's list can be held at once without overwriting each other.
        viewModelScope.launch {
            callPhoneHisLiveData.value =
                phoneRepository.callPhoneHis(calledNumber)
        }
    }

    /** 通话记录删除 */
    fun callDel(ids: String) {
        // callDel and callClear report to separate fields, so an observer of one never sees the
        // other's result.
        viewModelScope.launch {
            callDelLiveData.value =
                phoneRepository.callDel(ids)
        }
    }

    /** 通话记录清空 */
    fun callClear(calledNumber: String) {
        // Clearing is scoped by a calledNumber rather than by ids. It does not refresh
        // callHisLiveData or callPhoneHisLiveData on its own.
        viewModelScope.launch {
            callClearLiveData.value =
                phoneRepository.callClear(calledNumber)
        }
    }

}
