/*
 * Tests cover the My tab logged out and logged in, logout and account deletion from settings,
 * voucher codes on the about page, feedback, contact-us and the FAQ. Each test starts through
 * myApp, whose setup lambda edits the server account before the app starts. Checks read screen
 * text and also server and app state: SPUtils, MVVMApplication and the server's user map. The
 * voucher helper is shared by two tests and reuses the code dialog when it is already open.
 */
package com.veldevel.yuntongnumber.my

import android.Manifest
import android.view.View
import com.selvenor.baselibrary.utils.SPUtils
import com.veldevel.yuntongnumber.app.MVVMApplication
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private lateinit var d: AppDriver

    @After
    fun tearDown() = d.stop()

    @Test
    fun loggedOutOffersLogin() {
        // A null phone starts the app logged out.
        d = myApp(null)
        assertEquals("登录/注册", d.text("my_login"))
        assertNull(d.find("my_phone"))
        assertEquals("LoginActivity", d.open("user_view"))
    }

    @Test
    fun loggedInShowsServerUserAndEachRowOpensItsScreen() {
        // The expiry is built in the system zone, so the shown "2099-01-01 00:00:00" matches on
        // any machine; qty 250 becomes the coin count.
        d = myApp { qty = 250; vipExpiry = LocalDateTime.of(2099, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        assertEquals(P, d.text("my_phone"))
        assertEquals("250", d.text("my_coin_num"))
        assertEquals("VIP会员", d.text("my_mem_text"))
        assertEquals("2099-01-01 00:00:00到期", d.text("my_vip_time"))
        assertEquals("2", d.text("mes_count"))
        // Each row is opened with a 500 ms wait, and the row key is the assertion message, so a
        // failure names the row; finishing and settling returns to the tab before the next row.
        mapOf("btn_my_set" to "SetActivity", "btn_my_mes" to "MesCenterActivity", "my_coin_view" to "CoinHisActivity",
            "my_mem_bg" to "MemberActivity", "my_gift_btn" to "GiftMemActivity", "my_line_share" to "GiftShareActivity",
            "my_question" to "QuestionActivity", "my_line_feed" to "FeedBackActivity", "my_line_us" to "ContactUsActivity",
            "my_ablout_us" to "AboutUsActivity").forEach { (row, screen) ->
            assertEquals(row, screen, d.open(row, 500))
            d.top.finish()
            d.settle()
        }
    }

    @Test
    fun logOutAfterConfirming() {
        d = myApp()
        d.click("btn_my_set").click("btn_exit")
        assertEquals("确定退出登录？", d.text("tv_content"))
        d.click("确定").waitFor(500)
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        assertNull(d.find("btn_my_set"))
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        // Logging out leaves an empty stored token and null token and userInfo on the application
        // instance.
        assertEquals("", SPUtils(d.app)["token"])
        assertNull(MVVMApplication.instance.token)
        assertNull(MVVMApplication.instance.userInfo)
    }

    @Test
    fun accountDeletionRefusedWhileVipThenDone() {
        // An expiry one day ahead makes the account a VIP.
        d = myApp { vipExpiry = System.currentTimeMillis() + 86400000L }
        // Cancelling the confirmation keeps the server account.
        d.click("btn_my_set").click("log_off_view").click("btn_log_off").click("取消").waitFor(1000)
        assertTrue(d.server.users.containsKey(P))
        // Confirming while VIP opens LogOffErrorActivity and still keeps the account.
        d.click("btn_log_off").click("确定").waitFor(1500)
        assertEquals("LogOffErrorActivity", d.top.javaClass.simpleName)
        assertTrue(d.server.users.containsKey(P))
        d.click("btn_back")
        // Zeroing the expiry on the server ends VIP, so the next confirmation deletes the account
        // and clears the token.
        d.server.users[P]!!.vipExpiry = 0
        d.click("btn_log_off").click("确定").waitFor(1500)
        assertEquals("注销成功", toast)
        assertFalse(d.server.users.containsKey(P))
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        assertEquals("", SPUtils(d.app)["token"])
        assertNull(MVVMApplication.instance.token)
    }

    /**
     * Opens the code dialog with five logo taps only when code_close is absent, then types and
     * submits the code. If the dialog has closed, the result is read from a dialog's tv_content,
     * which is then dismissed with tv_cancel; otherwise the answer is the latest toast.
     */
    private fun voucher(code: String): String? {
        if (d.find("code_close") == null) repeat(5) { d.click("iv_logo") }
        d.type("tv_content", code).click("tv_sure").waitFor(1500)
        return if (d.find("code_close") == null) d.text("tv_content").also { d.click("tv_cancel") } else toast
    }

    @Test
    fun aboutUsVersionLinksAndVoucherCodes() {
        d = myApp()
        d.click("my_ablout_us")
        val version = d.app.packageManager.getPackageInfo(d.app.packageName, 0).versionName
        assertEquals("V$version", d.text("app_version"))
        for ((row, url) in listOf("user_view" to "https://docs.example/agreement/", "btn_icp" to "https://beian.miit.gov.cn")) {
            assertEquals("MainWebActivity", d.open(row, 300))
            assertTrue(d.top.intent.getBundleExtra("bundle")!!.getString("url")!!.startsWith(url))
            d.top.finish()
            d.settle()
        }
        // Four taps do not open the dialog; the fifth does, and submitting it empty gives a toast.
        repeat(4) { d.click("iv_logo") }
        assertNull(d.find("code_close"))
        d.click("iv_logo").click("tv_sure")
        assertEquals("请输入兑换码", toast)
        assertEquals("恭喜您获得1个月会员", voucher("VIP1MONTH"))
        assertEquals("恭喜您获得 100 金币", voucher("COIN100"))
        assertEquals("恭喜您获得 60 分钟时长", voucher("TIME60"))
        assertEquals("兑换码无效", voucher("NOPE"))
        assertEquals("兑换码类型错误", voucher("GIFTBOX"))
        assertTrue(d.server.users[P]!!.vip())
        // 200 coins is the starting 100 plus COIN100's 100.
        assertEquals(200, d.server.users[P]!!.qty)
    }

    @Test
    fun voucherRefusals() {
        d = myApp()
        // A second account redeems ONLYONE through a raw POST with its own token, so the app's
        // later try finds it used up; reading the response makes the request complete.
        val other = d.server.account("13900000000")
        (URL("http://127.0.0.1:${d.server.port()}/api/market/voucher/use").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("token", other.token)
            outputStream.write("voucherCode=ONLYONE".toByteArray()); inputStream.readBytes()
        }
        d.click("my_ablout_us")
        assertEquals("恭喜您获得7天会员", voucher("VIP7DAY"))
        // The same code a second time is refused as used.
        assertEquals("该兑换码已使用", voucher("VIP7DAY"))
        assertEquals("该兑换码不可重复领取", voucher("VIP1MONTH"))
        assertEquals("兑换码已过期", voucher("OLD2020"))
        assertEquals("兑换码已被领取完", voucher("ONLYONE"))
        // The sixth attempt from the app in this test gets the frequency refusal.
        assertEquals("操作过于频繁，请稍后再试", voucher("COIN100"))
    }

    @Test
    fun feedbackSendsAndThanks() {
        d = myApp()
        d.click("my_line_feed")
        // The send button stays disabled while empty and with a single character.
        assertFalse(d.find("btn_feed_back")!!.isEnabled)
        d.type("fb_content", "好")
        assertFalse(d.find("btn_feed_back")!!.isEnabled)
        d.type("fb_content", "很好用的应用").type("fb_phone", "13900000000")
        d.click("btn_feed_back").waitFor(1500)
        assertEquals("感谢您的反馈，\n您的意见是我们前进的动力！", toast)
        // The server keeps exactly one feedback entry, holding both typed fields.
        assertEquals(mapOf("content" to "很好用的应用", "contact" to "13900000000"), d.server.feedback.single())
        assertEquals("MainActivity", d.top.javaClass.simpleName)
    }

    @Test
    fun contactUsCardAndQrSavedWithStoragePermission() {
        d = myApp()
        d.click("my_line_us").waitFor(1500)
        assertEquals("云通客服", d.text("wx_name"))
        assertEquals("工作日：工作日 9:00-18:00", d.text("us_time"))
        // Saving first shows a permission explanation; nothing is saved until the permission is
        // granted.
        d.click("btn_save_qr")
        assertEquals("权限申请提示", d.text("tv_title"))
        assertTrue(d.saved.isEmpty())
        d.click("去开启").grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE).waitFor(1500)
        assertEquals("保存成功", toast)
        assertEquals(1, d.saved.size)
        // The single saved file must not be empty.
        assertTrue(d.saved[0].length() > 0)
    }

    @Test
    fun faqQuestionsOpenTheirAnswers() {
        d = myApp()
        d.click("my_question").waitFor(1500)
        listOf("如何拨打加密电话？", "金币有什么用？", "加密短信如何显示号码？", "如何注销账号？").forEach { assertEquals(it, d.text(it)) }
        val answer = "在设置中选择注销账号；会员有效期内无法注销。"
        assertNull(d.find(answer))
        // Each tap on a question toggles its answer between shown and absent.
        d.click("如何注销账号？")
        assertEquals(answer, d.text(answer))
        d.click("如何注销账号？")
        assertNull(d.find(answer))
    }
}
