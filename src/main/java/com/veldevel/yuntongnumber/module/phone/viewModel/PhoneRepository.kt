/*
 * PhoneRepository collects the app's network calls for phone calls, SMS, in-app messages, coin
 * history and login into suspend methods that a view model can await. Each method that sends data
 * puts its arguments into two parallel arrays, field names and values, turns them into a parameter
 * object with getParams from BaseRepository, creates the matching Retrofit interface from the
 * injected RetrofitClient, and calls one endpoint. The whole body runs inside executeHttp, whose
 * ApiResponse is what the caller gets back. The class keeps no state between calls apart from the
 * client, so its methods can be called in any order. Every list request fixes paging at page 1
 * with size 99.
 */
package com.veldevel.yuntongnumber.module.phone.viewModel

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.selvenor.baselibrary.utils.DeviceUtils
import com.nirvana.tools.core.ComponentSdkCore
import com.veldevel.yuntongnumber.module.My.bean.OrderBean
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.login.api.LoginApi
import com.veldevel.yuntongnumber.module.login.api.UserApi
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

/**
 * The only field is the injected client. Each method creates its API interface inside its own
 * executeHttp block instead of sharing one instance.
 */
class PhoneRepository(private val service: RetrofitClient) : BaseRepository() {


    suspend fun callOver(
        callOrderId: String,
        vosCallId: String,
        callStatus: String,
        remark: String,
        startDate: String,
        endDate: String,
        callEvent: String,
        eventTime: String,
        callCode: String,
        callMsg: String
    ): ApiResponse<Any> = executeHttp {
        // Names and values are paired by index, so this array and the values array must keep the
        // same length and order. The call order id is sent under the name "id", not "callOrderId".
        // Reordering only one of the two arrays would silently send values under the wrong names.
        val fieldNames = arrayOf(
            "id",
            "vosCallId",
            "callStatus",
            "remark",
            "startDate",
            "endDate",
            "callEvent",
            "eventTime",
            "callCode",
            "callMsg"
        )
        val values = arrayOf<Any>(
            callOrderId,
            vosCallId,
            callStatus,
            remark,
            startDate,
            endDate,
            callEvent,
            eventTime,
            callCode,
            callMsg
        )

        // Every argument of callOver goes into the parameters unchanged as a String, including the
        // dates and event time. No format check or conversion happens here.
        val params = getParams(fieldNames, values)
        // The PhoneApi interface is created again on each call rather than stored in a field.
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callOver(params)
    }

    suspend fun coinHis(): ApiResponse<Map<String, List<CoinHisItemBean>>> = executeHttp {
        val fieldNames = arrayOf("pageNumber", "pageSize")
        // Paging is fixed, not chosen by the caller: page "1" with page size "99", both sent as
        // strings. The same pair is used by smsHis, smsProduct and mesHis.
        val values = arrayOf<Any>("1", "99")
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.coinHis(params)
    }


    /**
     * Phone number, verification code and area code are passed through as given, and the LoginBean
     * result comes back wrapped in ApiResponse.
     */
    suspend fun login(phone: String, code: String, areaCode: String): ApiResponse<LoginBean> = executeHttp {
        val fieldNames = arrayOf("phone", "code", "areaCode")
        val values = arrayOf<Any>(phone, code, areaCode)

        val params = getParams(fieldNames, values)
        val loginApi = service.create(LoginApi::class.java)
        loginApi.login(params)
    }

    suspend fun oneLogin(accessToken: String): ApiResponse<TokenBean> = executeHttp {
        val fieldNames = arrayOf("accessToken", "uuid")
        // The token alone is not sent. A device UUID from DeviceUtils, looked up with the
        // application context from ComponentSdkCore, goes with it under "uuid".
        val uuid = DeviceUtils.getOrGenerateUUID(ComponentSdkCore.getApplicationContext())
        val values = arrayOf(accessToken, uuid)
        val params = getParams(fieldNames, values)
        val loginApi = service.create(LoginApi::class.java)
        loginApi.oneLogin(params)
    }

    /**
     * The request takes no arguments and builds no parameter object, unlike the parameterised
     * calls.
     */
    suspend fun user(): ApiResponse<UserBean> = executeHttp {
        val userApi = service.create(UserApi::class.java)
        userApi.user()
    }


    suspend fun smsMark(): ApiResponse<ArrayList<QuestionBean>> = executeHttp {
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.smsMark()
    }

