package com.veldevel.yuntongnumber.my

import android.widget.TextView
import backend.BackendServer
import com.veldevel.yuntongnumber.startedApp
import host.AppDriver
import org.robolectric.shadows.ShadowToast

const val P = "13800138000"

/** A later run (consent given), logged in as [phone] with its server account set up by [setup], on the My tab. */
fun myApp(phone: String? = P, setup: BackendServer.User.() -> Unit = {}): AppDriver =
    startedApp(phone) { newRegister = false; setup() }.click("my_rbtn").waitFor(1500)

fun AppDriver.text(key: String) = (find(key) as? TextView)?.text?.toString()

fun AppDriver.open(key: String, ms: Long = 1500) = click(key).waitFor(ms).top.javaClass.simpleName

val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()
