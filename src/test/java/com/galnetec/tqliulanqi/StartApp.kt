package com.galnetec.tqliulanqi

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start, not a test: Robolectric, the app's host here, starts the manifest's launcher activity
 * (created, started, resumed), runs the main looper for `start.seconds` (default 12) so timers and
 * posted work go on by themselves, starts each activity the app asks for, then prints the visible
 * screen and any shown dialog and writes them as PNGs to app/target/start/. It asserts nothing.
 * Unless `backend.url` is set, it first starts the backend stand-in (stubs/backend) on loopback.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.seconds=12]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // With backend.url set, requests go there and no local Backend is started.
        if (System.getProperty("backend.url") == null) Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Starts from the launcher intent, as a tap on the app icon does.
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(System.getProperty("start.seconds", "12").toInt()) {
            // The main looper's clock moves only here, so timers fire one second at a time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // At most one started activity is taken per second, and later ones wait for the next
            // pass. The previous activity is not finished.
            shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
        }
        // Relative to the working directory of the test run.
        val out = File("target/start").apply { mkdirs() }
        println("== screen: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "")
        png(activity.window.decorView, File(out, "screen.png"))
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEachIndexed { i, dialog ->
            println("== dialog $i")
            print(dialog.window!!.decorView, "")
            png(dialog.window!!.decorView, File(out, "dialog$i.png"))
        }
        println("== PNGs in ${out.absolutePath}")
    }

    private fun launch(intent: android.content.Intent): Activity {
        println("== start ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun print(view: View, indent: String) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // An id that is not from resources has no entry name, so runCatching leaves it out. NO_ID
        // is -1 and fails the > 0 test.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    private fun png(view: View, file: File) {
        // A view that was never laid out has size 0, and createBitmap would throw. 1080×1920 is
        // used then.
        val w = view.width.takeIf { it > 0 } ?: 1080
        val h = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
