/*
 * Opens the settings screen through QUSettingActivity.forward and replays the recorded Intent into
 * a real activity. It checks that each of the four menu rows starts the expected screen with the
 * expected extras. It also checks that the top bar's back button finishes the screen.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Activity
import android.view.View
import com.galnetec.tqliulanqi.R
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QUSettingActivityTest {

    /** Rows 1 and 2 open the agreement and the privacy policy in WebViewActivity, 3 about, 4 customer service; back closes. */
    @Test
    fun rowsOpenTheirScreensAndBackCloses() {
        val from = Robolectric.buildActivity(Activity::class.java).create().get()
        QUSettingActivity.forward(from)
        val activity = Robolectric.buildActivity(QUSettingActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val topBar = activity.findViewById<QMUITopBar>(R.id.top_bar)
        assertEquals("设置", topBar.title.toString())

        // Each click is followed at once by nextStartedActivity, which takes that Intent off the
        // shadow's queue, so every entry pairs with its own row.
        val opened = listOf(R.id.ll_menu_1, R.id.ll_menu_2, R.id.ll_menu_3, R.id.ll_menu_4).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(WebViewActivity::class.java, WebViewActivity::class.java, QUAbountActivity::class.java,
            QUContactCustomerServiceActivity::class.java).map { it.name }, opened.map { it.component!!.className })
        assertEquals(listOf("用户协议", "隐私政策"), opened.take(2).map { it.getStringExtra("title") })
        // Only path fragments are checked, so the host of the agreement and privacy pages can
        // change.
        assertTrue(opened[0].getStringExtra("url")!!.contains("/agreement/"))
        assertTrue(opened[1].getStringExtra("url")!!.contains("/privacy/"))

        // The back button is reached by the id the QMUI top bar gives it.
        topBar.findViewById<View>(R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
