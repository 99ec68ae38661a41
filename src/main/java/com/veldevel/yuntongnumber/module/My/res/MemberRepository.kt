/*
 * Wraps member-account HTTP calls: profile, products, ordering, WeChat and Alipay payment checks,
 * phone change, account removal, recharge history, feedback, contact info, migration and FAQ. Each
 * method runs its request inside executeHttp, inherited from BaseRepository, and returns its
 * ApiResponse. The request is made through the shared RetrofitClient's create with an API
 * interface class. Methods that send data first build a parameter map with getParams, pairing a
 * key array with a value array by position.
 */
package com.veldevel.yuntongnumber.module.My.res

import com.selvenor.baselibrary.http.base.BaseRepository
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.selvenor.baselibrary.http.bean.ApiResponse
import com.veldevel.yuntongnumber.module.My.api.MemberApi
import com.veldevel.yuntongnumber.module.My.bean.CommonBean
import com.veldevel.yuntongnumber.module.My.bean.ConUsBean
import com.veldevel.yuntongnumber.module.My.bean.MoveInfoBean
import com.veldevel.yuntongnumber.module.My.bean.OrderBean
import com.veldevel.yuntongnumber.module.My.bean.PayResBean
import com.veldevel.yuntongnumber.module.My.bean.ProductBean
import com.veldevel.yuntongnumber.module.My.bean.QuestionBean
import com.veldevel.yuntongnumber.module.My.bean.TimeHisBean
import com.veldevel.yuntongnumber.module.login.api.UserApi
import com.veldevel.yuntongnumber.module.login.bean.UserBean

class MemberRepository(private val service: RetrofitClient) : BaseRepository(){

    /**
     * 用户信息
     */
    suspend fun user() : ApiResponse<UserBean>{
        return executeHttp {
            // The profile call goes through UserApi from the login module, unlike the other
            // methods here, which use MemberApi.
            service.create(UserApi::class.java).user()
        }
    }

    /**
     * 购买类型
     */
    suspend fun product(type : String) : ApiResponse<ArrayList<ProductBean>>{
        return executeHttp {
            service.create(MemberApi::class.java).product()
        }
    }

    /**
     * 下单
     */
    suspend fun createOrder(product_id : String): ApiResponse<OrderBean> {
        return executeHttp {
            // getParams pairs keys and values by index, so "productId" carries product_id.
            val map = getParams(arrayOf("productId"), arrayOf(product_id))
            service.create(MemberApi::class.java).createOrder(map)
        }
    }

    /**
     * 微信支付结果查询
     */
    suspend fun payRes(outTradeNo : String): ApiResponse<PayResBean> {
        return executeHttp {
            // The value array mixes a String and the Boolean true, so updateFromWx is always sent
            // as true next to the trade number.
            val map = getParams(arrayOf("outTradeNo", "updateFromWx"), arrayOf(outTradeNo,true))
            service.create(MemberApi::class.java).payRes(map)
        }
    }

    /**
     * 支付宝下单
     */
    suspend fun createAlipayOrder(product_id : String): ApiResponse<OrderBean> {
        return executeHttp {
            val map = getParams(arrayOf("productId"), arrayOf(product_id))
            service.create(MemberApi::class.java).createAlipayOrder(map)
        }
    }

    /**
     * 支付宝支付结果查询
     */
    suspend fun aliPayRes(orderStr : String): ApiResponse<PayResBean> {
        return executeHttp {
            // Same pairing as the WeChat query: orderStr goes under "orderStr", and updateFromAli
            // is fixed to true.
            val map = getParams(arrayOf("orderStr", "updateFromAli"), arrayOf(orderStr, true))
            service.create(MemberApi::class.java).aliPayRes(map)
        }
    }

    /**
     * 上传新手机号
     */
    suspend fun editPhone(phone : String, code : String, areaCode : String): ApiResponse<CommonBean> {
        return executeHttp {
            // The three keys must stay in the same order as phone, code and areaCode; swapping
            // either array would send values under the wrong keys.
            val map = getParams(arrayOf("phone", "code", "areaCode"), arrayOf(phone, code, areaCode))
            service.create(MemberApi::class.java).editPhone(map)
        }
    }

    /**
     * 注销用户
     */
    suspend fun delUser() : ApiResponse<CommonBean> {
        return executeHttp {
            // The caller passes nothing: disState is always "0" and disReason is an empty string.
            val map = getParams(arrayOf("disState", "disReason"), arrayOf("0", ""))
            service.create(MemberApi::class.java).delUser(map)
        }
    }

    /**
     * 充值记录
     */
    suspend fun timeHis() : ApiResponse<ArrayList<TimeHisBean>> {
        return executeHttp {
            service.create(MemberApi::class.java).timeHis()
        }
    }

    /**
     * 意见反馈
     */
    suspend fun feedBack(phone: String, content: String): ApiResponse<Any> {
        return executeHttp {
            // The caller's phone value is sent under the key "contact", not "phone".
            val map = getParams(arrayOf("contact", "content"), arrayOf(phone, content))
            service.create(MemberApi::class.java).feedBack(map)
        }
    }

    /**
     * 联系我们
     */
    suspend fun conUs() : ApiResponse<ConUsBean> {
        return executeHttp {
            service.create(MemberApi::class.java).conUs()
        }
    }

    /**
     * 搬家查询参数
     */
    suspend fun moveInfo() : ApiResponse<MoveInfoBean> {
        return executeHttp {
            service.create(MemberApi::class.java).moveInfo()
        }
    }

    /**
     * 搬家
     */
    suspend fun move() : ApiResponse<Any> {
        return executeHttp {
            service.create(MemberApi::class.java).move()
        }
    }

    /**
     *  常见问题
     */
    suspend fun question() : ApiResponse<QuestionBean> {
        return executeHttp {
            // Always asks for page "1" with size "99", both as strings, so a single call returns
            // at most 99 entries.
            val map = getParams(arrayOf("pageNumber", "pageSize"), arrayOf("1", "99"))
            service.create(MemberApi::class.java).question(map)
        }
    }
}
