/*
 * Drives the launcher that the manifest names through its consent dialogs, device activation
 * against the loopback Backend, and the countdown that hands over to QUBrowserActivity. Each test
 * resets two AppConst device values and starts the launcher from the package's launch Intent. It
 * then alternates UI actions with run(), which lets loopback answers arrive and advances the main
 * looper's clock. Consent is read from the IS_AGREE key in the settings preferences, and
 * activation from UserInfoModel. Teardown destroys a launcher that is still alive and stops
 * whichever Backend is current.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.utils.UserInfoModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** The launcher as the manifest starts it, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class QULauncherActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A var because the retry test replaces it with a new server on a new port, and stop() must
     * stop the latest one.
     */
    private var backend = Backend.start()
    private lateinit var launcher: ActivityController<QULauncherActivity>
    private val activity get() = launcher.get()
    /**
     * Only the key's presence is checked, not its value.
     */
    private val agreed get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("IS_AGREE")

    @Before
    fun start() {
        AppConst.AndroidId = ""
        AppConst.DEVICE_OUT_NET_ID = "0.0.0.0"
    }

    @After
    fun stop() {
        // Skipped when a test has already destroyed the launcher itself.
        if (!activity.isDestroyed) launcher.destroy()
        backend.stop()
    }

    /** Starts the manifest's launcher activity as the host does. */
    private fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the manifest's launch entry no longer targets QULauncherActivity.
        assertEquals(QULauncherActivity::class.java.name, intent.component!!.className)
        launcher = Robolectric.buildActivity(QULauncherActivity::class.java, intent).setup()
    }

    /** Runs the main looper (and lets loopback requests answer) until [done] or [seconds] pass. */
    private fun run(seconds: Int, done: () -> Boolean = { false }) {
        // Each pass sleeps 5 ms of real time for the server thread and advances looper time by 100
        // ms, so seconds counts simulated time: run(4) moves the clock 4 s over 40 passes. done is
        // checked before each pass, so a condition that is already true returns at once.
        repeat(seconds * 10) {
            if (done()) return
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * The latest dialog must still be showing, so a dismissed dialog fails here.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun <T : View> find(id: Int): T = activity.findViewById(id)

    private fun assertGoesToBrowser(seconds: Int) {
        // Waits until the launcher finishes, then requires its next started Intent to target
        // QUBrowserActivity.
        run(seconds) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(QUBrowserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstRunConsentActivationCountdownToBrowser() {
        launch()
        val first = dialog()
        assertEquals("欢迎使用" + app.getString(R.string.app_name), first.findViewById<TextView>(R.id.ref_title).text.toString())
        val d0 = first.findViewById<TextView>(R.id.qbi)
        assertEquals(app.getString(R.string.d0), d0.text.toString())
        // links[1] is the second clickable span in the d0 text; clicking it must open the privacy
        // page in WebViewActivity.
        val links = (d0.text as Spanned).getSpans(0, d0.length(), ClickableSpan::class.java)
        links[1].onClick(d0)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://app.example/protocol/privacy.html", page.getStringExtra("url"))

        // On the first dialog htl replaces it with a second dialog; on the second dialog htl ends
        // the process without storing consent, while y1u stores consent.
        first.findViewById<View>(R.id.htl).performClick()
        val second = dialog()
        assertFalse(first.isShowing)
        second.findViewById<View>(R.id.htl).performClick()
        // Robolectric only records the kill; the process would end with no consent stored.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(agreed)

        second.findViewById<View>(R.id.y1u).performClick()
        assertTrue(agreed)
        run(20) { UserInfoModel.getRiseId() != null }
        assertEquals("127.0.0.1", AppConst.DEVICE_OUT_NET_ID)
        // Four more seconds of looper time pass before the progress row and the shown riseId are
        // checked.
        run(4)
        assertEquals(View.VISIBLE, find<View>(R.id.ll_progress).visibility)
        assertEquals(UserInfoModel.getRiseId(), find<TextView>(R.id.tv_dj_id).text.toString())
        assertGoesToBrowser(10)
    }

    @Test
    fun activationFailureShowsRefreshAndRetrySucceedsOnceTheServerAnswers() {
        // Every install answer now carries code 500, so activation fails and the refresh panel
        // must appear.
        backend.installCode = 500
        launch()
        dialog().findViewById<View>(R.id.y1u).performClick()
        val refresh = find<View>(R.id.cl_refresh)
        run(10) { refresh.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, refresh.visibility)
        assertEquals(View.GONE, find<View>(R.id.ll_progress).visibility)

        // With the server stopped, the retry's request finds nothing listening, so the panel
        // returns and no djid is stored.
        backend.stop()
        find<View>(R.id.tv_refresh).performClick()
        // The unconditioned run(2) gives the retry time to hide the panel first, so the following
        // wait sees the panel come back and not its earlier visible state.
        run(2)
        run(10) { refresh.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, refresh.visibility)
        assertNull(UserInfoModel.getDjid())

        // The new server listens on a new port, and start() points backend.url at it.
        backend = Backend.start().apply { isShowAd = false; isCheckFlag = true }
        find<View>(R.id.tv_refresh).performClick()
        // A checked account with ads off goes straight on, with no countdown.
        assertGoesToBrowser(3)
        assertEquals(View.GONE, refresh.visibility)
        assertNotNull(UserInfoModel.getDjid())
    }

    @Test
    fun nextStartSkipsDialogAndRequest() {
        // commit() writes synchronously, so the launcher reads the stored consent and ids on its
        // first create.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("IS_AGREE", true).commit()
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("djid", "d1").putString("riseId", "100001").commit()
        // No server is running, so reaching the browser shows that the stored ids need no request.
        backend.stop()
        launch()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // 13 seconds leaves room for the full countdown, unlike the 3 seconds allowed in the
        // checked, ad-free case.
        assertGoesToBrowser(13)
        assertEquals("100001", find<TextView>(R.id.tv_dj_id).text.toString())
        assertEquals(View.GONE, find<View>(R.id.cl_refresh).visibility)
    }

    @Test
    fun leavingWithBackDuringTheCountdownOpensNothingLater() {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("IS_AGREE", true).commit()
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("djid", "d1").commit()
        backend.stop()
        launch()
        run(3)
        // Back during the countdown is followed by a full teardown; 13 more seconds then give any
        // pending timer the chance to fire, and no Intent may be started.
        activity.onBackPressed()
        launcher.pause().stop().destroy()
        run(13)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
