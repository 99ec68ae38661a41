/*
 * Drives the app under Robolectric the way a person would. At construction the driver starts a
 * local backend server, passes its address to the app through a system property, and registers
 * content providers that serve the driver's own contact and file lists. launch() starts the
 * launcher activity. Each action (click, type, back, grant, swipe, link) acts on the top view tree
 * and then calls settle(), which idles the main looper, builds the activities the app started and
 * drops finished ones from the driver's own back stack. screen() renders the top activity and
 * dialog as text and reports each new toast, queued download and permission request once, step()
 * maps one steps-file line to an action, and stop() tears it all down.
 */
package host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.youth.banner.Banner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The start's host part: launches the app under Robolectric from its launcher intent, starts the
 * activities it asks for, feeds a person's input and prints what the screen shows. It holds no app
 * logic; the phone's contacts and files it is given stand in for the device.
 */
class AppDriver(val log: (String) -> Unit = ::println) {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server pick a free port; init hands the chosen one to the app.
     */
    val server: BackendServer = BackendServer.start(0)
    /**
     * The driver's own back stack of activity controllers, bottom first; top reads its last entry,
     * so it must not be empty then.
     */
    val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Name and number pairs the contacts provider lists, sorted by name at query time.
     */
    val contacts = ArrayList<Pair<String, String>>()
    /**
     * Files made by file(); the media provider lists them as audio or video by extension.
     */
    val files = ArrayList<File>()
    /**
     * Intents that name no activity class of this app, kept and logged instead of started.
     */
    val outside = ArrayList<Intent>()
    /**
     * Files the app inserted through the media provider; an inserted row's id is its 1-based
     * position here.
     */
    val saved = ArrayList<File>()
    /**
     * The toast and permission request already reported, compared by identity so screen() prints
     * each only once.
     */
    private var lastToast: Any? = null
    private var lastPermission: Any? = null
    /**
     * How many DownloadManager requests screen() has already printed.
     */
    private var downloads = 0

    init {
        // Set before launch() starts any activity, so an app reading this property gets the local
        // server's address.
        System.setProperty("yuntong.api", "http://127.0.0.1:${server.port()}")
        // A device's package parser names the process after the package when the manifest names none.
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // The app's crash handler ends the process; the host reports the crash instead.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> log("crash in ${t.name}: $e"); e.printStackTrace() }
        // Robolectric creates the providers, not this class, so they reach the driver through this
        // static field; it must be set before their first query.
        DeviceProvider.driver = this
        // Both authorities map to one provider class, which tells them apart by uri.authority in
        // query().
        Robolectric.setupContentProvider(DeviceProvider::class.java, "com.android.contacts")
        Robolectric.setupContentProvider(DeviceProvider::class.java, "media")
    }

