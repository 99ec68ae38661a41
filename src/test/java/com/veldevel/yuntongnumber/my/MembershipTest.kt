/*
 * Robolectric tests drive the membership purchase screen and the migration screen through an
 * AppDriver from myApp, checking what the screens show and what the backend server recorded. Each
 * test assigns d first, and tearDown stops it after every test. The purchase test goes from the My
 * tab into MemberActivity, through product choice and the pay dialog, to a payment result posted
 * on EventBus. The migration test opens MoveMemActivity directly with a bundle and counts
 * DownloadManager requests through Robolectric's shadow.
 */
package com.veldevel.yuntongnumber.my

import android.app.DownloadManager
import android.os.Bundle
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.My.activity.MoveMemActivity
import com.veldevel.yuntongnumber.until
import host.AppDriver
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /**
     * Assigned at the start of each test and stopped by tearDown after it.
     */
    private lateinit var d: AppDriver

    @After
    fun tearDown() = d.stop()

    /**
     * Reads the first entry of P's server order list; the checks made after a second order expect
     * the newest order there. The !! throws if P has no server account.
     */
    private fun lastOrder() = d.server.users[P]!!.orders.firstOrNull()

    @Test
    fun productsSelectionAndUnpaidOrders() {
        d = myApp()
        d.click("my_mem_bg").click("btn_sub_buy") // before the products have loaded: nothing to pay
        assertEquals("MemberActivity", d.top.javaClass.simpleName)
        // Gives the product requests time to answer before any label is read.
        d.waitFor(2000)
        assertEquals(P, d.text("my_phone"))
        assertEquals("100 金币", d.text("my_coin_num"))
        assertEquals("订阅状态：未订阅", d.text("mem_state_text"))
        // Using each tile's label as the key and getting it back shows that all five product tiles
        // are on screen.
        listOf("月度会员", "季度会员", "年度会员", "100", "500").forEach { assertEquals(it, d.text(it)) }
        // The agreement link opens in MainWebActivity; finishing it and settling returns to
        // MemberActivity for the purchase steps.
        assertEquals("MainWebActivity", d.open("btn_user_p", 300))
        assertTrue(d.top.intent.getBundleExtra("bundle")!!.getString("url")!!.startsWith("https://oss.example/agreement/app/"))
        d.top.finish()
        d.settle()

        d.click("年度会员").click("btn_sub_buy")
        assertEquals("258.00", d.text("tv_mark_content"))
        // With the default channel left unchanged, paying is answered by a failure toast, yet the
        // server still records an unpaid Alipay order.
        d.click("立即支付").until { toast == "支付失败" }
        assertEquals("支付失败", toast)
        assertEquals(listOf("vip_year", "ALI", "NOTPAY"), lastOrder()!!.let { listOf(it["productId"], it["channel"], it["state"]) })

        d.click("500").click("btn_sub_buy")
        assertEquals("45.00", d.text("tv_mark_content"))
        // Tapping rl_wx switches the channel, so this order is stored with WX.
        d.click("rl_wx").click("立即支付").waitFor(2000)
        assertEquals(listOf("coin_500", "WX", "NOTPAY"), lastOrder()!!.let { listOf(it["productId"], it["channel"], it["state"]) })

        // WeChat's result screen reports back; the server finds the order unpaid
        EventBus.getDefault().post(MessageEvent("paySuccess"))
        // Gives the verification request time to answer; coins, subscription state and server VIP
        // status must all stay as before.
        d.waitFor(1500)
        assertEquals("ORDER_NOT_PAID", toast)
        assertEquals("订阅状态：未订阅", d.text("mem_state_text"))
        assertEquals("100 金币", d.text("my_coin_num"))
        assertFalse(d.server.users[P]!!.vip())
    }

    /**
     * Opens MoveMemActivity over the current top screen; a null url gives the screen no download
     * link.
     */
    private fun migration(url: String?) {
        IntentUtils.startActivity(d.top, MoveMemActivity::class.java, Bundle().apply {
            putString("html", "<p>请迁移到新版本</p>"); putString("new_appStore_url", url)
        })
        d.settle()
    }

    @Test
    fun migrationScreenCancelsOrDownloads() {
        d = myApp()
        val downloads = shadowOf(d.app.getSystemService(DownloadManager::class.java))
        // Back does not leave this screen; cancel returns to MainActivity, and with no url the
        // move button only closes it without a download.
        migration(null)
        assertTrue(d.text("text_html")!!.contains("请迁移到新版本"))
        d.back()
        assertEquals("MoveMemActivity", d.top.javaClass.simpleName)
        d.click("btn_mem_cancel")
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        migration(null)
        d.click("btn_mem_move")
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        assertEquals(0, downloads.requestCount)
        // The url given already percent-encoded and the one given with a raw space each enqueue
        // one download, raising the count from 1 to 2.
        migration("https://dl.example/app/yt%20new.apk")
        d.click("btn_mem_move")
        assertEquals("开始下载", toast)
        assertEquals(1, downloads.requestCount)
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        migration("https://dl.example/app/yt new.apk")
        d.click("btn_mem_move")
        assertEquals(2, downloads.requestCount)
        assertEquals("MainActivity", d.top.javaClass.simpleName)
    }
}
