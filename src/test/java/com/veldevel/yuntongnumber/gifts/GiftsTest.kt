/*
 * Tests the gift hub reached from the My tab: its settings-driven rows, invite codes, daily
 * sign-in, points history, the points shop, the five-star review reward and invite sharing. Each
 * test starts logged in through hub(), which lets the server account be set up first. Results are
 * checked on screen, in toasts and on d.server's account. Leaving for an outside app is simulated
 * by awayAndBack(), which runs the activity lifecycle the review check relies on.
 */
package com.veldevel.yuntongnumber.gifts

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.gift.activity.GiftStarActivity
import backend.BackendServer
import com.veldevel.yuntongnumber.startedApp
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GiftsTest {
    private val phone = "13800001111"
    private lateinit var d: AppDriver

    @After
    fun tearDown() { d.stop(); stopKoin() }

    /** A later run, logged in (new-user offer already seen), with [setup] on its account; My tab → gift hub. */
    private fun hub(setup: (BackendServer.User) -> Unit = {}): AppDriver {
        // newRegister = false keeps the new-user offer from showing. setup runs on the account
        // before the app starts.
        d = startedApp(phone) { newRegister = false; setup(this) }
        // The waits let the My tab and then the hub load before the caller goes on.
        return d.click("my_rbtn").waitFor(1500).click("my_gift_btn").waitFor(300)
    }

    private fun text(key: String) = (d.find(key) as TextView).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun user() = d.server.account(phone)

    /** The person leaves for another app (the store) and comes back. */
    private fun awayAndBack() = d.apply { stack.last().pause().stop().restart().resume(); settle() }

    @Test
    fun hubFollowsSettingsAndExchangesInviteCode() {
        hub()
        val friend = d.server.account("13800002222").invitationCode
        assertEquals("GiftMemActivity", d.top.javaClass.simpleName)
        assertEquals("五星好评可以获得 3 天VIP会员", text("tv_star"))
        listOf("ll_sign", "ll_star", "ll_share").forEach { assertTrue(it, d.find(it) != null) }
        // Confirming the code dialog with nothing typed keeps it open and shows no toast.
        d.click("tv_get_code").click("tv_sure").waitFor(1500)
        assertTrue(d.dialog != null && d.find("tv_content") != null)
        assertNull(toast())
        d.type("tv_content", "WRONG1").click("tv_sure").waitFor(1500)
        assertEquals("兑换码错误", toast())
        d.type("tv_content", friend).click("tv_sure").waitFor(1500)
        assertEquals("恭喜您获得3天会员", text("tv_content"))
        // A valid code links this account to the friend who owns it and grants VIP.
        assertEquals("13800002222", user().invitedBy)
        assertTrue(user().vip())
        // rows hidden by the settings; no settings loaded: no crash, rows shown
        d.click("tv_cancel").click("back_icon").waitFor(300)
        // Hiding the invite setting removes the share row the next time the hub opens.
        MVVMApplication.instance.settingV2Data!!.inviteSetting.isShow = false
        d.click("my_gift_btn").waitFor(300)
        assertNull(d.find("ll_share"))
        d.click("back_icon").waitFor(300)
        // With no settings loaded, the hub still opens and shows every row.
        MVVMApplication.instance.settingV2Data = null
        d.click("my_gift_btn").waitFor(300)
        assertEquals("GiftMemActivity", d.top.javaClass.simpleName)
        assertTrue(d.find("ll_share") != null && d.find("ll_star") != null)
    }

    @Test
    fun signInOnceADay() {
        hub().click("ll_sign")
        // Before the data arrives, the screen shows 0 days and 0 points. After 1500 ms, day one
        // shows its +15 reward.
        assertEquals("已连续签到 0 天", text("tv_count_day"))
        assertEquals("0 >", text("tv_integral"))
        d.waitFor(1500)
        assertEquals("+15", text("w_num_1"))
        assertEquals("立即签到", text("btn_sign"))
        d.click("btn_sign").waitFor(2500)
        assertEquals("签到成功", toast())
        assertEquals("已签到", text("btn_sign"))
        assertFalse(d.find("btn_sign")!!.isEnabled)
        assertEquals("已连续签到 1 天", text("tv_count_day"))
        assertEquals("15 >", text("tv_integral"))
        // After signing, exactly one of the seven day slots is blank, the one just taken.
        assertEquals(1, (1..7).count { text("w_num_$it").isEmpty() })
        // the same day again: the screen comes back signed and its button can't be tapped
        d.click("back_icon").click("ll_sign").waitFor(1500)
        assertEquals("已签到", text("btn_sign"))
        assertFalse(d.find("btn_sign")!!.isEnabled)
        assertEquals("15 >", text("tv_integral"))
    }

    @Test
    fun pointsHistoryListsEntries() {
        hub().click("ll_sign").waitFor(1500).click("btn_sign").waitFor(2500)
        // An entry spending 60 points, dated at epoch 0, is put ahead of the sign-in entry.
        user().points.add(0, mutableMapOf("dateMs" to 0L, "type" to "USE", "value" to -60))
        d.click("tv_integral").waitFor(1500)
        assertEquals("GiftMarkActivity", d.top.javaClass.simpleName)
        val rv = d.find("integral_his_rv") as RecyclerView
        assertEquals(2, rv.adapter!!.itemCount)
        val s = d.screen()
        // The date is formatted with the default time zone, matching how the screen formats it.
        assertTrue(s, s.contains("兑换商品") && s.contains("-60") && s.contains("兑换  " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(0))))
        assertTrue(s, s.contains("积分签到") && s.contains("+15") && s.contains("增加  "))
    }

    @Test
    fun pointsShopExchangesWhileEnoughPoints() {
        hub { it.integral = 100 }.click("ll_sign").waitFor(1500).click("btn_exchange").waitFor(1500)
        assertEquals("100", text("tv_integral"))
        val grid = d.find("grid") as RecyclerView
        // The shop grid has 2 columns and 3 items. The first item is one VIP day for 60 points.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals("1天-VIP会员", text("tv_name"))
        assertEquals("60积分", text("tv_content"))
        d.click("tv_pay").waitFor(2000)
        assertEquals("兑换成功", toast())
        // Worked example: 100 − 60 leaves 40, both on screen and on the account.
        assertEquals("40", text("tv_integral"))
        assertEquals(40, user().integral)
        assertTrue(user().vip())
        d.click("tv_pay").waitFor(2000)
        // With 40 points, below the price of 60, the exchange is refused and the points are
        // unchanged.
        assertEquals("您的积分不足", toast())
        assertEquals(40, user().integral)
    }

    @Test
    fun fiveStarReviewRewardedOnce() {
        val store = "com.android.vending"
        // Installing the store package lets the market intent resolve to it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = store; applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        hub().click("ll_star").waitFor(1500)
        assertEquals("好评后可获得3天VIP会员", text("tv_star"))
        d.click("btn_star")
        assertEquals(store, d.outside.last().`package`)
        // The intent is a market details URI for this app's id, aimed at the store package.
        assertEquals("market://details?id=com.veldevel.yuntongnumber", d.outside.last().dataString)
        awayAndBack()
        // On the first return no review has been detected yet, so the "not detected" prompt shows.
        assertTrue(text("tv_content").startsWith("系统尚未检测到"))
        d.click("再次确认").waitFor(500)
        // Confirming again opens the store a second time, making two outside intents.
        assertEquals(2, d.outside.size)
        awayAndBack().waitFor(1500)
        // The second return finds the review and grants three VIP days.
        assertEquals("恭喜您获得3天VIP会员权限", text("tv_content"))
        assertTrue(user().star5Done && user().vip())
        // no second review call on a later return
        user().star5Done = false
        d.click("tv_cancel")
        awayAndBack().waitFor(1500)
        assertFalse(user().star5Done)
    }

    @Test
    fun fiveStarRewardAfterTheStatusFailedToLoad() {
        hub().click("ll_star").waitFor(1500)
        (d.top as GiftStarActivity).status = null
        d.click("btn_star"); awayAndBack()
        d.click("再次确认").waitFor(500); awayAndBack().waitFor(1500)
        assertTrue(user().star5Done)
        assertEquals("GiftStarActivity", d.top.javaClass.simpleName)
        assertEquals("提示", text("tv_title"))
    }

    @Test
    fun fiveStarWithoutStoreAndWhenTaken() {
        hub().click("ll_star").waitFor(1500).click("btn_star")
        // With no store installed, opening the store fails with a toast and no intent leaves.
        assertEquals("打开市场失败", toast())
        assertTrue(d.outside.isEmpty())
        user().star5Done = true
        d.click("back_icon").click("ll_star").waitFor(1500).click("btn_star")
        // An account that already took the reward gets this message, and the store is not opened.
        assertEquals("您已参加过此活动了，把这机会让给别人吧~", text("tv_content"))
        assertTrue(d.outside.isEmpty())
    }

    @Test
    fun inviteShowsCodeRewardsHistoryAndShares() {
        hub().click("ll_share").waitFor(1500)
        val code = user().invitationCode
        assertEquals(code, text("tv_code"))
        assertEquals("邀请人奖励：3天会员", text("tv_des_text1"))
        assertEquals("被邀请人奖励：3天会员", text("tv_des_text2"))
        assertTrue(d.find("暂无记录") != null)
        // One invite is added on the server, so reopening the screen shows it.
        user().invites.add(mutableMapOf("phone" to "139****0001", "date" to "2026-01-02 10:00:00", "dateMs" to 0L))
        d.click("back_icon").click("ll_share").waitFor(1500)
        assertEquals("1", text("tv_person_num"))
        // One invited person gives 3 VIP days, since each invite is worth 3 days.
        assertEquals("3", text("tv_vip_num"))
        assertTrue(d.find("139****0001") != null)
        assertEquals("2026-01-02 10:00:00", text("tv_time"))
        d.click("btn_invite")
        assertEquals(code, text("tv_code"))
        // Turned while the sheet shows: Android rebuilds the screen and the sheet with it.
        d.stack.last().recreate(); d.settle()
        assertEquals(code, text("tv_code"))
        d.click("复制邀请码")
        // Copy puts the code on the system clipboard as the first item of the primary clip.
        val clip = d.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
        d.click("btn_invite").click("btn_share")
        // The share goes out wrapped in an outer intent whose EXTRA_INTENT is the ACTION_SEND
        // carrying the code in its text.
        val share = d.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }
}
