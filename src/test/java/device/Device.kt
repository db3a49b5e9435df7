package device

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.text.Html
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.pluginapi.config.GlobalConfigProvider
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Properties

/**
 * The device stand-in: runs the app (MyApplication and the launcher activity from the manifest)
 * under Robolectric with native graphics, against the stand-in server, and takes commands from
 * standard input. Started by README's start command (`mvn -q -Pstart process-test-classes`).
 * Properties: device.activity (an activity class to start instead of the launcher),
 * device.app (an Application class), device.qualifiers (screen), device.server (server class).
 */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Device {
    /** The application class: the manifest's, plain Application while it does not compile yet. */
    class Runner(c: Class<*>) : RobolectricTestRunner(c, defaultInjector()
        .bind(GlobalConfigProvider::class.java, GlobalConfigProvider { config() }).build())

    companion object {
        fun config(): Config {
            val manifest = File(testConfig().getProperty("android_merged_manifest")).readText()
            val name = System.getProperty("device.app")
                ?: Regex("<application[^>]*?android:name=\"([^\"]+)\"").find(manifest)?.groupValues?.get(1)
            // initialize = false only checks that the class exists. A null name throws and falls
            // back to Application.
            val app = runCatching { Class.forName(name, false, javaClass.classLoader) }.getOrNull()
                ?: Application::class.java.also { println("(application $name is not built yet: plain Application)") }
            @Suppress("UNCHECKED_CAST")
            return Config.Builder().setApplication(app as Class<out Application>)
                .setQualifiers(System.getProperty("device.qualifiers", "w375dp-h812dp-xhdpi")).build()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // run() holds the whole session, and the exit code is 0 only if it passed.
            val result = JUnitCore.runClasses(Device::class.java)
            result.failures.forEach { println(it.trace) }
            // System.exit ends the JVM even while other non-daemon threads still run.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }

        fun testConfig() = Properties().apply {
            Device::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) }
        }
    }

    @Test
    fun run() = Session().loop()
}

/** One line of the screen: what it shows, and how to tap it / set its text (type). */
class Item(val kind: String, val text: String, val value: String? = null, val focused: Boolean = false,
           val tap: () -> Unit, val type: ((String) -> Unit)? = null) {
    override fun toString() = when (kind) {
        "field" -> "  field: $text = \"$value\"" + if (focused) " (focused)" else ""
        else -> "  $kind: $text"
    }
}

class Session {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var picker: Intent? = null
    private var lastToast: Toast? = null
    private val top get() = stack.lastOrNull()?.get()