    val top: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        // The !! fails when the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        // Only an explicit intent naming a class of this package that loads and extends Activity
        // is started; implicit intents, other packages and unknown names go to outside and are
        // only logged.
        val name = intent.component?.className
        val cls = name?.takeIf { intent.component!!.packageName == app.packageName }
            ?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            outside += intent
            log("intent out: ${intent.action ?: ""} ${intent.type ?: ""} ${intent.data ?: ""} ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""} ${name ?: ""}")
            return
        }
        // An activity is reused only when its class is already on the stack and its launch mode is
        // not standard (0); otherwise a new instance is pushed, even for a class already present.
        val existing = stack.indexOfFirst { it.get().javaClass == cls }
        val single = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode != 0
        if (existing >= 0 && single) {
            // E.g. stack [Main, Detail, Edit] and an intent for Main: Edit then Detail are
            // destroyed, and Main is paused, given the intent through onNewIntent and resumed.
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).pause().stop().destroy()
            stack.last().pause().newIntent(intent).resume()
            return
        }
        // The old top is only paused and stopped, and left alone if already finishing, since
        // settle() destroys finishing ones.
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        // setup() runs create, start, post-create, resume and visible in order.
        stack += Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
    }

    /** Runs what is due on the main looper, starts the activities asked for, drops finished ones. */
    fun settle(): AppDriver {
        // At most 40 rounds; each idles the main looper, then starts requested activities and
        // removes finished or destroyed ones, since either can queue more work or more starts.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            while (true) {
                // Robolectric records startActivity calls instead of running them; this drains
                // them in order.
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next); changed = true
            }
            val done = stack.filter { it.get().isFinishing || it.get().isDestroyed }
            if (done.isNotEmpty()) {
                // Only when the top itself was removed does the new top get restart and resume, so
                // removing a hidden activity leaves the visible one untouched.
                val wasTop = done.contains(stack.last())
                done.forEach { c -> stack.remove(c); if (!c.get().isDestroyed) c.pause().stop().destroy() }
                if (wasTop && stack.isNotEmpty()) stack.last().restart().resume()
                changed = true
            }
            // A quiet round in rounds 0 to 3 sleeps 15 ms so background threads can post results;
            // the first quiet round from round 4 on returns, so a fully quiet settle sleeps 60 ms.
            if (!changed) { if (it > 3) return this; Thread.sleep(15) }
        }
        // After 40 rounds it returns even if the app keeps starting or finishing activities.
        return this
    }

    /** Lets [ms] of the app's time pass, giving its background work real time to answer. */
    fun waitFor(ms: Long): AppDriver {
        var left = ms
        while (left > 0) {
            // Looper time advances in steps of at most 100 ms, each followed by 25 ms of real
            // sleep and a settle; e.g. waitFor(250) takes steps of 100, 100 and 50.
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(25)
            settle()
            left -= step
        }
        return settle()
    }

    /** The topmost dialog that shows over the top screen (one closed above it, like a progress dialog, uncovers it). */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context).let { a -> a == null || a === stack.lastOrNull()?.get() } }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; null when none does.
     */
    private fun owner(c: android.content.Context?): Activity? = c as? Activity ?: (c as? ContextWrapper)?.let { owner(it.baseContext) }

    /**
     * Dialog first, so find() and touch() reach a dialog's views before the screen under it.
     */
    private fun roots(): List<View> = listOfNotNull(dialog?.window?.decorView, if (stack.isEmpty()) null else top.window.decorView)

    fun find(key: String, roots: List<View> = roots()): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in roots) {
            // A key that names an id resource matches by id first; failing that, by text: exact,
            // then prefix, then substring, each taking the last match in tree order. E.g. texts
            // "Log in", "Login now", "Login" and key "Login" give the third.
            if (id != 0) visible(root).firstOrNull { it.id == id }?.let { return it }
            val texts = visible(root).filterIsInstance<TextView>().map { it to it.text.toString().trim() }
            (texts.lastOrNull { it.second == key } ?: texts.lastOrNull { it.second.startsWith(key) }
                ?: texts.lastOrNull { it.second.contains(key) })?.let { return it.first }
        }
        return null
    }

    /**
     * A view that isn't shown prunes its whole subtree; the list is depth first, parent before
     * children.
     */
    private fun visible(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { visible(v.getChildAt(it)) } else emptyList()

    /** The view a finger reaches: inside the dialog while one shows, and only an enabled one. */
    private fun touch(key: String, takes: (View) -> Boolean = { true }): View {
        // Only the first root is searched, so an open dialog hides the screen below; a match
        // failing takes, such as a text inside a clickable row, climbs to the nearest ancestor
        // that passes.
        var v = find(key, roots().take(1)) ?: error("nothing to touch: $key")
        while (!takes(v) && v.parent is View) v = v.parent as View
        // If no ancestor passes takes, the topmost one reached is still checked, and a disabled
        // view fails the step.
        check(v.isEnabled) { "not enabled: $key" }
        return v
    }

    fun click(key: String): AppDriver {
        touch(key) { it.isClickable }.performClick()
        return settle()
    }

    fun longClick(key: String): AppDriver {
        touch(key) { it.isLongClickable }.performLongClick()
        return settle()
    }

    /** Taps the link inside [key]'s text that covers [text]. */
    fun link(key: String, text: String): AppDriver {
        val v = touch(key) as TextView
        val s = v.text as Spanned
        // A span is chosen when it overlaps [at, at + length); e.g. text at 10 of length 4 matches
        // a span from 12 to 20.
        val at = s.indexOf(text).also { check(it >= 0) { "no \"$text\" in $key" } }
        val span = s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull { s.getSpanStart(it) < at + text.length && s.getSpanEnd(it) > at }
            ?: error("no link on \"$text\"")
        span.onClick(v)
        return settle()
    }

    /** Shows the next page of the pager or banner [key], as a swipe does. */
    fun swipe(key: String): AppDriver {
        // A banner is unwrapped to its inner ViewPager2; the page advances by one without
        // animation.
        when (val p = touch(key).let { (it as? Banner<*, *>)?.viewPager2 ?: it }) {
            is ViewPager2 -> p.setCurrentItem(p.currentItem + 1, false)
            is ViewPager -> p.setCurrentItem(p.currentItem + 1, false)
            else -> error("no pager: $key")
        }
        return settle()
    }

    fun type(key: String, text: String): AppDriver {
        val v = touch(key)
        // A TextView, edit fields included, gets its text replaced outright; other views get focus
        // and virtual-keyboard key events, and getEvents returns null when the text can't be
        // typed, so nothing is sent.
        if (v is TextView) v.text = text
        else {
            v.requestFocus()
            KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())?.forEach { v.dispatchKeyEvent(it) }
        }
        return settle()
    }

    fun back(): AppDriver {
        // An open dialog takes the back press instead of the activity.
        dialog?.onBackPressed() ?: top.onBackPressed()
        return settle()
    }

    /** Answers the permission request that shows: the named ones granted (none for deny). */
    fun grant(vararg permissions: String): AppDriver {
        // Grants are recorded first so checkSelfPermission reflects them; called with none, as
        // deny does, each requested permission not granted earlier gets -1.
        shadowOf(app).grantPermissions(*permissions)
        // Without a recorded request there is nothing to answer, so it only settles.
        val req = shadowOf(top).lastRequestedPermission ?: return settle()
        val results = req.requestedPermissions.map { if (top.checkSelfPermission(it) == 0) 0 else -1 }.toIntArray()
        // Delivered as the system does, which also lets the activity ask again.
        ReflectionHelpers.setField(top, "mHasCurrentPermissionsRequest", false)
        top.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results)
        return settle()
    }

    fun shot(name: String): File {
        val root = top.window.decorView
        // maxOf(…, 1) keeps createBitmap from failing on a view not yet laid out, whose size is 0.
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawARGB(90, 0, 0, 0)
            canvas.save()
            canvas.translate(((bmp.width - d.width) / 2).toFloat(), ((bmp.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        // Relative to the working directory.
        val f = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log("shot: ${f.path}")
        return f
    }

    fun file(path: String): File {
        // An absolute path whose parent exists or can be made is used as given; any other goes
        // under external storage, e.g. Music/a.mp3 becomes <external storage>/Music/a.mp3.
        val f = File(path).takeIf { it.isAbsolute && it.parentFile?.let { p -> p.exists() || p.mkdirs() } == true }
            ?: File(android.os.Environment.getExternalStorageDirectory(), path.removePrefix("/"))
        f.parentFile?.mkdirs()
        // Each file holds 1 MiB of bytes cycling 0 to 250.
        f.writeBytes(ByteArray(1024 * 1024) { (it % 251).toByte() })
        files += f
        return f
    }

    /** What the screen shows now: the activity, a dialog if one shows, texts with their ids, a new toast. */
    fun screen(): String {
        val sb = StringBuilder()
        if (stack.isEmpty()) sb.append("(no activity)") else sb.append("== ").append(top.javaClass.simpleName)
        dialog?.let { sb.append(" + dialog ").append(it.javaClass.simpleName) }
        for (root in roots()) for (v in visible(root)) {
            // Only positive ids are looked up; one with no resource entry prints without a name.
            val id = if (v.id > 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
            // A blank text falls back to the hint in parentheses; a view with neither is listed
            // only if it has a name and is an image or clickable.
            val text = (v as? TextView)?.let { it.text?.toString()?.takeIf { t -> t.isNotBlank() } ?: it.hint?.let { h -> "($h)" } }
            if (text != null) sb.append("\n  ").append(id?.let { "[$it] " } ?: "").append(text.replace('\n', ' '))
            else if (id != null && (v is ImageView || v.isClickable)) sb.append("\n  [").append(id).append("]")
        }
        val toast = ShadowToast.getLatestToast()
        // Identity, not text, decides novelty, so the same message shown twice is reported twice.
        if (toast != null && toast !== lastToast) { lastToast = toast; sb.append("\n  toast: ").append(ShadowToast.getTextOfLatestToast()) }
        val dm = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The counter doubles as the request id, starting at 0; e.g. with 3 requests and 1
        // printed, ids 1 and 2 print now.
        while (downloads < dm.requestCount) sb.append("\n  download queued: ").append(dm.getRequest((downloads++).toLong())?.let { shadowOf(it).uri })
        val req = stack.lastOrNull()?.let { shadowOf(it.get()).lastRequestedPermission }
        if (req != null && req !== lastPermission) { lastPermission = req; sb.append("\n  asks permission: ").append(req.requestedPermissions.joinToString()) }
        return sb.toString()
    }

    fun print(): AppDriver { log(screen()); return this }

    /** Runs one line of a steps file. */
    fun step(line: String) {
        // The first word is the command and the rest its argument; two-part commands split that
        // again at the first space, so "type field hello world" types "hello world" into field.
        val parts = line.trim().split(Regex("\\s+"), limit = 2)
        val arg = parts.getOrElse(1) { "" }
        // smscode types into the first key whatever code the server returns for the second word
        // and fails the step if there is none; start asks the app to start a class by name, so
        // settle() picks it up like any app-started activity.
        when (parts[0]) {
            "wait" -> waitFor(arg.toLong())
            "click" -> click(arg)
            "longclick" -> longClick(arg)
            "type" -> arg.split(Regex("\\s+"), limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "back" -> back()
            "grant" -> grant(*arg.split(Regex("\\s+")).toTypedArray())
            "smscode" -> arg.split(Regex("\\s+")).let { type(it[0], server.lastSmsCode(it[1]) ?: error("no SMS to ${it[1]}")) }
            "link" -> arg.split(Regex("\\s+"), limit = 2).let { link(it[0], it[1]) }
            "swipe" -> swipe(arg)
            "start" -> { app.startActivity(Intent().setClassName(app, arg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); settle() }
            "deny" -> grant()
            "shot" -> shot(arg)
            "contact" -> arg.split(Regex("\\s+"), limit = 2).let { contacts += it[0] to it.getOrElse(1) { "" } }
            "file" -> file(arg)
            "", "#" -> {}
            else -> log("unknown step: $line")
        }
    }

    fun stop() {
        // Destroys top-down, ignoring failures so the server and Koin still stop.
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        org.koin.core.context.stopKoin() // the next test's application starts Koin again
    }
}

/** The phone's contacts and media files, as the content providers of a device would list them. */
class DeviceProvider : ContentProvider() {
    /**
     * Set by the driver's init; a query before that throws, as the field is lateinit.
     */
    companion object { lateinit var driver: AppDriver }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        if (uri.authority == "com.android.contacts") {
            // Without a projection the cursor has display_name and data1; _id and contact_id give
            // each contact its 1-based position by name, and any other column is null.
            val cols = projection ?: arrayOf("display_name", "data1")
            return MatrixCursor(cols).apply {
                driver.contacts.sortedBy { it.first }.forEachIndexed { i, (name, number) ->
                    addRow(cols.map { when (it) { "display_name" -> name; "data1" -> number; "_id", "contact_id" -> i + 1; else -> null } })
                }
            }
        }
        // A uri containing "video" lists mp4, 3gp and mkv files; any other media uri lists the
        // remaining files as audio.
        val video = uri.toString().contains("video")
        val cols = arrayOf("_id", "title", "_display_name", "artist", "album", "_data", "duration", "_size", "date_added", "date_modified", "mime_type")
        return MatrixCursor(cols).apply {
            // Every row reports a 60000 ms duration and dates in seconds from lastModified; ids
            // are 1-based within each query's filtered list.
            driver.files.filter { video == (it.extension in setOf("mp4", "3gp", "mkv")) }.forEachIndexed { i, f ->
                addRow(arrayOf(i + 1, f.nameWithoutExtension, f.name, "", "", f.path, 60000, f.length(), f.lastModified() / 1000, f.lastModified() / 1000, if (video) "video/mp4" else "audio/mpeg"))
            }
        }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Each insert creates an empty file in the app cache named by _display_name, or by
        // nanoTime when absent; the returned id is its 1-based index in saved, which openFile
        // turns back into the file.
        val f = File(driver.app.cacheDir, "media/${values?.getAsString("_display_name") ?: System.nanoTime()}").apply { parentFile.mkdirs(); createNewFile() }
        driver.saved += f
        return ContentUris.withAppendedId(uri, driver.saved.size.toLong())
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(driver.saved[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
