/*
 * Covers the favorites and history screen: the tab it opens on, ordering, tapping an entry, search
 * filtering and edit-mode deletion. Rows are seeded straight into Room through db() on a
 * background thread. The screen is started by replaying the Intent that QUUrlActivity.forward
 * records. settle() after each step lets the IO queries finish and their main-thread results land.
 * page() returns the current ViewPager2 page, and rows() and titles() read only that page's
 * laid-out RecyclerView children.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.db.AppDatabase
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** QUUrlActivity as the menu and the home page start it: favorites and history, search, edit mode. */
@RunWith(RobolectricTestRunner::class)
class QUUrlActivityTest {

    /**
     * A new single-thread executor per call keeps Room off the main thread; get() waits for the
     * result.
     */
    private fun <T> db(block: AppDatabase.() -> T): T = Executors.newSingleThreadExecutor().submit<T> { RoomHelper.impl.block() }.get()

    /** Lets the database work (on IO) and the main-thread work after it run; the clock moves on too. */
    private fun settle() = repeat(40) { Thread.sleep(15); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * index chooses the starting tab: 0 for favorites and 1 for history in these tests.
     */
    private fun open(from: Activity, index: Int): Activity {
        QUUrlActivity.forward(from, index)
        return Robolectric.buildActivity(QUUrlActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { settle() }
    }

    /**
     * The pager's first child is its inner RecyclerView, and the holder at currentItem is the
     * shown page; the !! fails if that page is not bound.
     */
    private fun Activity.page(): View = findViewById<ViewPager2>(R.id.view_pager)
        .let { pager -> (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView }

    private fun View.rows(): List<View> = findViewById<RecyclerView>(R.id.recycler_view).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    private fun View.titles() = rows().map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Clicks and settles in one step, returning performClick's result.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { settle() }

    @Test
    fun historyOpensOnItsTabNewestFirstAndATapOpensTheEntryInTheBrowser() {
        db {
            // This row shares its url and title with the tab name and has the largest time, yet
            // the list below holds only B and A, so the screen must leave it out.
            urlDao().insertHistory(HistoryUrl(0, url = "历史", title = "历史", time = Long.MAX_VALUE))
            urlDao().insertHistory(HistoryUrl(0, url = "https://a.example/", title = "A", time = 1))
            urlDao().insertHistory(HistoryUrl(0, url = "https://b.example/", title = "B", time = 2))
        }
        // Set up, then paused and stopped, so that resuming the browser after the tap shows what
        // it loaded.
        val browser = Robolectric.buildActivity(QUBrowserActivity::class.java).setup()
        settle()
        browser.pause().stop()
        val screen = open(browser.get(), 1)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("历史", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        val page = screen.page()
        // Newest first: B (time 2) comes before A (time 1).
        assertEquals(listOf("B", "A"), page.titles())

        page.rows()[0].performClick()
        settle()
        assertTrue(screen.isFinishing)
        browser.restart().start().resume()
        // The tap finishes the screen, and the resumed browser's home WebView must have loaded the
        // chosen row's url.
        assertEquals("https://b.example/", shadowOf(browser.get().homeFragment.webView!!).lastLoadedUrl)
    }

    @Test
    fun aHistoryEntryWhoseUrlURIRejectsStillOpens() {
        // The space makes java.net.URI reject this url; tapping the row must still finish the
        // screen.
        db { urlDao().insertHistory(HistoryUrl(0, url = "https://a.example/a b", title = "A", time = 1)) }
        val screen = open(Robolectric.buildActivity(Activity::class.java).create().get(), 1)
        screen.page().rows()[0].performClick()
        settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun searchFiltersFavoritesByUrlOrTitleAndClearShowsAllAgain() {
        db {
            urlDao().insertFavorite(FavoriteUrl(0, url = "https://news.example/", title = "Daily", time = 1))
            urlDao().insertFavorite(FavoriteUrl(0, url = "https://c.example/", title = "Good news", time = 2))
            urlDao().insertFavorite(FavoriteUrl(0, url = "https://d.example/", title = "Other", time = 3))
        }
        val page = open(Robolectric.buildActivity(Activity::class.java).create().get(), 0).page()
        // Newest first by time: 3, 2, 1.
        assertEquals(listOf("Other", "Good news", "Daily"), page.titles())

        // news matches Daily by its url and Good news by its title; Other matches neither.
        page.findViewById<TextView>(R.id.edit_search).text = "news"
        settle()
        assertEquals(listOf("Good news", "Daily"), page.titles())
        // Cancel empties the field and brings all three rows back.
        page.click(R.id.btn_cancel_search)
        assertEquals("", page.findViewById<TextView>(R.id.edit_search).text.toString())
        assertEquals(3, page.rows().size)
    }

    @Test
    fun editModeChecksRowsSelectsAllAndDeletesOnlyTheCheckedOnes() {
        db { for (i in 1..3) urlDao().insertHistory(HistoryUrl(0, url = "https://h$i.example/", title = "H$i", time = i.toLong())) }
        val screen = open(Robolectric.buildActivity(Activity::class.java).create().get(), 1)
        val page = screen.page()
        val delete = page.findViewById<TextView>(R.id.btn_delete)
        val selectAll = page.findViewById<TextView>(R.id.btn_select_all)
        // btn_setting is outside the page, so it is looked up from the window's decor view; it
        // turns on edit mode.
        screen.window.decorView.click(R.id.btn_setting)
        assertTrue(page.rows().all { it.findViewById<View>(R.id.checkbox).isShown })
        assertFalse(delete.isEnabled)

        // Select all checks the three rows and relabels both buttons; a second click unchecks them
        // all and disables delete again.
        page.click(R.id.btn_select_all)
        assertEquals("删除(3)" to "取消全选", delete.text.toString() to selectAll.text.toString())
        page.click(R.id.btn_select_all)
        assertEquals("删除" to "全选", delete.text.toString() to selectAll.text.toString())
        assertFalse(delete.isEnabled)

        // In edit mode a tap toggles the row's checkbox instead of opening it; rows[1] is H2, the
        // middle row.
        page.rows()[1].performClick()
        settle()
        assertEquals("删除(1)", delete.text.toString())
        // Deleting removes only H2, both from the list and from the table, and the delete button
        // is then no longer shown.
        page.click(R.id.btn_delete)
        assertEquals(listOf("H3", "H1"), page.titles())
        assertFalse(page.findViewById<View>(R.id.btn_delete).isShown)
        assertEquals(listOf("H3", "H1"), db { urlDao().queryHistory("").map { it.title } })

        // Re-entering edit mode and pressing done hides the checkboxes again.
        screen.window.decorView.click(R.id.btn_setting)
        page.click(R.id.btn_done)
        assertFalse(page.rows()[0].findViewById<View>(R.id.checkbox).isShown)
    }
}
