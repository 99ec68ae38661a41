package com.veldevel.yuntongnumber

import com.selvenor.baselibrary.utils.SPUtils
import host.AppDriver
import org.robolectric.RuntimeEnvironment

/** A later run of the app (consent given), logged in as [phone] when it is given. */
fun startedApp(phone: String? = null): AppDriver {
    val sp = SPUtils(RuntimeEnvironment.getApplication())
    sp.set("isFrist", true)
    val d = AppDriver()
    if (phone != null) sp.set("token", d.server.account(phone).token)
    return d.launch().waitFor(2500)
}
