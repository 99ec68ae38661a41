/*
 * Tests cover the SMS tab: the order list and its refresh, edit mode and deletion, the
 * conversation screen, writing and sending, send errors and buying SMS packages with coins. The
 * top-level helpers are shared. smsApp starts logged in as PHONE; user reads that server account;
 * shown finds the visible copy of a repeated id; row gets a RecyclerView item. credit and order
 * seed the server account. Each test assigns d, and tearDown stops the driver and Koin.
 */
package com.veldevel.yuntongnumber.sms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.veldevel.yuntongnumber.R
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

/** A logged-in later run whose account [setup] prepares before the app starts. */
fun smsApp(setup: (BackendServer.User) -> Unit = {}): AppDriver = startedApp(PHONE, 4000) { newRegister = false; setup(this) }

const val PHONE = "13800000001"
/**
 * The !! throws if PHONE has no server account.
 */
val AppDriver.user get() = server.users[PHONE]!!
fun AppDriver.name() = top.javaClass.simpleName
/**
 * Unlike the My-tab helper, this throws when the view is missing or is not a TextView.
 */
fun AppDriver.text(id: String) = (find(id) as TextView).text.toString()
/** The shown view with [id] (ids repeat across the tabs' fragments). */
fun AppDriver.shown(id: Int): View {
    // Depth-first in child order; any subtree whose root is not shown is skipped, and the first
    // match is returned.
    fun walk(v: View): View? = if (!v.isShown) null else if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
    return walk(top.window.decorView)!!
}
/**
 * Only laid-out positions have a view holder; for any other position the !! throws.
 */
fun AppDriver.row(list: Int, pos: Int): View = (shown(list) as RecyclerView).findViewHolderForAdapterPosition(pos)!!.itemView
/**
 * Sets the SMS count to n, valid for 24 hours from now.
 */
fun BackendServer.User.credit(n: Int) { smsCnt = n; smsExpiry = System.currentTimeMillis() + 86400000L }
/**
 * showType defaults to 1, and ms is the time of the call.
 */
fun BackendServer.User.order(id: String, name: String, phone: String, content: String, ct: String, type: Int = 1) =
    smsOrders.add(mutableMapOf("id" to id, "receiveName" to name, "receivePhone" to phone, "content" to content, "ct" to ct, "showType" to type, "ms" to System.currentTimeMillis()))

@RunWith(RobolectricTestRunner::class)
class SmsTest {
    private lateinit var d: AppDriver

    @After
    fun tearDown() { d.stop(); stopKoin() }

    // Three orders, newest first, with showTypes 2, 3 and 1.
    private fun seeded() = smsApp {
        it.order("3", "张三", "13800138000", "晚上见", "2024-05-03 20:00:00", 2)
        it.order("2", "", "13900139000", "早上好", "2024-05-02 09:00:00", 3)
        it.order("1", "张三", "13800138000", "你好", "2024-05-01 08:00:00")
    }

    // Finds each string's index in the screen text and asserts that all are found in
    // non-decreasing order; for example ("a","b") fails if b is missing (-1) or comes before a.
    private fun inOrder(vararg s: String) = d.screen().let { sc -> s.map { sc.indexOf(it) } }.also { i -> assertTrue("$i", i.all { it >= 0 } && i == i.sorted()) }

    @Test
    fun withoutLoginButtonsLeadToLogin() {
        // No phone, so nothing is logged in.
        d = startedApp().waitFor(1500)
        d.click("work_rbtn").waitFor(1500).click("new_mes")
        assertEquals("LoginActivity", d.name())
        d.back().click("btn_coin").waitFor(1500)
        assertEquals("LoginActivity", d.name())
    }

    @Test
    fun listShowsOrdersNewestFirstAndRefreshes() {
        d = seeded()
        d.click("work_rbtn").waitFor(1500)
        // Type 2 shows 显示号码, 3 shows 隐藏号码 and 1 shows 显示尾号; the nameless order shows its number.
        inOrder("张三", "2024-05-03 20:00:00", "晚上见", "显示号码", "13900139000", "早上好", "隐藏号码", "你好", "显示尾号")
        // The new order is appended at index 3, then moved to the front so the server lists it
        // first.
        d.user.order("4", "王五", "13700137000", "新消息", "2024-05-04 08:00:00")
        d.user.smsOrders.add(0, d.user.smsOrders.removeAt(3))
        (d.find("smart_refresh_layout") as SmartRefreshLayout).autoRefresh()
        d.waitFor(2500)
        inOrder("王五", "新消息", "晚上见")
    }

