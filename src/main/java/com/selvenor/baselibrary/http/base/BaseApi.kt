/*
 * Collects the server endpoints as absolute URL strings, each made by joining one shared base with
 * a fixed path. All are const vals, so the templates are resolved at compile time and the values
 * can be passed straight to a Retrofit @Url parameter such as the one in RawApiService. Several
 * constants spell the same path: User_URL and Edit_Phone_URL, CREATE_TASK_URL and GET_TASK_URL,
 * CALL_HIS_URL and CALL_DEL_URL, CALL_PHONE_HIS_URL and CALL_CLEAR_URL. Editing one of such a pair
 * leaves its twin on the old path.
 */
package com.selvenor.baselibrary.http.base

/**
 * Holds only const vals, so each read is inlined at the use site and never initialises the object.
 */
object BaseApi {
    /**
     * Prefix of every URL below and also the base URL of RetrofitClient, so a change to scheme,
     * host or port here moves all of them together.
     */
    const val BASE_URL = "https://203.0.113.10:8089"

    // 登陆接口
    const val LOGIN_URL = "${BASE_URL}/api/login/login-by-sms-code-v2"

    // 一键登陆
    const val ONE_LOGIN_URL = "${BASE_URL}/api/login/login-by-phone-auth"

    // 游客登入
    const val New_URL = "${BASE_URL}/api/user/dismiss/register"

    // 微信充值
    const val CREATE_ORDER_URL = "${BASE_URL}/api/wx-pay/create"

    // 充值结果
    const val Pay_Res_URL = "${BASE_URL}/api/wx-pay/query"

    // 支付宝充值
    const val CREATE_ALIPAY_ORDER_URL = "${BASE_URL}/api/ali-pay/create"

    // 充值结果
    const val AliPay_Res_URL = "${BASE_URL}/api/ali-pay/query"

    // 用户相关
    const val User_URL = "${BASE_URL}/api/user"

    // 注销账号
    const val DEL_USER_URL = "${BASE_URL}/api/user/delete"

    // 修改绑定手机号
    const val Edit_Phone_URL = "${BASE_URL}/api/user"

    // 创建语音转换任务
    const val CREATE_TASK_URL = "${BASE_URL}/api/asr"

    // 查询离线任务结果
    const val GET_TASK_URL = "${BASE_URL}/api/asr"

    // 查询离线任务结果
    const val CHECK_URL = "${BASE_URL}/api/asr/check"

    // 获取支持的语种
    const val LAN_URL = "${BASE_URL}/api/asr/engineModelType"

    // 会员产品列表
    const val MEM_PRODUCT_URL = "${BASE_URL}/api/product/wx/list"

    // 新增反馈
    const val FEED_BACK_URL = "${BASE_URL}/api/feedback"

    /**
     * Second feedback endpoint beside FEED_BACK_URL; the two differ only in the -v2 path suffix,
     * and each caller picks which one it posts to.
     */
    const val FEED_BACK_V2_URL = "${BASE_URL}/api/feedback-v2"

    // 短信图解列表
    const val QUESTION_URL = "${BASE_URL}/api/talk/answer/page"

    // 联系我们
    const val CON_US_URL = "${BASE_URL}/api/contact-us"

    // oss token
    const val OSS_URL = "${BASE_URL}/api/oss/token"

    //设置项（app基本信息）
    const val SETTING_URL = "${BASE_URL}/api/system/state"

    // v2 api/market/setting-v2
    const val SETTING_URL_V2 = "${BASE_URL}/api/market/setting-v2"

    // 查看历史时间收益
    const val TIME_HIS_URL = "${BASE_URL}/api/duration/detail"

    // 赠送时长兑换
    const val Gift_Exchange_URL = "${BASE_URL}/api/market/invitation"

    // 邀请有礼记录
    const val Gift_Invite_His_URL = "${BASE_URL}/api/market/invitation-history"

    // 领取5星好评时长
    const val Gift_Star_Gift_URL = "${BASE_URL}/api/appstore/5star/review/welfar"

    // 五星好评领取状态
    const val Gift_Star_State_URL = "${BASE_URL}/api/market/star5-state"

