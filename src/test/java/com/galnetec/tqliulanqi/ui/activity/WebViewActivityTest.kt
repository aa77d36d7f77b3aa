/*
 * Starts WebViewActivity through forward with a title and an address, then replays the recorded
 * Intent. It checks that the top bar shows the title and that the NewWebView loaded the address.
 * It also checks that the back button finishes the screen.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Activity
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.widget.NewWebView
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /** forward opens the page under its title; the top bar's back button closes the screen. */
    @Test
    fun forwardShowsThePageAndBackCloses() {
        val from = Robolectric.buildActivity(Activity::class.java).create().get()
        WebViewActivity.forward(from, "用户协议", "https://app.example/protocol/agreement.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val topBar = activity.findViewById<QMUITopBar>(R.id.top_bar)
        assertEquals("用户协议", topBar.title.toString())
        val webView = activity.findViewById<NewWebView>(R.id.web_view)
        // The WebView shadow records the requested url as lastLoadedUrl without fetching it, so no
        // server has to answer.
        assertEquals("https://app.example/protocol/agreement.html", shadowOf(webView).lastLoadedUrl)

        topBar.findViewById<View>(R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
