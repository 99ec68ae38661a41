/*
 * Tests cover the login flow, from home's one-tap entry to LoginActivity, then the area-code
 * picker, the number-confirm dialog and the SMS code screen, and the refusal of an unsupported
 * number. Each test builds d through openLogin, and tearDown stops the driver and Koin. Checks
 * read screen text, the top activity, the server's sent codes and the saved token.
 */
package com.veldevel.yuntongnumber.start

import android.widget.TextView
import com.selvenor.baselibrary.utils.SPUtils
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.startedApp
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var d: AppDriver

    @After
    fun tearDown() { d.stop(); stopKoin() }

    private fun top() = d.top.javaClass.simpleName
    /**
     * Throws if the view is missing or not a TextView.
     */
    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    /** Home's one-tap login: the auth stand-in's environment check fails, so LoginActivity opens. */
    private fun openLogin() {
        d = startedApp()
        d.click("p_vip")
        assertEquals("LoginActivity", top())
    }

    @Test
    fun smsCodeLoginWithPickedAreaCodeSavesTokenAndLoadsUser() {
        val phone = "13800138000"
        openLogin()
        // Picking 中国香港 sets the area code button to +852.
        d.waitFor(1000).click("btn_down").click("中国香港")
        assertEquals("+852", text("btn_down"))
        // Login is enabled only once a number is typed.
        assertFalse(d.find("btn_login")!!.isEnabled)
        d.type("ed_username", phone)
        assertTrue(d.find("btn_login")!!.isEnabled)
        // Without check ticked, login first asks in a dialog accepted by tv_sure; the second test
        // ticks check and skips that dialog.
        d.click("btn_login").click("tv_sure")
        assertEquals("+852 $phone", text("tv_phone"))
        d.click("btn_call_sure").waitFor(1000)
        assertEquals("SmsCodeActivity", top())
        assertEquals("已发送至 $phone", text("tb_sub"))
        // The wrong code is whichever of 000000 and 111111 differs from the one the server sent.
        val code = d.server.lastSmsCode(phone)!!
        d.type("mCodeInputView", if (code == "000000") "111111" else "000000").waitFor(2000)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("SmsCodeActivity", top())
        d.type("mCodeInputView", code).waitFor(2000)
        assertEquals("MainActivity", top())
        // The stored token must equal the server account's token.
        assertEquals(d.server.users[phone]!!.token, SPUtils(d.app).get("token", ""))
        assertEquals(phone, MVVMApplication.instance.userInfo?.phone)
    }

    @Test
    fun unsupportedNumberShowsNoPermissionDialogWithCustomerService() {
        openLogin()
        // A 170 number is refused with a dialog whose 联系客服 opens ContactUsActivity.
        d.click("check").type("ed_username", "17012345678").click("btn_login")
        assertEquals("+86 17012345678", text("tv_phone"))
        d.click("btn_call_sure").waitFor(1000)
        assertTrue(text("tv_content").startsWith("很抱歉，当前号码暂时不支持此服务"))
        d.click("联系客服")
        assertEquals("ContactUsActivity", top())
    }
}
