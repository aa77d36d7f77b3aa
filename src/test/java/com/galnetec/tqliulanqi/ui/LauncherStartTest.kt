package com.galnetec.tqliulanqi.ui

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galnetec.tqliulanqi.APP
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.ui.activity.QULauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The start: the manifest's launcher intent opens QULauncherActivity in APP, and a first run asks for consent. */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    @Test
    fun launcherIntentOpensTheConsentDialogOnFirstRun() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is APP)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(QULauncherActivity::class.java.name, launch.component!!.className)

        Robolectric.buildActivity(QULauncherActivity::class.java, launch).setup()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("欢迎使用" + app.getString(R.string.app_name), dialog.findViewById<TextView>(R.id.ref_title).text.toString())
        assertEquals(app.getString(R.string.d0), dialog.findViewById<TextView>(R.id.qbi).text.toString())
    }
}
