package com.alretro.music

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.alretro.music.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The phone's part of the README's start command (start.sh): Robolectric creates the App from the
 * manifest, the launcher opens WelcomeActivity, and the user's steps (from the file in the system
 * property "steps") are carried out on the screen on top, one a line:
 *   tap <id name>[#n]      a finger tap on the (n-th) view with that id
 *   tapText <text>         a finger tap on the view showing that text
 *   type <id name> <text>  text typed into a field
 *   enter <id name>        the keyboard's action key on a field
 *   js <name>.<method> <text>  what a page's script does: calls the JavaScript interface that the
 *                          screen's WebView offers under that name (no script runs here)
 *   scroll <id name> <px>  moves by that many pixels the scrolling container that the view is, holds or is in
 *   back                   the back key
 *   wait <ms>              time passes
 * A permission that a screen asks for is granted as a user would grant it; a system screen that an intent
 * names (no activity of the app) is reported and skipped.
 * In a step, {sms:<mobile>:<event>} stands for the SMS code that the stand-in printed to its log.
 * After each step the screen's texts are printed and the screen is written to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class AppLauncher {
    /**
     * Open screens in start order; the last one is on top.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    private var toasts = 0

    @Test
    fun start() {
        // The songs the stand-in serves play as one-minute clips (the host decodes no media).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Port 0 lets the system pick a free port; baseUrl reports it.
        val server = StandInServer.start(0)
        System.setProperty("music.api.base", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name} (${app.packageName}), backend stand-in at ${server.baseUrl()}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        stack.add(Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup())
        settle()
        show("start")
        // With no property, or no such file, the run only shows the start screen.
        val steps = System.getProperty("steps")?.let { File(it) }?.takeIf { it.exists() }?.readLines().orEmpty()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            // Once the app has closed, no screen is left to act on.
            if (stack.isEmpty()) break
            // Codes are filled in before splitting. The limit of 3 keeps spaces in the last part:
            // "type et_x 李 四" gives ["type", "et_x", "李 四"].
            val parts = Regex("\\{sms:([^:}]+):([^}]+)}").replace(line) { server.lastSmsCode(it.groupValues[1], it.groupValues[2]) }
                .split(" ", limit = 3)
            try {
                when (parts[0]) {
                    "tap" -> tap(find(parts[1]))
                    "tapText" -> tap(findText(line.substringAfter(' ')))
                    "type" -> (find(parts[1]) as EditText).apply { requestFocus(); setText(parts.getOrElse(2) { "" }) }
                    "enter" -> (find(parts[1]) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                    "js" -> script(parts[1].substringBefore('.'), parts[1].substringAfter('.'), line.substringAfter(parts[1]).trim())
                    "scroll" -> parts.getOrElse(2) { "300" }.toInt().let { dy -> scroller(find(parts[1]), dy).scrollBy(0, dy) }
                    "back" -> key(KeyEvent.KEYCODE_BACK)
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(parts.getOrElse(1) { "1000" }.toLong()))
                    else -> println("unknown step: $line")
                }
            } catch (e: Exception) {
                // A failed step is reported and the run goes on. The screen is still settled and
                // shown.
                println("step failed: $line: ${e.message}")
            }
            settle()
            show(line)
        }
        server.stop()
    }

    private val top: Activity get() = stack.last().get()
    /**
     * Compared by identity, so each request is granted once even while it stays the last one.
     */
    private var permissionAsked: ShadowActivity.PermissionsRequest? = null

    /** The view itself if it can scroll that way, else the first scrolling view inside it, else the one around it. */
    private fun scroller(view: View, dy: Int): View {
        // views() lists the view itself first, so it wins if it can scroll.
        val inside = views(view).firstOrNull { it.canScrollVertically(dy) }
        return inside ?: generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.canScrollVertically(dy) } ?: view
    }

    /** Lets the main looper and the requests run, then follows the activities started or finished. */
    private fun settle() {
        // At most 1.5 s of wall time per step. A branch that acted loops again at once, without
        // sleeping.
        val until = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // Starts from the application come first, then starts from any open screen.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: stack.map { shadowOf(it.get()).nextStartedActivity }.firstOrNull { it != null }
            if (started != null) {
                // An implicit intent is resolved here. One that resolves to nothing, or to another
                // package, is dropped; it has already left the queue, so it is not seen again.
                val component = started.component ?: started.resolveActivity(top.packageManager)
                if (component == null || component.packageName != top.packageName) {
                    println("system screen skipped: $started")
                    continue
                }
                // The old top is paused before the new screen starts, as on a device.
                stack.lastOrNull()?.pause()
                val clazz = Class.forName(component.className).asSubclass(Activity::class.java)
                stack.add(Robolectric.buildActivity(clazz, started).setup())
                continue
            }
            val asked = shadowOf(top).lastRequestedPermission
            if (asked != null && asked !== permissionAsked) {
                permissionAsked = asked
                println("permission granted: ${asked.requestedPermissions.joinToString()}")
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
                // The screen's callback is called directly, with every permission granted.
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                continue
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                // Finishing screens are taken through their remaining lifecycle, then the new top
                // is resumed.
                finished.forEach { it.pause().stop().destroy() }
                stack.removeAll(finished)
                if (stack.isEmpty()) return
                stack.last().resume()
                continue
            }
            // Nothing changed, so background requests get time before the next look.
            Thread.sleep(30)
        }
    }

    /** The window on top: a dialog that shows over the activity, or the activity. */
    private val window: View
        get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: top.window.decorView

    private fun views(root: View = window): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun find(name: String): View {
        // "#n" is stripped before the id lookup: "tap btn_ok#1" means the second visible btn_ok.
        val id = top.resources.getIdentifier(name.substringBefore('#'), "id", top.packageName)
        val index = name.substringAfter('#', "0").toInt()
        // Only views shown and at least partly on screen count.
        return views().filter { it.id == id && it.isShown && it.getGlobalVisibleRect(Rect()) }.getOrNull(index) ?: error("no view $name on ${top.javaClass.simpleName}")
    }

    private fun findText(text: String): View =
        views().lastOrNull { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.toString() == text } ?: error("no text $text")

    /** A finger down and up at the middle of the view, dispatched to the window as the screen would. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatched to the top window, so an open dialog gets the tap.
        val decor = window
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun script(name: String, method: String, arg: String) {
        // Throws if no WebView offers that name.
        val bridge = views().filterIsInstance<WebView>().firstNotNullOf { shadowOf(it).getJavascriptInterface(name) }
        // The method must take exactly one String.
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, arg)
    }

    private fun key(code: Int) {
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    private fun show(step: String) {
        if (stack.isEmpty()) {
            println("== $step: the app has closed")
            return
        }
        val screen = Rect()
        val texts = views().filter { it is TextView && it.isShown && it.getGlobalVisibleRect(screen) }.map { view ->
            val tv = view as TextView
            tv.text.toString().ifEmpty { tv.hint?.toString().orEmpty() }
        }.filter { it.isNotBlank() }
        val root = top.window.decorView
        // Two-digit numbering keeps the files in step order up to 99.
        val file = File("target/screens/%02d-%s.png".format(shot++, top.javaClass.simpleName))
        file.parentFile.mkdirs()
        // A window not yet laid out has no size to draw.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // A showing dialog is drawn over the activity at its place on screen.
            if (window !== root) {
                val at = IntArray(2).also { window.getLocationOnScreen(it) }
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== $step: ${top.javaClass.simpleName} ($file)")
        println(texts.joinToString(" | "))
        // Printed only when the count grew, and then only the latest toast.
        ShadowToast.shownToastCount().takeIf { it > toasts }?.let { toasts = it; println("toast: " + ShadowToast.getTextOfLatestToast()) }
    }
}
