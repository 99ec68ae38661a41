/*
 * Tests cover the coin history list and the message center through smsApp, whose setup edits the
 * server account before the app starts, and tearDown stops both the driver and Koin. coin builds a
 * history entry in the server's map form. dots counts unread markers on the message rows.
 */
package com.veldevel.yuntongnumber.sms

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevel.yuntongnumber.R
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinMessageTest {
    private lateinit var d: AppDriver

    @After
    fun tearDown() { d.stop(); stopKoin() }

    /**
     * id and qtyChange both take n, and the timestamp is 10:00 on the given date.
     */
    private fun coin(date: String, type: String, n: Int, desc: String) =
        mutableMapOf<String, Any>("id" to n, "ct" to "$date 10:00:00", "qtyChange" to n, "type" to type, "coinDate" to date, "typeDesc" to desc)

    @Test
    fun coinHistoryGroupedByDateNewestFirst() {
        // Entries go in out of date order: the January one at the front, the two March ones at the
        // end.
        d = smsApp { u ->
            u.coins.add(0, coin("2024-01-01", "CALL", 20, "通话扣费"))
            u.coins.add(coin("2024-03-05", "SMS_PAY", 50, "兑换短信套餐"))
            u.coins.add(coin("2024-03-05", "ADD", 30, "充值"))
        }
        d.click("my_rbtn").waitFor(1500).click("my_coin_view").waitFor(1500)
        assertEquals("CoinHisActivity", d.name())
        val rv = d.shown(R.id.integral_his_rv) as RecyclerView
        val rows = (0 until rv.adapter!!.itemCount).map { i ->
            val v = rv.findViewHolderForAdapterPosition(i)!!.itemView
            listOf(R.id.tv_time, R.id.tv_type_name, R.id.tv_value).joinToString("|") { v.findViewById<TextView>(it).text }
        }
        // Row 0 is the account's welcome entry; after it come the March rows in insertion order,
        // then January. SMS_PAY and CALL show "- ", while ADD shows "+ ".
        assertEquals("2024-03-05|兑换短信套餐|- 50", rows[1])
        assertEquals(listOf("2024-03-05|充值|+ 30", "2024-01-01|通话扣费|- 20"), rows.drop(2))
        assertTrue(rows[0].endsWith("新用户福利|+ 100"))
        val value = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_value)
        // The "+" welcome row's value is drawn in #FF6F00.
        assertEquals(Color.parseColor("#FF6F00"), value.currentTextColor)
    }

    private fun dots(): Int {
        val rv = d.shown(R.id.integral_his_rv) as RecyclerView
        // Counts only rows the RecyclerView has attached as children.
        return (0 until rv.childCount).count { rv.getChildAt(it).findViewById<View>(R.id.mes_dot).visibility == View.VISIBLE }
    }

    @Test
    fun messageCenterReadsAndBadgeFollows() {
        d = smsApp()
        assertEquals("2", (d.find("mes_count") as TextView).text.toString())
        d.click("p_mes").waitFor(1500)
        assertEquals("MesCenterActivity", d.name())
        assertEquals(2, dots())
        d.click("使用提示").waitFor(1500)
        assertEquals("MesContentActivity", d.name())
        assertEquals("请文明通话、合理使用加密电话与加密短信。", (d.find("mes_content") as TextView).text.toString())
        // Opening the first message sets its server state to 1, while the second stays at 0.
        assertEquals(listOf(1, 0), d.user.messages.map { it["state"] })
        d.back().waitFor(1500)
        assertEquals(1, dots())
        d.click("mes_all_read").waitFor(2000)
        assertEquals(0, dots())
        assertTrue(d.user.messages.all { it["state"] == 1 })
        d.back().waitFor(1500)
        // With every message read, the My tab's badge view is gone.
        assertEquals(null, d.find("mes_count"))
    }
}
