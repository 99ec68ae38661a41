/*
 * Robolectric tests that drive the app's start-up screens through AppDriver, checking which
 * activity is on top after each step. The first test follows a first run through agreement, guide
 * and letter screens to MainActivity, then a relaunch. The second test follows the agreement's
 * link and disagree actions. The isFrist preference links the two launches. tearDown stops the
 * driver and then Koin, so the next test's launch finds no Koin context left over from this one.
 */
package com.veldevel.yuntongnumber.start

import android.webkit.WebView
import android.widget.TextView
import com.selvenor.baselibrary.utils.SPUtils
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver.
     */
    private val d = AppDriver()

    @After
    fun tearDown() { d.stop(); stopKoin() }

    /**
     * Gives the plain class name of the top activity, so that assertions can compare names such as
     * "MainActivity".
     */
    private fun top() = d.top.javaClass.simpleName

    @Test
    fun firstRunGoesAgreementGuideLetterToMainAndLaterRunSkipsThem() {
        // On a first run, the app is expected to be on AgreementActivity once 2500 ms have passed.
        d.launch().waitFor(2500)
        assertEquals("AgreementActivity", top())
        d.click("btn_agreement_agree")
        assertEquals("GuideActivity", top())
        // Two banner swipes bring up the control labelled 通讯录, and clicking it must open
        // LetterActivity.
        d.swipe("banner").swipe("banner").click("通讯录")
        assertEquals("LetterActivity", top())
        val sp = SPUtils(d.app)
        // isFrist is still false on the letter screen. It is expected to turn true only when
        // btn_go_app is clicked.
        assertFalse(sp.get("isFrist", false))
        d.click("btn_go_app")
        assertEquals("MainActivity", top())
        assertTrue(sp.get("isFrist", false))
        // With isFrist now true, a relaunch must start at SplashActivity and, after the wait, skip
        // agreement and guide and go straight to MainActivity.
        d.launch()
        assertEquals("SplashActivity", top())
        d.waitFor(2500)
        assertEquals("MainActivity", top())
    }

    @Test
    fun agreementLinkOpensWebPageAndDisagreeCloses() {
        d.launch().waitFor(2500)
        // The link text 用户协议 in tv_content_three must open MainWebActivity, with that same text as
        // its title.
        d.link("tv_content_three", "用户协议")
        assertEquals("MainWebActivity", top())
        assertEquals("用户协议", (d.find("web_title") as TextView).text.toString())
        // Robolectric's WebView shadow only records the requested URL, so this checks the address
        // and not the page content.
        assertTrue(shadowOf(d.find("webView") as WebView).lastLoadedUrl.startsWith("https://agreement-oss.example/"))
        d.back()
        assertEquals("AgreementActivity", top())
        // Disagreeing must show the 退出程序 toast and leave the driver's activity stack empty.
        d.click("btn_agreement_disagree")
        assertEquals("退出程序", ShadowToast.getTextOfLatestToast())
        assertTrue(d.stack.isEmpty())
    }
}
