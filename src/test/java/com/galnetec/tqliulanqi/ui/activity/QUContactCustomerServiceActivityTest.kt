/*
 * Checks the customer-service screen under Robolectric. A bare Activity calls show, and the Intent
 * it records is replayed to build the real screen. The test then polls until the question list
 * fills from the loopback Backend. Finally it clicks the top bar's 在线客服 button and inspects the
 * Intent that button starts.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QUContactCustomerServiceActivityTest {

    /**
     * Started once per test instance, and JUnit makes a new instance for each test; start() also
     * points the app's requests at this server, and stop() frees the port after each test.
     */
    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    /** show lists the backend's common questions; the top bar's online service opens URL_QQ_PRODUCT. */
    @Test
    fun showListsQuestionsAndOpensOnlineService() {
        // The bare Activity only serves as the caller, so the Intent that show records can be
        // taken from its shadow.
        val from = Robolectric.buildActivity(Activity::class.java).create().get()
        QUContactCustomerServiceActivity.show(from)
        val activity = Robolectric.buildActivity(QUContactCustomerServiceActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The questions arrive from a loopback HTTP call on another thread, so the loop sleeps
        // briefly and then drains the main looper, for at most 10 seconds, until the adapter has
        // rows.
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An explicit measure and a layout at 1080 by 1920 make the RecyclerView bind child views,
        // which getChildAt(0) below needs.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(Backend.QUESTIONS.size, list.adapter!!.itemCount)
        assertEquals(Backend.QUESTIONS[0], list.getChildAt(0).findViewById<TextView>(R.id.contact_tv_question).text.toString())

        // The button is matched by its text anywhere under the top bar; first throws if no such
        // Button exists.
        views(activity.findViewById(R.id.top_bar)).first { it is Button && it.text == "在线客服" }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(AppConst.URL_QQ_PRODUCT, started.getStringExtra("url"))
    }

    /**
     * Flattens a view tree depth first, each view before its children; a view that is not a
     * ViewGroup yields a one-element list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