    @Test
    fun editModeSelectsAndDeletesOnServer() {
        d = seeded()
        d.click("work_rbtn").waitFor(1500).click("btn_edit")
        // Edit mode hides the bottom tab group.
        assertEquals(View.GONE, d.top.findViewById<View>(R.id.home_radiogroup).visibility)
        // Select-all toggles: three selected, then none, restoring the title.
        d.click("btn_all_select")
        assertEquals("已选择3个", d.text("fragment_title"))
        d.click("btn_all_select")
        assertEquals("短信", d.text("fragment_title"))
        // Position 1 is order "2", so deleting it leaves ids 3 and 1 on the server.
        d.row(R.id.file_list_rv, 1).findViewById<View>(R.id.btn_file_check).performClick()
        d.settle()
        assertEquals("已选择1个", d.text("fragment_title"))
        d.click("edit_del_view")
        assertTrue(d.screen().contains("确定要删除选中的短信吗？"))
        d.click("确定").waitFor(1500)
        assertEquals(listOf("3", "1"), d.user.smsOrders.map { it["id"] })
        assertFalse(d.screen().contains("早上好"))
        assertEquals(View.VISIBLE, d.top.findViewById<View>(R.id.home_radiogroup).visibility)
        d.click("btn_edit").click("btn_close")
        assertEquals(View.VISIBLE, d.top.findViewById<View>(R.id.home_radiogroup).visibility)
        assertEquals(View.VISIBLE, d.find("new_mes")?.visibility)
        // The list reloads on resume while a row is selected: edit mode ends with the old rows.
        d.click("btn_edit")
        d.row(R.id.file_list_rv, 0).findViewById<View>(R.id.btn_file_check).performClick()
        // Pausing and resuming the last stack entry makes the list reload.
        d.stack.last().pause().resume(); d.waitFor(1500)
        assertEquals("短信", d.text("fragment_title"))
        assertEquals(View.VISIBLE, d.find("new_mes")?.visibility)
    }

    @Test
    fun tapOpensConversation() {
        d = seeded()
        d.click("work_rbtn").waitFor(1500)
        // Row 0 is 张三's newest order; the conversation holds both messages to that number but not
        // the other number's.
        d.row(R.id.file_list_rv, 0).performClick()
        d.settle()
        assertEquals("SMSContentActivity", d.name())
        assertEquals("张三", d.text("sms_name"))
        val s = d.screen()
        assertTrue(s.contains("晚上见") && s.contains("你好") && !s.contains("早上好"))
    }

