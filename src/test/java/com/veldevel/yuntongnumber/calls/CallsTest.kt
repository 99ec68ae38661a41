/*
 * Drives the Home call tab end to end under Robolectric through an AppDriver. Each test starts the
 * app with home(), taps views by id or by text, and then checks several results: the top activity,
 * the text on screen, the call-history preferences and what d.server recorded. The helpers all
 * share the lateinit d, so home() must run before any of them. A call test follows one order:
 * dial, tap to_call, pass the permission and notice gates, let the call connect, hang up, then
 * check the reports and the history.
 */
package com.veldevel.yuntongnumber.calls

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_CONTACTS
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.phone.activity.CallPhoneActivity
import com.veldevel.yuntongnumber.module.phone.linphone.core.LinphoneManager
import com.veldevel.yuntongnumber.startedApp
import com.veldevel.yuntongnumber.until
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Issue 8: Home tab, dial pad and its gates, the call over the SIP stand-in, call history, address book. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CallsTest {
    /**
     * The default logged-in account number. It is also the key used to look up that account on
     * d.server.
     */
    private val phone = "13800000001"
    /**
     * Assigned only by home(). tearDown reads it, so a test that never calls home() fails there
     * with an uninitialized lateinit.
     */
    private lateinit var d: AppDriver

    /** Lets a finished call's delayed engine stop run, since the engine is a process-wide singleton. */
    @After
    fun tearDown() = d.waitFor(2500).stop()

    /** Logged in (or not) on the Home tab, the new-user gift dialog closed once the user has loaded. */
    private fun home(user: String? = phone, history: String? = null): AppDriver {
        // History is written with commit(), which is synchronous, before the app starts, so the
        // app reads it on its first load. A null history leaves the stored preferences untouched.
        if (history != null) prefs().edit().putString("callHistoryContacts", history).commit()
        d = startedApp(user)
        // Logged in, this waits for the user info to load. With user == null the condition is true
        // at once.
        d.until { user == null || MVVMApplication.instance.userInfo != null }
        // Whatever dialog is showing after 300 ms is closed with back. If none shows, nothing is
        // pressed.
        if (d.waitFor(300).dialog != null) d.back()
        return d
    }

    /**
     * Mode 0 is MODE_PRIVATE. This is the preference file the history rows are seeded into and
     * read back from.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("call_history_pref", 0)
    /**
     * Gives "" when no history is stored, so the empty-history check compares against "".
     */
    private fun saved() = prefs().getString("callHistoryContacts", "") ?: ""
    /**
     * Each digit is clicked by its own text, so every keypad key must show its digit as text.
     */
    private fun dial(number: String) = number.forEach { d.click(it.toString()) }
    /**
     * The typed number is read from the first child of phoneView. This throws if phoneView is
     * gone, so call it only while a number is typed.
     */
    private fun dialled() = ((d.find("phoneView") as ViewGroup).getChildAt(0) as TextView).text.toString()
    private fun text(id: String) = (d.find(id) as TextView).text.toString()
    private fun top() = d.top.javaClass.simpleName
    /**
     * One history row as JSON, with the name and the number both set to n and recordDate set to
     * d1. Callers join these rows into an array.
     */
    private fun row(n: String, d1: Long) = """{"name":"$n","telephone":"$n","recordDate":$d1,"tag":"#"}"""

    /** Taps call, confirms the once-per-run notice and lets the call connect. */
    private fun callThroughNotice() {
        // The caller must already have tapped call. This taps the notice's continue button.
        d.click("我知道了，继续拨打")
        // call_connect_time only appears once the call screen shows a connected call.
        d.until { d.find("call_connect_time") != null }
        assertEquals("CallPhoneActivity", top())
    }

    @Test
    fun homeTabBadgeButtonsAndGuide() {
        home()
        // The unread badge appears only after the data loads, so the test waits for it before
        // reading it.
        d.until { d.find("mes_count") != null }
        assertEquals("2", text("mes_count"))
        d.click("p_vip"); assertEquals("MemberActivity", top()); d.back()
        d.click("p_mes"); assertEquals("MesCenterActivity", top()); d.back()
        d.click("p_guide"); assertEquals("UserGuideActivity", top())
        assertNotNull(d.find("使用教程"))
        d.click("iv_back"); assertEquals("MainActivity", top())
        // tab_custom position 1 is the address book and position 0 is the dial tab.
        d.click("通讯录"); assertEquals(1, (d.find("tab_custom") as TabLayout).selectedTabPosition)
        d.click("拨打电话"); assertEquals(0, (d.find("tab_custom") as TabLayout).selectedTabPosition)
    }

    @Test
    fun loggedOutButtonsAndCallGoToLogin() {
        home(null)
        assertNull(d.find("mes_count"))
        d.click("p_vip"); assertEquals("LoginActivity", top()); d.back()
        d.click("p_mes"); assertEquals("LoginActivity", top()); d.back()
        dial("13700000000")
        // Even with a number typed, the call tap leads to login while logged out.
        d.click("to_call"); assertEquals("LoginActivity", top())
    }

    @Test
    fun dialCallHangUpReportsAndHistory() {
        // Two rows are seeded. 13700000001 has recordDate 2000, so it is newer than 13812300000
        // with 1000.
        home(history = "[" + row("13700000001", 2000) + "," + row("13812300000", 1000) + "]")
        dial("138"); d.waitFor(300)
        assertEquals("138", dialled())
        // Typing "138" filters the history. 13812300000 contains 138 and stays; 13700000001 does
        // not and is hidden.
        assertNull(d.find("13700000001")); assertNotNull(d.find("13812300000"))
        // One delete tap removes the last digit, so "138" becomes "13".
        d.click("删除"); assertEquals("13", dialled())
        d.click("callDel"); d.waitFor(300)
        // Clearing the number removes phoneView and brings back the full history.
        assertNull(d.find("phoneView")); assertNotNull(d.find("13700000001"))
        dial("13812345678")
        // Without RECORD_AUDIO, the call tap first asks for the permission, and its button opens
        // the rl_permission panel.
        d.click("to_call").click("去开启")
        assertNotNull(d.find("rl_permission"))
        // Granting the permission lets the flow go on to the call notice.
        d.grant(RECORD_AUDIO)
        callThroughNotice()
        assertEquals("13812345678", text("tv_call_phone"))
        assertNull(d.find("tv_call_desc")); assertNotNull(d.find("call_connect_time"))
        d.click("ll_micro"); assertEquals("麦克风已关", text("microEnableText"))
        d.click("ll_speaker_phone"); assertEquals("扬声器已开", text("speakerEnableText"))
        assertTrue(d.find("speakerEnable")!!.isSelected)
        d.click("ll_hang_up")
        // Hanging up produces three reports sent one after another, so the test waits until all
        // three arrive.
        d.until { top() == "MainActivity" && d.server.callReports.size == 3 }
        val r = d.server.callReports
        assertEquals(listOf("SIP注册成功", "通话成功", "主叫挂断"), r.map { it["callEvent"] })
        // All three reports share the first report's id and carry callStatus "1".
        assertTrue(r.all { it["callStatus"] == "1" && it["id"] == r[0]["id"] })
        // Only the connect report carries vosCallId, and only the hang-up report carries endDate
        // and the hang-up remark.
        assertTrue(r[1]["vosCallId"]!!.isNotEmpty() && r[2]["endDate"]!!.isNotEmpty() && r[2]["remark"] == "主叫挂断")
        // The index of the new number must be at least 1 and less than the index of 13700000001.
        // That means it is saved ahead of the older newest row, so history is kept newest first.
        assertTrue(saved().indexOf("13812345678") in 1 until saved().indexOf("13700000001"))
        // Right after a call, tv_call replaces to_call for a cooldown. After 3.5 s, to_call
        // returns.
        assertNotNull(d.find("tv_call")); assertNull(d.find("to_call"))
        d.waitFor(3500)
        assertNotNull(d.find("to_call"))
        // An engine error (the SIP account cannot register): reported as failed with its reason, the screen closes.
        val b = Bundle().apply { putString("phone", "13600000000"); putString("request_id", "9"); putString("account", "a"); putString("password", ""); putString("domainName", "d") }
        // This starts the call screen directly, skipping the dial-pad gates.
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context.
        d.app.startActivity(Intent(d.app, CallPhoneActivity::class.java).putExtra("bundle", b).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        d.until { top() == "MainActivity" && d.server.callReports.size == 4 }
        val e = d.server.callReports.last()
        // A failure report carries status "0" with the network-error remark and the service-error
        // event.
        assertEquals(listOf("0", "网络出错", "服务异常"), listOf(e["callStatus"], e["remark"], e["callEvent"]))
    }

    @Test
    fun callCheckLogsNoPasswordAndEarlyHangUpPlacesNoCall() {
        home()
        shadowOf(d.app).grantPermissions(RECORD_AUDIO)
        dial("13812345678")
        val out = System.out
        // Standard output is captured while the call starts. The finally block restores it even if
        // the wait below fails.
        val log = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
        try {
            d.click("to_call").click("我知道了，继续拨打")
            d.until { top() == "CallPhoneActivity" }
        } finally { System.setOut(out) }
        // The first 8 characters of the account token are enough to find it in the captured output
        // without matching the whole value.
        assertFalse(log.toString().contains(d.server.account(phone).token.substring(0, 8))) // the SIP password
        d.click("ll_hang_up")
        d.until { top() == "MainActivity" }.waitFor(1500)
        // Hanging up before the call connects sends only the hang-up report, with no registration
        // or connect report.
        assertEquals(listOf("主叫挂断"), d.server.callReports.map { it["callEvent"] })
        // The engine is a singleton, so it is checked directly to confirm that no call was left
        // running.
        assertFalse(LinphoneManager.getInstance().hasActiveCall())
    }

    @Test
    fun callGatesPermissionRefusalAndBalance() {
        home()
        val u = d.server.account(phone)
        dial("13700000000")
        // grant() names no permission. Afterwards the panel is closed, the app stays on
        // MainActivity and the server records no call.
        d.click("to_call").click("去开启").grant()
        assertNull(d.find("rl_permission")); assertEquals("MainActivity", top())
        assertTrue(u.calls.isEmpty())
        // Refused by the server's call check: its dialog, no call screen, no history, no cooldown.
        u.banError = "PHONE_BLACK"; u.banMsg = ""
        shadowOf(d.app).grantPermissions(RECORD_AUDIO) // the person allows it in the system settings
        d.waitFor(1200).click("to_call")
        d.click("我知道了，继续拨打")
        d.until { d.screen().contains("系统检测到您的通话中可能存在") }
        assertTrue(d.screen().contains("系统检测到您的通话中可能存在")); assertEquals("MainActivity", top())
        // After the dialog is dismissed, 3.5 s pass with no saved history and to_call still shown,
        // which shows that a refusal starts no cooldown.
        d.back().waitFor(3500)
        assertEquals("", saved()); assertNull(d.find("tv_call")); assertNotNull(d.find("to_call"))
        // No balance: the membership dialog blocks the call and leads to MemberActivity.
        u.banError = null; u.qty = 0
        // Visiting the My tab reloads the user, so qty 0 reaches the app. The wait below confirms
        // it before returning Home.
        d.click("my_rbtn")
        d.until { MVVMApplication.instance.userInfo!!.qty == 0 }
        d.click("home_rbtn")
        d.click("to_call")
        // With no balance, the membership dialog shows straight on the call tap, before any
        // notice.
        assertTrue(d.screen().contains("您未开通订阅/金币不足"))
        d.click("去看看"); assertEquals("MemberActivity", top())
        assertTrue(u.calls.isEmpty())
    }

    @Test
    fun historyTapOffersCallOrSmsAndLongPressDeletes() {
        // Both recordDate values are epoch milliseconds, and 13700000001 is the newer one.
        home(history = "[" + row("13700000001", 1600000001000) + "," + row("13812300000", 1600000000000) + "]")
        // A phone call is going on: the SIP engine learns of it and reports no start of its own call.
        shadowOf(d.app).grantPermissions(RECORD_AUDIO, READ_PHONE_STATE)
        // Setting CALL_STATE_OFFHOOK makes the telephony service report a call in progress. The
        // app can read this only with READ_PHONE_STATE, which is granted just above.
        shadowOf(d.app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        // Tapping a history row opens a choice between calling and texting. The call choice is
        // taken here.
        d.click("13812300000").click("拨打电话")
        callThroughNotice()
        d.click("ll_hang_up")
        // Splitting on "telephone" gives one more piece than there are matches, so the size of 4
        // waits for three "telephone" keys in the saved JSON.
        d.until { top() == "MainActivity" && saved().split("telephone").size == 4 }
        // Unlike the first call test, no SIP registration report is sent while a phone call is
        // going on.
        assertEquals(listOf("通话成功", "主叫挂断"), d.server.callReports.map { it["callEvent"] })
        d.waitFor(3000) // the cooldown
        assertEquals("13812300000", d.server.account(phone).calls[0]["calledNumber"])
        // Exactly one row shows the formatted date, which belongs to the called row's new time.
        assertEquals(1, Regex("2020/09/13").findAll(d.screen()).count()) // the called row shows the new time
        dial("137"); d.waitFor(300)
        // A dismissed choice leaves the typed number as it was.
        d.click("13700000001").click("btn_cancel")
        dial("8"); d.waitFor(300)
        // The typed "137" plus "8" gives "1378", because cancelling the row's choice left the
        // number alone.
        assertEquals("1378", dialled())
        d.click("删除"); d.waitFor(300)
        d.click("13700000001").click("发送短信")
        assertEquals("NewMessageActivity", top()); assertEquals("13700000001", text("fb_phone"))
        d.back()
        // The number is cleared and "137" typed again, so that 13700000001 is the only row shown.
        d.click("callDel"); dial("137"); d.waitFor(300)
        d.longClick("13700000001").click("确定")
        // Long-press deletion removes the row from both the list and the saved JSON. The other row
        // stays.
        assertNull(d.find("13700000001")); assertFalse(saved().contains("13700000001"))
        assertTrue(saved().contains("13812300000"))
    }

    @Test
    fun addressBookPermissionSearchSideBarAndChoices() {
        home()
        shadowOf(d.app).grantPermissions(RECORD_AUDIO)
        (1..15).forEach { d.contacts += "Amy%02d".format(it) to "137000000%02d".format(it) }
        // This number is stored with spaces. It later shows and dials as 13800138000, which proves
        // the spaces are stripped.
        d.contacts += "张三" to "138 0013 8000"; d.contacts += "李四" to "13900000004"
        d.click("通讯录").click("开启通讯录").click("去开启").grant(READ_CONTACTS, WRITE_CONTACTS).waitFor(300)
        // With 17 contacts, the list opens on Amy01 and 张三 is not yet among the rendered rows.
        assertNotNull(d.find("Amy01")); assertNull(d.find("张三"))
        val bar = d.find("sideIndexBar")!!
        // The touch lands in the middle of the 26th of 27 equal slots: 25.5/27 of the bar height.
        // The list then jumps so 张三 shows and Amy01 does not.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, bar.height * 25.5f / 27, 0))
        d.waitFor(200)
        assertNotNull(d.find("张三")); assertNull(d.find("Amy01"))
        // Search matches the name, so "李" keeps 李四 and hides 张三.
        d.type("search_view", "李").waitFor(300); assertNotNull(d.find("李四")); assertNull(d.find("张三"))
        // Search also matches digits inside the spaced number, so "8000" keeps 张三 and drops 李四.
        d.type("search_view", "8000").waitFor(300); assertNull(d.find("李四"))
        d.click("张三").click("发送短信")
        assertEquals("NewMessageActivity", top()); assertEquals("13800138000", text("fb_phone"))
        d.back()
        d.click("张三").click("拨打电话")
        callThroughNotice()
        assertEquals("13800138000", d.server.account(phone).calls[0]["calledNumber"])
        d.click("ll_hang_up")
        // The call tab's history got the new number (its rows' number field is callPhone).
        val rows = ArrayList<View>()
        // The list is cleared on each pass so earlier matches don't count. Only a view with the
        // callPhone id counts as a history row.
        d.until { top() == "MainActivity" && rows.apply { clear(); d.top.window.decorView.findViewsWithText(this, "13800138000", View.FIND_VIEWS_WITH_TEXT) }.any { it.id == R.id.callPhone } }
        assertTrue(rows.any { it.id == R.id.callPhone })
        d.click("通讯录").click("新建联系人")
        // New contact hands an ACTION_INSERT intent to an outside app.
        assertEquals(Intent.ACTION_INSERT, d.outside.last().action)
        d.contacts += "赵六" to "13600000006"
        // Pausing and resuming the top activity makes the address book reload, so the contact
        // added while away shows up.
        d.stack.last().pause().resume(); d.settle()
        d.type("search_view", "赵六").waitFor(300); assertNotNull(d.find("赵六"))
    }
}
