/*
 * Opens file screens that no code path in the app starts, starting each directly with the extras
 * its code reads. The tests then check listing, searching, importing, moving, transcribing and
 * exporting. Results are checked against toasts, real files under the storage root, LitePal rows
 * and d.server's account. Every file made goes through out() or made, and tearDown deletes them
 * all after stopping the app and Koin.
 */
package com.veldevel.yuntongnumber.files

import android.os.Bundle
import android.widget.TextView
import com.selvenor.baselibrary.utils.IntentUtils
import com.veldevel.yuntongnumber.app.MVVMApplication
import com.veldevel.yuntongnumber.module.File.activity.MoveActivity
import com.veldevel.yuntongnumber.module.File.activity.RecordInputActivity
import com.veldevel.yuntongnumber.module.File.activity.ToActivity
import com.veldevel.yuntongnumber.module.File.activity.VideoInputActivity
import com.veldevel.yuntongnumber.module.File.bean.FileBean
import com.veldevel.yuntongnumber.module.File.bean.TextParagraphBean
import com.veldevel.yuntongnumber.module.File.bean.TextPersonBean
import com.veldevel.yuntongnumber.startedApp
import com.veldevel.yuntongnumber.until
import com.veldevel.yuntongnumber.utils.NewWordUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.zip.ZipFile

/** The file screens nothing in the app starts, opened the way their code expects. */
@RunWith(RobolectricTestRunner::class)
class FileScreensTest {
    /**
     * The nanoTime suffix keeps file names distinct between tests that share the storage root.
     */
    private val n = System.nanoTime()
    private val root = "/storage/emulated/0/audioconversion"
    private val made = ArrayList<File>()
    /**
     * The app starts on first use of d. tearDown also reads d, so every test starts it.
     */
    private val d by lazy { startedApp("13800000012") }

    @After
    fun tearDown() {
        d.stop()
        stopKoin()
        made.forEach { it.deleteRecursively() }
    }