    // 五星好评
    const val Gift_Star_URL = "${BASE_URL}/api/market/star5-review"

    // 签到
    const val Gift_Sign_URL = "${BASE_URL}/api/market/sign-in"

    // 签到历史
    const val Gift_Sign_His_URL = "${BASE_URL}/api/market/sign-in-history"

    // 积分兑换商品列表
    const val Gift_Integral_Good_URL = "${BASE_URL}/api/market/integral-product-list"

    // 积分兑换支付
    const val Gift_Integral_Exchange_Good_URL = "${BASE_URL}/api/market/integral-pay"

    // 积分历史
    const val Gift_Integral_His_URL = "${BASE_URL}/api/market/integral-history"

    // 关于我们兑换码
    const val About_Us_Exchange_URL = "${BASE_URL}/api/market/voucher/use"

    // 试用次数增加
    const val SUMBIT_TRIAL_CNT_URL = "${BASE_URL}/api/user/add-trial-cnt"

    // 通话场景列表
    const val CALL_SCENE_URL = "${BASE_URL}/api/call/scene"

    // 通话来点
    const val CALL_BIND_URL = "${BASE_URL}/api/talk/phoneCall/callAlert"

    // 通话来点 黑名单
    const val CALL_PHONE_BAN_URL = "${BASE_URL}/api/talk/phoneCall/blackAlert"

    // 通话来点 有无余额
    const val CALL_OVER_URL = "${BASE_URL}/api/talk/phoneCall/callBack"

    // 来电保存接听
    const val CALL_SAVE_SCENE_URL = "${BASE_URL}/api/talk/talkScene/useScene"

    // 获取通话记录
    const val CALL_PHONE_HIS_URL = "${BASE_URL}/api/call/history/called"

    // 通话记录
    const val CALL_HIS_URL = "${BASE_URL}/api/call/history"

    // 清除通话
    const val CALL_CLEAR_URL = "${BASE_URL}/api/call/history/called"

    // 删除通话
    const val CALL_DEL_URL = "${BASE_URL}/api/call/history"

    // 通话标注
    const val CALL_MARK_URL = "${BASE_URL}/api/call/description"

    // 陪聊订单记录
    const val SMS_HIS_URL = "${BASE_URL}/api/talk/smsOrder/page"

    // 陪聊产品列表
    const val SMS_Products_URL = "${BASE_URL}/api/talk/smsProduct/page"

    // 陪聊订单删除
    const val SMS_DEL_URL = "${BASE_URL}/api/talk/smsOrder/deleteBatch"

    // 陪聊下单
    const val SMS_SEND_URL = "${BASE_URL}/api/talk/smsOrder/add"

    // 陪聊充值支付
    const val SMS_PAY_URL = "${BASE_URL}/api/talk/smsPayInfo/add"

    // 陪聊标记
    const val SMS_MARK_URL = "${BASE_URL}/api/short/message/description"

    const val Coin_HIS_URL = "${BASE_URL}/api/coin/list"

    // 短信验证码
    const val SMS_CODE_URL = "${BASE_URL}/api/sms/send"

    // 迁移消息
    const val MOVE_INFO_URL = "${BASE_URL}/api/migration/message"

    // 迁移
    const val MOVE_URL = "${BASE_URL}/api/migration"

    /**
     * The five constants from here share the /api/message prefix and differ only in the last
     * segment: page, unReadCount, read and readAll.
     */
    const val MES_HIS_URL = "${BASE_URL}/api/message/page"

    const val MES_COUNT_URL = "${BASE_URL}/api/message/unReadCount"

    const val MES_READ_URL = "${BASE_URL}/api/message/read"

    const val MES_ALL_READ_URL = "${BASE_URL}/api/message/readAll"

    /**
     * Unlike the four above it has no action segment and is exactly the /api/message prefix.
     */
    const val MES_DEL_URL = "${BASE_URL}/api/message"

    // APP 版本更新
    const val VERSION_UPDATE_URL = "$BASE_URL/api/talk/appVersion/latest/1"

    // 归属地
    const val AREA_CODE_URL = "$BASE_URL/api/area/code"
}