    @Test
    fun writeAndSendFromContact() {
        d = smsApp { it.credit(5) }
        // The first contact's number has spaces, which are kept in the field but stripped in the
        // sent order.
        d.contacts += "张三" to "138 0013 8000"
        d.contacts += "阿明" to "13600136000"
        d.click("work_rbtn").waitFor(1500).click("new_mes")
        assertEquals("NewMessageActivity", d.name())
        // Contacts need a permission explanation first, then both contact permissions are granted.
        d.click("m_contact").click("去开启").grant("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
        inOrder("阿明", "张三")
        d.click("张三")
        assertEquals("138 0013 8000", d.text("fb_phone"))
        // This picks display mode 2, which the sent order carries.
        d.click("rl_show_full")
        // A 75-character entry is cut to 70.
        d.type("fb_content", "字".repeat(75))
        assertEquals("70/70", d.text("tv_content_num"))
        d.type("fb_content", "周末一起吃饭")
        assertEquals("6/70", d.text("tv_content_num"))
        d.click("btn_feed_back").waitFor(1500)
        val o = d.user.smsOrders.single()
        assertEquals(listOf("张三", "13800138000", "周末一起吃饭", 2), listOf(o["receiveName"], o["receivePhone"], o["content"], o["showType"]))
        // One message sent takes the count from 5 to 4.
        assertEquals(4, d.user.smsCnt)
        assertEquals("MainActivity", d.name())
        assertTrue(d.screen().contains("周末一起吃饭"))
        d.click("new_mes")
        assertTrue(d.text("tv_local_num_infor").contains("全部手机号码"))
    }

    @Test
    fun unpickedDisplayModeSendsTailNumber() {
        d = smsApp { it.credit(5) }
        SPUtils(d.app).set("smsShowType", 0) // a stored mode outside 1-3 shows as the tail number
        d.click("work_rbtn").waitFor(1500).click("new_mes").type("fb_phone", "13800138000").type("fb_content", "你好")
        d.click("btn_feed_back").waitFor(1500)
        // A stored 0 is sent as showType 1.
        assertEquals(1, d.user.smsOrders.single()["showType"])
    }

    @Test
    fun noSmsLeftOffersPackage() {
        d = smsApp()
        // Without credit, sending opens a dialog offering packages and stores no order.
        d.click("work_rbtn").waitFor(1500).click("new_mes").type("fb_phone", "13800138000").type("fb_content", "你好").click("btn_feed_back")
        assertTrue(d.screen().contains("您的短信数量已用尽"))
        d.click("去看看")
        assertEquals("SMSPayActivity", d.name())
        assertTrue(d.user.smsOrders.isEmpty())
    }

    @Test
    fun sendErrorAnswers() {
        // Twenty existing orders on the account make the second send reach the daily limit.
        d = smsApp { u -> u.credit(5); repeat(20) { u.order("$it", "", "13800138000", "hi", "2024-05-01 08:00:00") } }
        d.click("work_rbtn").waitFor(1500).click("new_mes").type("fb_phone", "13800138000").type("fb_content", "低息贷款")
        d.click("btn_feed_back").waitFor(1500)
        assertEquals("短信内容包含违禁词“贷款”，请修改后再发送", d.text("tv_content"))
        d.click("我知道了").type("fb_content", "你好").click("btn_feed_back").waitFor(1500)
        assertTrue(d.screen().contains("今日短信发送数量已达上限"))
        d.click("我知道了")
        // Clearing orders and credit lifts the limit, so the third send ends on the no-credit
        // toast and stays in the composer.
        d.user.smsOrders.clear(); d.user.smsCnt = 0
        d.click("btn_feed_back").waitFor(1500)
        assertTrue(d.screen().contains("toast: 您的短信数量已用尽"))
        assertEquals("NewMessageActivity", d.name())
    }

    @Test
    fun buySmsPackageWithCoins() {
        d = smsApp()
        MVVMApplication.instance.userInfo = null // its request has not answered
        d.click("work_rbtn").waitFor(1500).click("btn_coin").waitFor(1500)
        assertEquals("SMSPayActivity", d.name())
        inOrder("短信数量：0", "10条短信", "短信有效期：30天", "50", "50条短信")
        // Exchanging the first product leaves 50 coins and 10 SMS, and the header updates.
        d.row(R.id.rv_mem_product, 0).findViewById<View>(R.id.tv_pay).performClick()
        d.settle()
        assertTrue(d.screen().contains("是否兑换此套餐？"))
        d.click("兑换").waitFor(1500)
        assertEquals(50, d.user.qty)
        assertEquals(10, d.user.smsCnt)
        assertEquals("短信数量：10", d.text("mem_name"))
        assertTrue(d.text("mem_state_text").startsWith("到期时间：20"))
    }

    @Test
    fun notEnoughCoins() {
        d = smsApp()
        d.click("work_rbtn").waitFor(1500).click("btn_coin").waitFor(1500)
        // The third product costs more than the balance; the dialog's 去看看 leads to MemberActivity.
        d.row(R.id.rv_mem_product, 2).findViewById<View>(R.id.tv_pay).performClick()
        d.settle().click("兑换")
        assertTrue(d.screen().contains("您的账户金币不足"))
        d.click("去看看")
        assertEquals("MemberActivity", d.name())
        d.back()
        // With 10 coins even the first, 50-coin product is refused, and no SMS are credited.
        d.user.qty = 10
        d.row(R.id.rv_mem_product, 0).findViewById<View>(R.id.tv_pay).performClick()
        d.settle().click("兑换").waitFor(1500)
        assertTrue(d.screen().contains("您的账户金币不足"))
        assertEquals(0, d.user.smsCnt)
    }
}
