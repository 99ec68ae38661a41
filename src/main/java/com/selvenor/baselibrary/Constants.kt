/*
 * Holds values shared across the library. CHANNEL_NAME is the only var, so it alone can be
 * reassigned at runtime while every other value stays fixed.
 */
package com.selvenor.baselibrary

import java.nio.charset.Charset

/**
 * 常量
 *
 */
object Constants {
    /**
     * UTF-8 is a charset every JVM must support, so this lookup does not throw.
     */
    val UTF_8 = Charset.forName("utf-8")
    const val TAG:String = "baselibrary"

    var CHANNEL_NAME: String = "gf"
    const val ISDEBUG = true
    // 用户协议
    const val User_Agreement= "https://docs.example/agreement/app/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%20.html"
    // 隐私政策
    const val Privacy_Policy = "https://docs.example/agreement/app/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
    // 订阅协议
    const val Renewal_Agreement = "https://docs.example/agreement/app/%E8%AE%A2%E9%98%85%E5%8D%8F%E8%AE%AE.html"
    const val CONNECT_TIMEOUT = 20L
    const val READ_TIMEOUT = 75L

    /**
     * Debounce window in milliseconds used by BaseActivity.isFastClick: a touch-down 500 ms or
     * less after the last accepted one is dropped.
     */
    const val MIN_CLICK_DELAY_TIME = 500

    //数据库
    const val LOCAL_FILE_DB: String = "local_file_db"

    const val ICP_SEARCH = "https://beian.miit.gov.cn"

    /**
     * Absolute path on the device's primary external storage, not resolved through a storage API.
     */
    const val PATH = "/storage/emulated/0/audioconversion/"

    const val APP_ID = ""
    const val KEY = ""
    const val KEY_SIZE = 128
}
