/*
 * Shared constant tables for the app, grouped into nested interfaces: request parameter names,
 * result codes with user-facing error texts, fixed business code values, keys for bundle extras
 * and maps, and keys for values kept in MMKV storage. Every field is implicitly public static
 * final, so callers read them as ICommonKey.Group.NAME and nothing here holds mutable state. Most
 * business codes are two-character strings, and the same string recurs across groups, so a value
 * only has meaning next to the group it came from.
 */
package com.veldevel.yuntongnumber.utils;

import android.os.Build;

public interface ICommonKey {
    /**
     * Parameter names only. Several fixed values sent under them sit in Value, for example
     * CHANNEL_VALUE holds the M12700001 noted on CHANNEL and CLIENT_OS_VALUE holds the 01 noted on
     * CLIENT_OS.
     */
    interface RequestKey {
        String APP_ID = "appId";//应用中心分配的应用id
        String CHANNEL = "channel";//应用中心分配的渠道号，取值：M12700001
        String CLIENT_SOURCE = "clientSource";//渠道名称
        String I_TOKEN = "iToken";
        String IPV6 = "ipv6";//ipv6跟ipv4二选一
        String APP_VERSION = "appVersion";//应用版本号
        String CLIENT_OS = "clientOs";//客户端操作系统 必填 固定值： 01-安卓
        String CLIENT_OS_VERSION = "clientOsVersion";//客户端操作系统版本
        String CLIENT_MODEL = "clientModel";//客户端手机型号
    }


    /**
     * Mixes int and String constants, so each must be compared with a value of the same type:
     * SUCCESS is the int 200 while SUCCESS_VALUE is the string SUCCESS.
     */
    interface HttpCode {
        String SUCCESS_VALUE = "SUCCESS";
        int H_VERSION_403 = 403;
        int ERROR = -200;
        int SUCCESS = 200;
        int H_9999 = 9999;//未打开网络
        /**
         * The success code is the String "9000" but the failure code is the int -9000, so they
         * cannot be tested against one variable of a single type.
         */
        String CODE_AILI_PAY_SUCCESS = "9000";//支付宝支付成功
        int CODE_AILI_PAY_FAILURE = -9000;//支付宝支付失败
        int H_TOKEN_ERROR = 401;//无效的令牌
        /**
         * The six codes from 118000 to 118005 form a block well away from 200, 401 and 403, so
         * none of them can be mistaken for one of those statuses.
         */
        int HTTP_JSON_ERROR = 118000;//返回数据异常
        int BODY_IS_EMPTY = 118001;//请求参数为空
        int BODY_RESPONSE_EMPTY = 118002;//返回数据为空
        int BODY_DATA_EMPTY = 118003;//参数解析为空
        int BODY_DATA_ERROR = 118004;//参数解析异常
        int RESPONSE_AES_ERROR = 118005;//解密数据异常
        /**
         * From here on the entries are message texts, not codes.
         */
        String ERROR_OUT = "退出失败";
        String ERROR_MSG_EMPTY = "无数据";
        String ERROR_REQUEST = "请求失败";
        String SEND_MESSAGE_ERROR = "发送失败";
        String ERROR_PAY_MSG = "支付失败";
    }

    /**
     * Fixed values for requests and business records, grouped by the comment above each run. A
     * string such as "00" means recharge, gold order, set meal activity or long-term activity
     * depending on the group.
     */
    interface Value {

        //微信appId
        String WEICHAT_APP_ID = "YOUR_WECHAT_APP_ID";
        String APP_ID_VALUE = "APP0001";//应用id 固定值 APP0001
        String CHANNEL_VALUE = "M12700001";//应用渠道号 固定值 M12700001
        String CLIENT_OS_VALUE = "01";//客户端操作系统 必填 固定值： 01-安卓
        /**
         * Build.DEVICE is read when the interface is first initialized, so unlike the literal
         * fields this is not a compile-time constant and cannot appear as a switch case label.
         */
        String CLIENT_MODEL_VALUE = Build.DEVICE;
        String MESSAGE_CODE_NOT_VIP = "01";//用户会员到期
        String MESSAGE_CODE_GOLD_NOT_ENOUGH = "02";//用户账户余额不足
        String MESSAGE_CODE_LEGAL_USE = "03";//短信含有非法信息
        /**
         * Both flags are compile-time constants, so changing them needs a rebuild.
         */
        boolean HUAWEI_OPEN = false;
        boolean VIVO_AGREEMENT_OPEN = false;