    suspend fun smsSend(
        content: String,
        receivePhone: String,
        receiveName: String,
        showType: String,
        trialFlag: String
    ): ApiResponse<Any> = executeHttp {
        // showType and trialFlag are plain strings forwarded as they are, so any check on their
        // allowed values is left to the server.
        val fieldNames = arrayOf("content", "receivePhone", "receiveName", "showType", "trialFlag")
        val values = arrayOf<Any>(content, receivePhone, receiveName, showType, trialFlag)
        val params = getParams(fieldNames, values)

        val phoneApi = service.create(PhoneApi::class.java)

        phoneApi.smsSend(params)
    }

    suspend fun smsHis(): ApiResponse<SmsBean> = executeHttp {
        val fieldNames = arrayOf("pageNumber", "pageSize")
        val values = arrayOf<Any>("1", "99")
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.smsHis(params)
    }

    suspend fun smsDel(ids: String): ApiResponse<Any> = executeHttp {
        // Comma-separated ids are sent as a trimmed list without blank entries
        val idList = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val fieldNames = arrayOf("idList")
        // The value here is the List itself, not a joined string. For example, ids " 3, ,5,"
        // becomes ["3", "5"], and an empty ids string becomes an empty list. mesDel and callDel,
        // by contrast, send their ids string without splitting it.
        val values = arrayOf<Any>(idList)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.smsDel(params)
    }

    suspend fun smsProduct(): ApiResponse<SmsProductBean> = executeHttp {
        val fieldNames = arrayOf("pageNumber", "pageSize")
        val values = arrayOf<Any>("1", "99")
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.smsProducts(params)
    }

    suspend fun smsPay(productId: String, smsCount: String): ApiResponse<Any> = executeHttp {
        val fieldNames = arrayOf("productId", "smsCount")
        val values = arrayOf<Any>(productId, smsCount)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.smsPay(params)
    }

    suspend fun mesCount(): ApiResponse<MesCountBean> = executeHttp {
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.mesCount()
    }

    suspend fun mesHis(): ApiResponse<MessageBean> = executeHttp {
        val fieldNames = arrayOf("pageNumber", "pageSize")
        val values = arrayOf<Any>("1", "99")
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.mesHis(params)
    }

    suspend fun mesRead(id: String): ApiResponse<Any> = executeHttp {
        val fieldNames = arrayOf("id")
        val values = arrayOf<Any>(id)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.mesRead(params)
    }

    /**
     * Nothing identifies the messages, so which ones are marked read is decided by the server for
     * this request.
     */
    suspend fun mesAllRead(): ApiResponse<Any> = executeHttp {
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.mesAllRead()
    }

    suspend fun mesDel(ids: String): ApiResponse<Any> = executeHttp {
        val fieldNames = arrayOf("ids")
        // Unlike smsDel, the comma-separated ids string is sent as one value, with no trimming or
        // dropping of blank entries.
        val values = arrayOf<Any>(ids)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.mesDel(params)
    }

    suspend fun callMark(): ApiResponse<Any> = executeHttp {
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callMark()
    }

    suspend fun callScene(): ApiResponse<ArrayList<OrderBean>> = executeHttp {
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callScene()
    }

    suspend fun callSaveScene(sceneId: String): ApiResponse<Any> = executeHttp {
        // The scene id is sent under the field name "id".
        val fieldNames = arrayOf("id")
        val values = arrayOf<Any>(sceneId)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callSaveScene(params)
    }

    /**
     * The number to call is the only parameter. What the server returns for it is read as a
     * CallBindBean.
     */
    suspend fun callBind(calledNumber: String): ApiResponse<CallBindBean> = executeHttp {
        val fieldNames = arrayOf("calledNumber")
        val values = arrayOf<Any>(calledNumber)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callBind(params)
    }

    suspend fun callHis(): ApiResponse<ArrayList<CallHisBean>> = executeHttp {
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callHis()
    }

    /**
     * callPhoneHis filters the call history by one number, while callHis sends no parameters and
     * uses a different endpoint.
     */
    suspend fun callPhoneHis(calledNumber: String): ApiResponse<ArrayList<CallHisBean>> = executeHttp {
        val fieldNames = arrayOf("calledNumber")
        val values = arrayOf<Any>(calledNumber)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callPhoneHis(params)
    }

    suspend fun callDel(ids: String): ApiResponse<Any> = executeHttp {
        val fieldNames = arrayOf("ids")
        // Like mesDel, the ids are forwarded as the caller's raw string under "ids".
        val values = arrayOf<Any>(ids)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callDel(params)
    }

    /**
     * callClear sends only the called number, unlike callDel, which takes a string of ids.
     */
    suspend fun callClear(calledNumber: String): ApiResponse<Any> = executeHttp {
        val fieldNames = arrayOf("calledNumber")
        val values = arrayOf<Any>(calledNumber)
        val params = getParams(fieldNames, values)
        val phoneApi = service.create(PhoneApi::class.java)
        phoneApi.callClear(params)
    }
}