    fun loop() {
        start()
        printScreen()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            // End of input (readLine gives null) ends the loop, as quit does.
            if (!command(input.readLine()?.trim() ?: break)) return
            printScreen()
        }
    }

    /** Starts the stand-in server, writes the env setting and starts the launcher activity. */
    fun start() {
        // What the app throws on the main thread outside a command (a composition, say) shows, as a crash would.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> e.printStackTrace(System.out) }
        // Compose keeps the main thread's frame dispatcher (and its Choreographer) for the JVM; a frame or
        // dispatch it scheduled before Robolectric reset the looper (a previous test) never comes, and
        // nothing recomposes after that: its flags are cleared so it schedules again.
        runCatching {
            val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
            }
            val choreographer = (main as androidx.compose.ui.platform.AndroidUiDispatcher).choreographer
            android.view.Choreographer::class.java.getDeclaredField("mFrameScheduled")
                .apply { isAccessible = true }.setBoolean(choreographer, false)
        }
        // All these steps share one runCatching, so a failure in any of them skips the rest,
        // including the launch, and its trace is printed.
        runCatching {
            // The IM stand-in is one world per JVM: an app started earlier in it (a previous test) leaves it.
            com.tencent.imsdk.v2.V2TIMManager.getInstance().unInitSDK()
            // The manifest's content providers start with the app, as on a device (androidx.startup's: WorkManager).
            app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST") Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
            }
            // Written before the first activity starts.
            startServer()?.let { writeEnv(it) }
            launch(System.getProperty("device.activity")?.let { Intent().setClassName(app, it) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent())
            settle()
        }.onFailure { it.printStackTrace(System.out) }
    }

    /** Runs one command line; false for quit. */
    fun command(line: String): Boolean {
        // "tap Sign in" gives cmd "tap" and arg "Sign in". A line without a space gives arg "".
        val cmd = line.substringBefore(' ')
        val arg = line.substringAfter(' ', "")
        try {
            when (cmd) {
                "" , "screen" -> {}
                "tap" -> find(arg)?.tap?.invoke() ?: println("(no \"$arg\" on the screen)")
                "type" -> type(arg)
                "clear" -> roots().flatMap { items(it) }.find { it.focused }?.type?.invoke("") ?: println("(no focused field)")
                "back" -> roots().lastOrNull()?.let { key(it, KeyEvent.KEYCODE_BACK) }
                "wait" -> pass(arg.toLong())
                "shot" -> shot(File(arg))
                "pick" -> pick(File(arg))
                "quit" -> return false
                else -> println("commands: screen, tap TEXT, type TEXT, clear, back, wait MS, shot FILE.png, pick FILE, quit")
            }
        } catch (e: Throwable) {
            e.printStackTrace(System.out)
        }
        // settle runs after every command, even a failed one, so new and finished activities are
        // handled before the screen prints.
        runCatching { settle() }.onFailure { it.printStackTrace(System.out) }
        return true
    }

    // ---- the stand-in server and the app's env setting -------------------------------------

    /** Starts the stand-in server by reflection (so this compiles without it); gives its base URL. */
    private fun startServer(): String? {
        val name = System.getProperty("device.server", "server.Server")
        val cls = runCatching { Class.forName(name) }.getOrElse {
            println("(stand-in server $name not found: the app talks to its default base URL)"); return null
        }
        // first() throws when there is no zero-argument start. The runCatching in start() catches
        // it, which also skips the launch.
        val start = cls.methods.first { it.name == "start" && it.parameterCount == 0 }
        val target = if (java.lang.reflect.Modifier.isStatic(start.modifiers)) null
            else runCatching { cls.getField("INSTANCE").get(null) }.getOrNull() ?: cls.getConstructor().newInstance()
        // A String result is taken as the URL. A null result (a void start) falls back to the
        // instance itself.
        val started = start.invoke(target) ?: target
        // Otherwise the URL comes from the first of these getters the object has, and is null if
        // it has none.
        val url = started as? String ?: listOf("getBaseUrl", "baseUrl", "getUrl", "url")
            .firstNotNullOfOrNull { n -> started!!.javaClass.methods.find { it.name == n && it.parameterCount == 0 } }
            ?.invoke(started)?.toString()
        println("(stand-in server at $url)")
        return url
    }

    /** The MMKV key `env`: UserSavedConfig(checked = 0, urlList = [url]) as the shared DslJson writes it. */
    private fun writeEnv(url: String) {
        // Integer::class.java is java.lang.Integer, so this matches a boxed parameter, not int.
        val config = Class.forName("com.bradetor.lantaren.library.base.UserSavedConfig")
            .getConstructor(Integer::class.java, ArrayList::class.java).newInstance(0, arrayListOf(url))
        val bytes = runCatching {
            val out = ByteArrayOutputStream()
            Class.forName("app.core.GsonProvider").getMethod("gson").invoke(null).let { dsl ->
                dsl.javaClass.getMethod("serialize", Any::class.java, java.io.OutputStream::class.java).invoke(dsl, config, out)
            }
            out.toByteArray()
        }.getOrElse { """{"urlList":["$url"],"checked":0}""".toByteArray() }
        // The lookup order is the KvStore getter (static or on INSTANCE), then the static field
        // mmkv, then MMKV initialized here and its default instance.
        val store = runCatching {
            val kv = Class.forName("core.KvStore")
            listOf("getMmkv", "getDefault").firstNotNullOfOrNull { n -> kv.methods.find { it.name == n && it.parameterCount == 0 } }
                ?.let { m -> m.invoke(if (java.lang.reflect.Modifier.isStatic(m.modifiers)) null else kv.getField("INSTANCE").get(null)) }
                ?: kv.getField("mmkv").get(null)
        }.recoverCatching {
            val mmkv = Class.forName("com.tencent.mmkv.MMKV")
            // find rather than getMethod: when this overload is absent, initialize is skipped
            // instead of throwing.
            mmkv.methods.find { it.name == "initialize" && it.parameterTypes.contentEquals(arrayOf(android.content.Context::class.java)) }
                ?.invoke(null, app)
            mmkv.getMethod("defaultMMKV").invoke(null)
        }.getOrElse { println("(no MMKV stand-in yet: env not written)"); return }
        store.javaClass.getMethod("encode", String::class.java, ByteArray::class.java).invoke(store, "env", bytes)
        // The upload service's address setting (app.core.UploadAddress): the same server.
        store.javaClass.getMethod("encode", String::class.java, String::class.java).invoke(store, "upload_url", url.substringBefore("/app/"))
        println("(env = ${String(bytes)})")
    }

    // ---- activities ---------------------------------------------------------------------------

    /** Starts an activity the app asked for; a media picker waits for `pick`. */
    private fun launch(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val pickerActions = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT,
            "android.provider.action.PICK_IMAGES")
        // A picker intent is held, not started, and a later one replaces it.
        if (name?.startsWith("com.luck.picture.lib") == true || intent.action in pickerActions) {
            picker = intent
            println("(the app opened a media picker: pick FILE)")
            return
        }
        val cls = runCatching { Class.forName(name) }.getOrElse {
            println("(activity $name cannot start here: $intent${if (name == null) "" else "; not built yet? -Ddevice.activity=..."})")
            return
        }
        // The covered activity is paused and stopped, and failures here are ignored.
        stack.lastOrNull()?.run { runCatching { pause().stop() } }
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(cls as Class<Activity>, intent).also { it.setup() }
    }

    /** Lets time pass on the main looper while the server and background threads answer. */
    private fun pass(ms: Long) {
        var left = ms
        // With do-while, wait 0 still idles the looper once.
        do {
            // Each step is at most 50 ms of looper time, with a fifth of it slept in real time so
            // the server and background threads can answer. For example, wait 120 gives steps 50,
            // 50 and 20: 24 ms of real sleep and 120 ms of looper time.
            val step = minOf(left, 50L)
            Thread.sleep(step / 5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
    }

    private fun settle() {
        pass(400)
        while (true) {
            // Activity starts recorded by Robolectric are drained in order. Idling after each one
            // may record more starts.
            val intent = shadowOf(app).nextStartedActivity ?: break
            launch(intent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Finished activities are popped from the top. The one beneath is restarted and resumed,
        // or started if restart fails. The loop goes on while the new top is finishing too.
        while (stack.isNotEmpty() && top!!.isFinishing) {
            stack.removeLast().run { runCatching { pause().stop().destroy() } }
            stack.lastOrNull()?.run { runCatching { restart().resume() }.recoverCatching { start().resume() } }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // ---- the screen -----------------------------------------------------------------------------

    /** Shown windows from the top activity's up (its dialogs and popups), bottom first. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val all = views.filterIsInstance<View>()
        val decor = top?.window?.decorView
        // Windows added before the top activity's decor belong to covered activities and are
        // dropped. If the decor is not listed, every shown window is kept.
        return (if (decor in all) all.dropWhile { it !== decor } else all).filter { it.isShown }
    }

    /** The lines of a window; [topFirst]: a frame's children (scenes stacked in it) from the topmost down. */
    private fun items(root: View, topFirst: Boolean = false): List<Item> = ArrayList<Item>().also { walk(root, it, topFirst) }

    private fun walk(v: View, out: MutableList<Item>, topFirst: Boolean = false) {
        if (!v.isShown) return
        // Compose lays lazy lists' new items out only in a layout/draw pass, which nothing runs here.
        if (v is ViewRootForTest) return compose(v.also { @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode, v as View, out).also { webViews(v, out) }
        // performClick goes to the nearest clickable ancestor (or the view itself). With none, a
        // touch is sent at the view's centre.
        val click: () -> Unit = { clickable(v)?.performClick() ?: touch(v.rootView, centre(v)) }
        when {
            // EditText and CompoundButton are TextViews, so they must be matched before the
            // TextView branch.
            v is EditText -> out += Item("field", v.hint?.toString() ?: "", v.text.toString(), v.isFocused, { v.requestFocus(); click() },
                { v.requestFocus(); v.setText(it); v.setSelection(v.text.length) })
            v is CompoundButton -> out += Item("button", (if (v.isChecked) "[x] " else "[ ] ") + v.text, tap = click)
            v is TextView && v.text.isNotEmpty() -> out += Item(if (v.isClickable) "button" else "text", v.text.toString(), tap = click)
            v.isClickable && v.contentDescription != null -> out += Item("button", v.contentDescription.toString(), tap = click)
        }
        // Later FrameLayout children draw on top, so topFirst walks them last-first.
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(if (topFirst && v is FrameLayout) v.childCount - 1 - i else i), out, topFirst)
    }

    /** Web views inside Compose (AndroidView): the text of the page each shows. */
    private fun webViews(v: View, out: MutableList<Item>) {
        // HTML loaded by loadDataWithBaseURL is shown as plain text, else the loaded URL. Tapping
        // it does nothing.
        if (v is WebView) out += Item("web", shadowOf(v).lastLoadDataWithBaseURL?.data?.let { Html.fromHtml(it, 0).toString().trim() }
            ?: v.url.orEmpty(), tap = {})
        else if (v is ViewGroup) for (i in 0 until v.childCount) webViews(v.getChildAt(i), out)
    }

    /** Compose: the merged semantics tree (a button's texts are merged into the button). */
    private fun compose(n: SemanticsNode, root: View, out: MutableList<Item>) {
        val c = n.config
        val text = (c.getOrNull(SemanticsProperties.Text).orEmpty() + c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            .map { AnnotatedString(it) }).joinToString(" ")
        val b = n.boundsInWindow // window coordinates: the Compose view may sit anywhere in its window
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        // Nodes with empty bounds or outside the host view are not listed, but their children are
        // still walked.
        val visible = b.width > 0 && b.height > 0 && b.right > at[0] && b.bottom > at[1] &&
            b.left < at[0] + root.width && b.top < at[1] + root.height
        val onClick = c.getOrNull(SemanticsActions.OnClick)?.action
        // The node counts as handled only when its OnClick returns true. Otherwise a real touch
        // goes to its centre.
        val tap = { if (onClick?.invoke() != true) touch(root.rootView, floatArrayOf(b.center.x, b.center.y)) }
        val off = if (c.contains(SemanticsProperties.Disabled)) " (disabled)" else ""
        val toggle = when (c.getOrNull(SemanticsProperties.ToggleableState)) {
            ToggleableState.On -> "[x] "; ToggleableState.Off -> "[ ] "; else -> ""
        }
        val edit = c.getOrNull(SemanticsProperties.EditableText)
        if (visible) when {
            edit != null -> out += Item("field", text + off, edit.text, c.getOrNull(SemanticsProperties.Focused) == true, tap,
                { c.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(it)) })
            onClick != null || toggle.isNotEmpty() -> out += Item("button", toggle + text + off, tap = tap)
            text.isNotEmpty() -> out += Item("text", text, tap = tap)
        }
        n.children.forEach { compose(it, root, out) }
    }

    private fun printScreen() = print(screen())

    /** What the screen shows: the top activity's windows and their lines. */
    fun screen(): String = buildString {
        val toast = ShadowToast.getLatestToast()
        // Toasts are compared by identity, so each one is printed once.
        if (toast != null && toast !== lastToast) appendLine("toast: ${ShadowToast.getTextOfLatestToast()}")
        lastToast = toast
        appendLine("== ${top?.javaClass?.name ?: "(no activity)"}")
        for (root in roots()) {
            if (root !== top?.window?.decorView) appendLine("-- window ${root.javaClass.simpleName}")
            items(root).forEach { appendLine(it) }
        }
    }

    /** TEXT as shown, else contained; topmost window (and scene) first, buttons before other lines. */
    private fun find(text: String): Item? {
        // The topmost window comes first. sortedBy is stable, so within a window buttons come
        // first in walk order.
        val all = roots().reversed().flatMap { items(it, true).sortedBy { i -> if (i.kind == "button") 0 else 1 } }
        // An exact text or field value wins. Otherwise a case-insensitive substring matches, so
        // "sign" finds "Sign in".
        return all.find { it.text == text || it.value == text } ?: all.find { it.text.contains(text, true) }
    }

    private fun type(text: String) {
        val fields = roots().reversed().flatMap { items(it) }.filter { it.type != null }
        // The focused field is used first, else the first empty one. The text is appended to the
        // field's value.
        val field = fields.find { it.focused } ?: fields.find { it.value.isNullOrEmpty() }
        field?.type?.invoke(field.value.orEmpty() + text) ?: println("(no field to type into)")
    }

    /**
     * Climbs parents until a clickable view is found, giving null past the root.
     */
    private fun clickable(v: View): View? = if (v.isClickable) v else (v.parent as? View)?.let { clickable(it) }

    private fun centre(v: View): FloatArray {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return floatArrayOf(at[0] + v.width / 2f, at[1] + v.height / 2f)
    }

    /** A real touch (down, then up) at a point of the window. */
    private fun touch(root: View, at: FloatArray) {
        // Down and up share the down time t, and the looper moves 50 ms between them, so this
        // reads as a short tap rather than a long press.
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0))
    }

    private fun key(root: View, code: Int) {
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    // ---- shot and pick --------------------------------------------------------------------------

    /** Draws the shown windows, as placed on the screen (dialogs centred over a dim), into a PNG. */
    private fun shot(file: File) {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots()) {
            // A window not yet laid out is measured within the screen size and placed at the
            // origin.
            if (root.width == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(bitmap.width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(bitmap.height, View.MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            }
            val lp = root.layoutParams as? WindowManager.LayoutParams
            // The dim covers what is drawn so far, under this window.
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            // A window at (0, 0) that is not the activity's is centred. For example, a 600x400
            // window on 750x1624 is drawn at (75, 612).
            if (at[0] == 0 && at[1] == 0 && root !== top?.window?.decorView) {
                at[0] = (bitmap.width - root.width) / 2; at[1] = (bitmap.height - root.height) / 2
            }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved ${file.absolutePath}, ${bitmap.width}x${bitmap.height})")
    }

    /** The person picks FILE in the media picker the app opened. */
    private fun pick(file: File) {
        val intent = picker ?: return println("(no media picker is open)")
        // A missing file throws before picker is cleared, so the picker stays open. command prints
        // the error.
        require(file.isFile) { "no file $file" }
        picker = null
        if (intent.component?.className?.startsWith("com.luck.picture.lib") == true) {
            val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
            listener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, file.absolutePath)))
        } else {
            // Other pickers deliver RESULT_OK with a file Uri to the top activity.
            shadowOf(top!!).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        }
    }
}