        String HUAWEI = "huawei";
        String VIVO = "vivo";
        /**
         * Read from Build at initialization, like CLIENT_MODEL_VALUE, and likewise not usable as a
         * case label.
         */
        String PHONE_SYSTEM_VERSION = Build.VERSION.RELEASE;//客户端操作系统版本（安卓/iOS版本号）
        String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6w2P9TzKvO7Pj71NbLgbYbVdVYks71SxlfFEw4ybI+0RXpOk6kSJ6uaS"
                + "vj0BWTtXORR4fbNbl6F/RTNkXlZVL6W1EQ2GwsrZIvBt2TyRiWxiyJBqKWbw9F73K3FemWT/NgHTbbqHHElRErMcCyhAm59EtgvZx9nl"
                + "wyVBIAV3a7uDYiddvgCPhVRdgSvlTFRhccpOtVC+YiHHlpabOKfj3wzoc6SQnv/L6dYpdGyqhlfIO6lFHReJKMJjM4paIbhvCuNrFiqf"
                + "wsLm+0tLTn9L4YtHSqQO3BbbvkFVmTA2oO2eaCOm2S+7Q44DNLAe3NWEmqqoFv7ASDG/mDcokZRTMQIDAQAB";

        //加解密
        String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

        /**
         * Plain int codes 0, 1 and 2, unlike the string codes around them.
         */
        int WX_PAY_SUCCESS = 0;//微信支付成功
        int WX_PAY_CANCEL = 1;//微信支付代取消
        int WX_PAY_FAILURE = 2;//微信支付失败
        //交易类型
        String DEAL_TYPE_RECHARGE = "00";//充值
        String DEAL_TYPE_CONSUME = "01";//消费
        String DEAL_TYPE_REFUND = "02";//退款
        //交易大类
        String DEALBIG_CLASS_GOLD = "00";//金币订单
        String DEALBIG_CLASS_RMB = "01";//人民币订单

        String ACTIVE_CATEGORY_SET_MEAL = "00";//套餐活动
        String ACTIVE_CATEGORY_GOLD = "01";//金币活动

        String ACTIVE_TYPE_LONG = "00";//长期
        String ACTIVE_TYPE_SHORT = "01";//限时
        String ACTIVE_TYPE_DISCOUNT = "02";//折扣


        //支付方式
        String PAY_MENT_GOLD = "00";//金币
        String PAY_MENT_ADVERTISEMENT = "01";//广告
        String PAY_MENT_RMB = "02";//人民币

        //商品
        String COMMODITY_GOLD = "ACC";//金币
        String COMMODITY_PHONE = "C00003";//商品-手机号
        String COMMODITY_MESSAGE = "C00002";//商品-短信
        String COMMODITY_CABINET = "C00001";//商品-柜子
        String COMMODITY_VIP = "VIP";//VIP会员

        //运营信息查询
        String INFO_QUERY_AREA_CODE_QUERY = "05";//区号查询
        String INFO_QUERY_CONTACT_US = "04";//联系我们
        String INFO_QUERY_CALL_PHONE_ILLUSTRATE = "03";//拨打说明

        //拨打电话类型 号码是否标记
        String CALL_PHONE_NOT_ENCRYPTION = "00";// 不加密号码
        String CALL_PHONE_SPECIAL_RAILWAY_LINE = "01";// 专属通信线路(实时云上)
        String CALL_PHONE_INTELLECT = "02";// 智能中继
        String CALL_PHONE_ENCRYPTION = "03";// 加密号码

        //拨打短信类型 短信是否标记
        String MESSAGE_ENCRYPTION = "10";//短信运营商通道不标记号码

        /**
         * The phone login code is 01 and account-password login is 00, the reverse of the order in
         * which they are declared.
         */
        String LOGIN_STATUS_PHONE = "01";//手机号登录
        String LOGIN_STATUS_ACCOUNT_PASS = "00";//账号密码登录


        //云上实时发送结果状态
        String SEND_STATUS_IN_PROGRESS = "00";//发送中
        String SEND_STATUS_FAILURE = "01";//发送失败
        String SEND_STATUS_SUCCESS = "02";//发送成功
        String SEND_STATUS_HAND_UNBINDING = "03";//人为暂停
        String SEND_STATUS_VOLUNTARILY_UNBINDING = "04";//自主解绑
        String SEND_STATUS_OVER_TIME = "09";//超时绑定

        //sms发送类型
        String SMS_TYPE_LOGIN = "00";//手机号登录
        String SMS_TYPE_RESETTING = "01";//设置密码，重设密码
        String SMS_TYPE_REVISE_PASS = "02";//修改密码
        String SMS_TYPE_REPLACE_PHONE = "03";//更换手机号
        String SMS_TYPE_LOG_OFF = "04";//注销

        //查询余额类型
        String QUERY_PHONE_RECORD = "00";//查询手机号
        String QUERY_MESSAGE_RECORD = "01";//查询短信


        /**
         * Ints starting at 1, not two-character strings like the other Value codes.
         */
        int JUMP_STATUS_PICTURE = 1;//图片类型
        int JUMP_STATUS_VIDEO = 2;//视频类型
        int JUMP_STATUS_NOTE = 3;//备忘录
    }

    /**
     * Keys for bundle extras. Most keys equal their own field name, except Account, Password and
     * DomainName, whose strings are lowercase or camel case.
     */
    interface Bundle {
        String PASS_UPDATE = "PASS_UPDATE";
        String PASS_FORGET = "PASS_FORGET";
        String PHONE_NUMBER = "PHONE_NUMBER";
        String PASS_WORD = "PASS_WORD";
        String REPLACE_PHONE = "REPLACE_PHONE";
        String Account = "account";
        String Password = "password";
        String JUMP_STATUS = "JUMP_STATUS";

