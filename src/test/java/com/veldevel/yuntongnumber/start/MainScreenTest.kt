/*
 * Tests cover MainActivity: tabs, startup dialogs and update download, logout returning to home,
 * double back to exit, a shared document intent, and the account ban screen. start copies the
 * catalogue JSON, changes it with edit, and points the backend.catalogue property at the copy
 * while startedApp runs. The property is cleared even if startup throws, so other tests use the
 * default catalogue. Each test assigns d, and tearDown stops the driver and Koin.
 */
package com.veldevel.yuntongnumber.start

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.Main.activity.MainActivity
import com.veldevel.yuntongnumber.module.Main.fragment.HomeFragment
import com.veldevel.yuntongnumber.module.Main.fragment.MyFragment
import com.veldevel.yuntongnumber.module.Main.fragment.WorkFragment
import com.veldevel.yuntongnumber.startedApp
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var d: AppDriver

    @After
    fun tearDown() { d.stop(); stopKoin() }

    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    /** A later run logged in as [phone], its backend serving the catalogue as [edit] changes it. */
    private fun start(phone: String, edit: JsonObject.() -> Unit) {
        // The path is relative to the working directory; apply(edit) lets a test change any field.
        val cat = JsonParser.parseString(File("stubs/server/catalogue.json").readText()).asJsonObject.apply(edit)
        // The temporary copy is deleted when the JVM exits.
        val f = File.createTempFile("catalogue", ".json").apply { deleteOnExit(); writeText(cat.toString()) }
        System.setProperty("backend.catalogue", f.path)
        try { d = startedApp(phone) } finally { System.clearProperty("backend.catalogue") }
        d.waitFor(2000)
    }

    @Test
    fun tabsDialogsAndBackTwiceToExit() {
        val phone = "13800000005"
        // A version name and apkUrl here make the upgrade dialog appear.
        start(phone) { getAsJsonObject("version").run { addProperty("name", "v9.9.9"); addProperty("apkUrl", "http://127.0.0.1/yt.apk") } }
        val main = d.top as MainActivity
        assertTrue(main.mBinding.homeRbtn.isChecked)
        // newRegister is not cleared for this account, so the welcome dialog shows 10, and tv_sure
        // clears the flag on the server.
        assertEquals("10", text("tv_time_count"))
        d.click("tv_sure").waitFor(1000)
        assertFalse(d.server.users[phone]!!.newRegister)
        // The last dialog still showing is the version dialog, and upgrading enqueues one
        // download.
        val version = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertEquals("v9.9.9", version.findViewById<TextView>(R.id.tv_version).text.toString())
        version.findViewById<View>(R.id.btn_upgrade).performClick()
        assertEquals(1, shadowOf(main.getSystemService(DownloadManager::class.java)).requestCount)
        // Requires exactly one visible fragment.
        val shown = { main.supportFragmentManager.fragments.single { it.isVisible }.javaClass }
        assertEquals(HomeFragment::class.java, shown())
        d.click("work_rbtn")
        assertEquals(WorkFragment::class.java, shown())
        d.click("my_rbtn")
        assertEquals(MyFragment::class.java, shown())
        // Logging out from the app instance returns to the Home tab.
        MVVMApplication.instance.logOutActivity("退出成功")
        d.settle()
        assertEquals(HomeFragment::class.java, shown())
        // The first back only toasts; after 2500 ms a back toasts again instead of exiting, and an
        // immediate third back finishes.
        d.back()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        d.waitFor(2500).back()
        assertFalse(main.isFinishing)
        d.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun coldStartBySharingAWordDocumentTakesIt() {
        d = startedApp()
        val doc = Uri.parse("content://docs/talk.docx")
        // A second MainActivity is built from a view intent for a docx; the application keeps its
        // uri.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(doc,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document")).setup()
        assertEquals(doc, MVVMApplication.instance.uri)
    }

    @Test
    fun limitedAccountOpensBanScreenOnResumeWhoseAppealOpensCustomerService() {
        // With the first ban's msg emptied, the ban screen opens on resume, and back does not
        // leave it.
        start("13900000001") { getAsJsonArray("bans")[0].asJsonObject.addProperty("msg", "") }
        assertEquals("AccountBanActivity", d.top.javaClass.simpleName)
        assertTrue(text("tv_ban_tips").startsWith("系统检测到您的账号近期"))
        assertTrue(text("tv_ban_time").isNotEmpty())
        d.back()
        assertEquals("AccountBanActivity", d.top.javaClass.simpleName)
        d.click("tv_account_shensu")
        assertEquals("ContactUsActivity", d.top.javaClass.simpleName)
    }
}