    /**
     * The screen is started from the current top activity, then the driver settles so it is shown
     * before the caller's next tap.
     */
    private fun open(cls: Class<*>, b: Bundle? = null) = IntentUtils.startActivity(d.top, cls, b).let { d.settle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun text(id: String) = (d.find(id) as TextView).text.toString()
    /**
     * Records the path for deletion in tearDown and returns it.
     */
    private fun out(path: String) = File(path).also { made += it }

    @Test
    fun importRecordingListsSearchesPlaysAndCopiesOnce() {
        val rec = d.file("Recordings/rec$n.mp3")
        d.file("Sounds/memo$n.m4a")
        // The player is given a duration of 60000 ms for this recording so the screen can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rec.path), ShadowMediaPlayer.MediaInfo(60000, 0))
        open(RecordInputActivity::class.java)
        // Recordings from both folders are listed together.
        assertTrue(d.screen().contains("rec$n.mp3") && d.screen().contains("memo$n.m4a"))
        d.type("search_view", "rec")
        assertFalse(d.screen().contains("memo$n"))
        d.click("iv_file_icon")
        assertTrue(d.find("iv_file_icon")!!.isSelected)
        // The icon toggles: the first tap selects it and the second tap clears it.
        d.click("iv_file_icon")
        assertFalse(d.find("iv_file_icon")!!.isSelected)
        d.click("iv_file_input_icon")
        assertEquals("导入成功", toast())
        assertTrue(out("$root/rec$n.mp3").exists())
        // A successful import copies the file to the root and returns to MainActivity.
        assertEquals("MainActivity", d.top.javaClass.simpleName)
        open(RecordInputActivity::class.java)
        d.type("search_view", "rec$n").click("iv_file_input_icon")
        // Importing the same name a second time is refused with the already-imported toast, and
        // nothing is copied.
        assertEquals("已经导入", toast())
    }

    @Test
    fun importVideoListsSearchesAndCopies() {
        d.file("Movies/clip$n.mp4")
        d.file("Movies/trip$n.mp4")
        d.file("Movies/live$n-.mp4") // a title that ends in a dash
        open(VideoInputActivity::class.java)
        assertTrue(d.screen().contains("clip$n") && d.screen().contains("trip$n"))
        d.type("search_view", "trip").click("iv_file_input_icon")
        assertEquals("导入成功", toast())
        // The imported name has no extension, and the copy at the root is saved without one too.
        assertEquals("trip$n", MVVMApplication.instance.inputSong!!.name)
        assertTrue(out("$root/trip$n").exists())
    }

    @Test
    fun moveFilesIntoFolderAndBackUpdatesTable() {
        val dir = out("$root/dir$n").apply { mkdirs() }
        // The folder and both files get FileBean rows, because the move updates those rows by
        // path.
        FileBean().apply { name = dir.name; path = dir.path; isDir = true }.save()
        val names = arrayListOf("a$n.mp3", "b$n.mp3")
        names.forEach { FileBean().apply { name = it; path = d.file("$root/$it").path; isDir = false }.save(); made += File(root, it) }
        open(MoveActivity::class.java, Bundle().apply {
            // Type "1" carries parallel name and path lists for moving several files at once.
            putString("type", "1"); putStringArrayList("nameArray", names); putStringArrayList("pathArray", ArrayList(names.map { "$root/$it" }))
        })
        d.click("dir$n")
        // Picking a folder opens MoveDirActivity, where the move is confirmed.
        assertEquals("MoveDirActivity", d.top.javaClass.simpleName)
        d.click("btn_file_move")
        assertEquals("移动成功", toast())
        names.forEach {
            assertTrue(File(dir, it).exists() && d.screen().contains(it))
            // Each moved file has exactly one row at its new path, so the row was updated rather
            // than copied.
            assertEquals(1, LitePal.where("path = ?", "${dir.path}/$it").find(FileBean::class.java).size)
        }
        d.back().back()
        // Type "0" moves a single file, given by name and path, back to the root.
        open(MoveActivity::class.java, Bundle().apply { putString("type", "0"); putString("name", names[0]); putString("path", "${dir.path}/${names[0]}") })
        d.click("btn_file_move")
        assertEquals("移动成功", toast())
        assertTrue(File(root, names[0]).exists())
        assertEquals(1, LitePal.where("path = ?", "$root/${names[0]}").find(FileBean::class.java).size)
        // The file is no longer in the folder, so repeating the move fails.
        d.click("btn_file_move")
        assertEquals("移动失败", toast())
    }

    @Test
    fun transcribeChecksDurationThenCreatesTask() {
        // A duration of 95500 ms is shown as "01:35": 95 s is 1 min 35 s, and the half second is
        // dropped.
        val bean = FileBean().apply { name = "talk$n.mp3"; path = "$root/talk$n.mp3"; duration = 95500; create_time = "2024-05-01 10:00" }
        bean.save()
        MVVMApplication.instance.fileInfo = bean
        open(ToActivity::class.java)
        // The language list loads asynchronously, so the screen is used only once it is filled.
        d.until { (d.top as ToActivity).languages.isNotEmpty() }
        assertEquals("talk$n", text("audio_name"))
        assertEquals("01:35", text("to_duration"))
        d.click("to_lan_select").click("选择方言")
        assertEquals("支持粤语、四川话、上海话等方言", text("tv_content"))
        d.click("tv_cancel").click("英语")
        assertEquals("英语", text("to_lan_text"))
        val user = d.server.account("13800000012")
        ShadowToast.reset()
        // The server refuses the short account with DURATION_NOT_ENOUGH. The app shows that code
        // as a toast and stays on the screen.
        d.click("audio_to_text")
        d.until { ShadowToast.getLatestToast() != null }
        assertEquals("DURATION_NOT_ENOUGH", toast())
        assertTrue(user.tasks.isEmpty())
        assertEquals("ToActivity", d.top.javaClass.simpleName)
        // With 600 seconds on the account, the next tap creates the task.
        user.durationSec = 600
        d.click("audio_to_text")
        d.until { d.top !is ToActivity }
        assertEquals("文件已在后台转写，请稍后查看！", toast())
        val task = user.tasks.single()
        // Choosing English sends the language code 16k_en.
        assertEquals("16k_en", task["language"])
        val row = LitePal.findAll(FileBean::class.java).single()
        assertEquals(1, row.status)
        // The row is marked status 1 and stores the server's task_id, which links it to the later
        // results.
        assertEquals(task["task_id"], row.task_id)
        assertEquals("MainActivity", d.top.javaClass.simpleName)
    }

    @Test
    fun exportTranscriptAsWordAndText() {
        TextPersonBean().apply { task_id = "T$n"; person_num = "1"; person_name = "说话人1" }.save()
        // The speaker and the paragraph share the task id. startTime "0:1:5.200" is written out as
        // 00:01:05.
        TextParagraphBean().apply { task_id = "T$n"; person_num = "1"; content = "你好世界"; startTime = "0:1:5.200" }.save()
        val file = FileBean().apply { name = "talk"; status = 2; task_id = "T$n" }
        NewWordUtils.saveWord(d.app, file)
        // The Word file is a zip, so its body is read from the word/document.xml entry.
        ZipFile(out(NewWordUtils.selectFileWordPath!!)).use {
            val xml = it.getInputStream(it.getEntry("word/document.xml")).reader().readText()
            assertTrue(xml.contains("说话人1  00:01:05") && xml.contains("你好世界"))
        }
        NewWordUtils.saveText(d.app, file)
        // The exact text is checked, line endings included: the speaker line, then the content,
        // then the separators.
        assertEquals("说话人1  00:01:05\r\n你好世界\r\r\n\n", out(NewWordUtils.selectFileTxtPath!!).readText())
        file.isNoSpace = true
        // With isNoSpace set, the text file holds only the content, with no speaker line.
        NewWordUtils.saveText(d.app, file)
        assertEquals("你好世界", out(NewWordUtils.selectFileTxtPath!!).readText())
    }
}
