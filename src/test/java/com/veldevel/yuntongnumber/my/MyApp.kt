package com.veldevel.yuntongnumber.my

import android.widget.TextView
import backend.BackendServer
import com.selvenor.baselibrary.utils.SPUtils
import host.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

const val P = "13800138000"

/** A later run (consent given), logged in as [phone] with its server account set up by [setup], on the My tab. */
fun myApp(phone: String? = P, setup: BackendServer.User.() -> Unit = {}): AppDriver {
    val sp = SPUtils(RuntimeEnvironment.getApplication())
    sp.set("isFrist", true)
    val d = AppDriver()
    if (phone != null) d.server.account(phone).apply { newRegister = false; setup(); sp.set("token", token) }
    return d.launch().waitFor(2500).click("my_rbtn").waitFor(1500)
}

/** Lets app time pass until [done] holds (work on other threads, like a payment SDK, takes real time). */
fun AppDriver.until(done: () -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + 20000
    while (!done() && System.currentTimeMillis() < end) waitFor(100)
    return this
}

fun AppDriver.text(key: String) = (find(key) as? TextView)?.text?.toString()

fun AppDriver.open(key: String, ms: Long = 1500) = click(key).waitFor(ms).top.javaClass.simpleName

val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()
