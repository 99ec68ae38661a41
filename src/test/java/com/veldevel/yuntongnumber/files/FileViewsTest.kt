/*
 * Covers a screen, a Compose greeting and dialogs that nothing in the app opens. Each dialog is
 * shown from the top activity and clicked once. Its callback interface is a recording proxy from
 * rec(), so every callback call is added to calls as text. The single list at the end checks the
 * order of the callbacks against the order of the clicks.
 */
package com.veldevel.yuntongnumber.files

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.MainActivity
import com.veldevel.yuntongnumber.event.MessageEvent
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.module.home.activity.OtherAppInputActivity
import com.veldevel.yuntongnumber.startedApp
import com.veldevel.yuntongnumber.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The other-app import screen, the Compose greeting and the view/ dialogs nothing opens. */
@RunWith(RobolectricTestRunner::class)
class FileViewsTest {
    /**
     * The app starts when each test instance is built, and tearDown stops it along with Koin.
     */
    private val d = startedApp()
    private val calls = ArrayList<String>()

    @After
    fun tearDown() { d.stop(); stopKoin() }

    /**
     * Builds a proxy of interface T that records each call as its method name plus any arguments,
     * for example "selectSpeed(0.75x)". It returns null, which suits callbacks that return
     * nothing.
     */
    private inline fun <reified T> rec(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
        calls += m.name + (a?.joinToString(",", "(", ")") ?: ""); null
    } as T

    private fun sheet(f: BottomSheetDialogFragment, click: String) {
        // The sheet is shown on the top activity's fragment manager, then settled so the clicked
        // view exists.
        f.show((d.top as FragmentActivity).supportFragmentManager, null)
        d.settle().click(click)
    }

    @Test
    fun otherAppInputShowsAndGoesBackAndGreetingShows() {
        IntentUtils.startActivity(d.top, OtherAppInputActivity::class.java)
        d.settle()
        assertTrue(d.screen().contains("从其他应用导入"))
        d.click("btn_back")
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        d.settle()
        // Walks the whole view tree depth first, so the Compose host can be found wherever it
        // sits.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        val root = all(a.window.decorView).filterIsInstance<ViewRootForTest>().first()
        // Collects the Text values of a semantics node and all of its children, in tree order.
        fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap(::texts)
        // The unmerged tree must hold exactly one text, the greeting.
        assertEquals(listOf("Hello Android!"), texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }

    @Test
    fun dialogsReportTheChoiceThroughTheirCallbacks() {
        IntentUtils.startActivity(d.top, OtherAppInputActivity::class.java)
        d.settle()
        val file = FileBean().apply { name = "talk.mp3"; create_time = "2024-05-01"; duration = 5000; status = 2 }
        sheet(FileAdddialog(rec()), "file_input_video")
        sheet(FileMoreDialog(rec(), FileBean().apply { name = "a"; create_time = ""; status = 0 }), "file_to_text")
        sheet(DirMoreDialog(rec(), file), "file_input_record")
        sheet(DetailMoreDialog(rec(), file), "show_person_btn")
        // The detail dialog stays open after its choice, so it is closed before the next sheet is
        // shown.
        d.click("btn_close")
        sheet(OutDialog(rec(), file), "file_out_word")
        sheet(ShareSetDialog(rec(), file, 1), "btn_out_put")
        SpeedDialog(rec(), "0.75x").show((d.top as FragmentActivity).supportFragmentManager, null)
        // The dialog opened with "0.75x" shows the view found under this name.
        assertNotNull(d.settle().find("res_0x7f0802ff_speed_0_75x_icon"))
        d.click("0.75x")
        // The dialog reports a payment through EventBus rather than a callback. This subscriber
        // adds each message to the same list.
        val sub = object { @Subscribe fun on(e: MessageEvent) { calls += e.message } }
        EventBus.getDefault().register(sub)
        TimePaySelectView(d.top, "选择支付方式", "9.9").show()
        d.settle().click("rl_wx").click("btn_sub_buy")
        EventBus.getDefault().unregister(sub)
        // Callbacks appear in click order. callBackShowPerson gets false, and selectSpeed gets the
        // clicked speed.
        assertEquals(listOf("callBackVideo", "callBackToText", "callBackDel", "callBackShowPerson(false)", "callBackOutWord",
            "callBackOutPut", "selectSpeed(0.75x)", "timePay"), calls)
    }
}
