package com.veldevel.yuntongnumber

import backend.BackendServer
import com.selvenor.baselibrary.utils.SPUtils
import host.AppDriver
import org.robolectric.RuntimeEnvironment

/** A later run of the app (consent given), logged in as [phone] when it is given, its server account set up by [setup]. */
fun startedApp(phone: String? = null, ms: Long = 2500, setup: BackendServer.User.() -> Unit = {}): AppDriver {
    val sp = SPUtils(RuntimeEnvironment.getApplication())
    sp.set("isFrist", true)
    val d = AppDriver()
    if (phone != null) sp.set("token", d.server.account(phone).apply(setup).token)
    return d.launch().waitFor(ms)
}

/** Lets app time pass until [done] holds (backend answers and work on other threads take real time). */
fun AppDriver.until(done: () -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + 20000
    while (!done() && System.currentTimeMillis() < end) waitFor(100)
    return this
}