        String MESSAGE_ADAPTER_ITEM = "MESSAGE_ADAPTER_ITEM";//短信列表数据
        String SMS_INFO = "SMS_INFO";//短信填写信息
        String KEY_PREVIEW_PIC_URL = "KEY_PREVIEW_PIC_URL";//图片链接
        String KEY_PREVIEW_POSITION = "KEY_PREVIEW_POSITION";//图片序号
        String KEY_PREVIEW_TITLE = "KEY_PREVIEW_TITLE";//图片标题
        String KEY_VIDEO_PREVIEW_URL = "KEY_VIDEO_PREVIEW_URL";//视频链接
        String KEY_VIDEO_PREVIEW_PATH = "KEY_VIDEO_PREVIEW_PATH";//视频本地地址
        String FOLDER_INFO = "FOLDER_INFO";//用户信息 备忘录
        String FOLDER_RENAME = "FOLDER_RENAME";//更改名称
        String LOG_OFF_CODE = "LOG_OFF_CODE";//注销验证码
        String PHONE_BOOK_INFO = "PHONE_BOOK_INFO";//电话本用户信息
        String WEB_VIEW_URL = "WEB_VIEW_URL";//WebView链接
        String WEB_TITLE = "WEB_TITLE";//WebView 标题
        String DomainName = "domainName";
        String RESETTING_QUESTION = "RESETTING_QUESTION";//密保
        String RESET_BODY = "RESET_BODY";//密保提交数据
    }

    /**
     * Declared directly on ICommonKey, outside the nested groups, so it is read as ICommonKey.MSG.
     */
    String MSG = "系统消息";

    interface MapKey{
        String KEY_BODY = "KEY_BODY";
        String KEY_DIALOG_TITLE = "KEY_DIALOG_TITLE";
        String KEY_DIALOG_CONTENT = "KEY_DIALOG_CONTENT";
        String KEY_DIALOG_SUBMIT = "KEY_DIALOG_SUBMIT";
        String KEY_COUNT = "KEY_COUNT";
    }

    /**
     * Storage keys. Most strings equal the field name, but USER_AVATAR_URL stores under AvatarUrl;
     * editing any of these strings leaves data saved under the old key unreachable.
     */
    interface MMKV {
        String USER_PHONE = "USER_PHONE";//用户电话
        String USER_TOKEN = "USER_TOKEN";//用户token 用于请求接口
        String USER_NAME = "USER_NAME";//用户名
        String USER_ACCOUNT_BALANCE = "USER_ACCOUNT_BALANCE";//用户账户金币（分）
        String USER_SMS_BALANCE = "USER_SMS_BALANCE";//短信余额(条)
        String USER_IS_VIP = "USER_IS_VIP";//用户是否为vip 0.非vip 1.vip时间到期 2.vip 3.永久vip
        String USER_OPEN_SAFE = "USER_OPEN_SAFE";//用户是否开通安全通是否 0.到期
        String USER_VIP_END_DATE = "USER_VIP_END_DATE";//用户vip到期时间
        String USER_SMS_END_DATE = "USER_SMS_END_DATE";//用户短信包到期时间
        String USER_OPEN_SAFE_END_DATE = "USER_OPEN_SAFE_END_DATE";//用户安全通到期时间
        String USER_ACCOUNT = "USER_ACCOUNT";//用户账号
        String USER_AVATAR_URL = "AvatarUrl";//用户头像路径
        String CABINET_PASS = "CABINET_PASS";//柜子密码
        String INPUT_PASS_SAVE = "INPUT_PASS_SAVE";
        String IS_WARNING_SAVE = "IS_WARNING_SAVE";
        String IS_SELECT_CALL_PHONE_CATEGORIZE = "IS_SELECT_CALL_PHONE_CATEGORIZE";

        String AGREEMENT_SAVE = "AGREEMENT_SAVE";//协议保存
        String CUSTOMER_QUESTION_JSON_STRING = "CUSTOMER_QUESTION_JSON_STRING";//客户问题
        String QUESTION_FIRST_ID = "QUESTION_FIRST_ID";//第一个密保的问题ID
        String QUESTION_SECOND_ID = "QUESTION_SECOND_ID";//第二个密保的问题ID
        String QUESTION_FIRST_TITLE = "QUESTION_FIRST_TITLE";//第一个密保的问题名称
        String QUESTION_SECOND_TITLE = "QUESTION_SECOND_TITLE";//第二个密保的问题名称
        String QUESTION_FIRST_ANSWER = "QUESTION_FIRST_ANSWER";//第一个密保的问题答案
        String QUESTION_SECOND_ANSWER = "QUESTION_SECOND_ANSWER";//第二个密保的问题答案
        String READER_TO_MAIN_ACTIVITY = "READER_TO_MAIN_ACTIVITY";//从 欢迎界面 进入 主界面
        String PHONE_BOOK_JSON_STRING = "PHONE_BOOK_JSON_STRING";//电话本
    }
}
