/*
 * Tests the about screen's hidden entry. The screen shows the version and the stored djId, six
 * quick taps on the app icon open a password dialog, and a submitted password gets its answer from
 * a local backend. open starts the screen through QUAbountActivity.forward and builds it from the
 * intent that call started, so extras match what forward sets. tap clicks the icon with optional
 * main-looper time between taps, and confirm types a password and presses the check button.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.bean.QUStartRet
import com.galnetec.tqliulanqi.utils.UserInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QUAbountActivityTest {

    /**
     * Started for each test, because JUnit creates a new instance of the class per test, and
     * stopped afterwards in stop.
     */
    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    private fun open(): QUAbountActivity {
        val from = Robolectric.buildActivity(Activity::class.java).create().get()
        QUAbountActivity.forward(from)
        return Robolectric.buildActivity(QUAbountActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    private fun tap(activity: Activity, times: Int, everyMs: Long = 0) = repeat(times) {
        activity.findViewById<View>(R.id.app_icon).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(everyMs))
    }

    private fun confirm(dialog: Dialog, password: String) {
        dialog.findViewById<EditText>(R.id.input_et_password).setText(password)
        dialog.findViewById<View>(R.id.exit_tv_check).performClick()
    }

    /** Version and djId show; six quick taps open the password dialog; a password closes it and the backend's refusal shows. */
    @Test
    fun sixTapsOpenThePasswordDialogAndTheRefusalShows() {
        UserInfoModel.setStartRet(QUStartRet().apply { djId = "dj-42" })
        val activity = open()
        assertEquals("1.0", activity.findViewById<TextView>(R.id.text_version).text.toString())
        assertEquals("dj-42", activity.findViewById<TextView>(R.id.text_app_id).text.toString())

        tap(activity, 6)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        confirm(dialog, "123456")
        assertFalse(dialog.isShowing)
        // Polls for up to ten seconds of real time, idling the main looper between checks, so the
        // backend's reply can reach the UI as a toast.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("白名单密码错误", ShadowToast.getTextOfLatestToast())
    }

    /** Taps count for three seconds from the first: a sixth tap after that starts over. An empty password keeps the dialog. */
    @Test
    fun slowTapsStartOverAndAnEmptyPasswordKeepsTheDialog() {
        val activity = open()
        // The first tap is at 0 ms. Idling after each tap puts the sixth at 3500 ms, past the
        // three-second window, so counting restarts with it as the first. Five more quick taps
        // make six within the window.
        tap(activity, 5, everyMs = 700)
        tap(activity, 1)
        assertNull(ShadowDialog.getLatestDialog())
        tap(activity, 5)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // A password of only spaces gets the prompt toast, and the dialog stays open.
        confirm(dialog, "  ")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }
}
