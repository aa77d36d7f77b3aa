/*
 * Exercises the shortcut picker that adds sites, favorites and history entries to the home page,
 * reading results both from its pages and from Room. Database work goes through db(), which runs a
 * block on a fresh single-thread executor and waits for it. Each UI step is followed by settle(),
 * which mixes short real sleeps with looper time so IO results reach the views. open() starts the
 * picker from a given Activity on a chosen tab. page() then finds that tab's rv_list through the
 * pager's inner RecyclerView.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.db.AppDatabase
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.entity.ShortCutPackage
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

/** QUShortCutActivity as the home page's "添加" starts it: sites, favorites and history put on the home page. */
@RunWith(RobolectricTestRunner::class)
class QUShortCutActivityTest {

    /**
     * Room refuses main-thread queries, so each block runs on its own background thread; get()
     * blocks until the block returns and rethrows a failure wrapped in ExecutionException.
     */
    private fun <T> db(block: AppDatabase.() -> T): T = Executors.newSingleThreadExecutor().submit<T> { RoomHelper.impl.block() }.get()

    /**
     * 40 rounds of a 15 ms sleep and 50 ms of looper time, about 0.6 s real and 2 s simulated.
     */
    private fun settle() = repeat(40) { Thread.sleep(15); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun open(from: Activity, tab: Int): Activity {
        QUShortCutActivity.forward(from)
        val screen = Robolectric.buildActivity(QUShortCutActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Passing false switches pages without animation, so the page is in place once settle
        // returns.
        screen.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(tab, false)
        settle()
        return screen
    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView, its first child; the holder at currentItem is
     * the shown page, and the !! fails if that page is not bound.
     */
    private fun Activity.page(): RecyclerView = findViewById<ViewPager2>(R.id.view_pager)
        .let { pager -> (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById(R.id.rv_list) }

    /** The row (or cell) of this list whose title is [title]. */
    private fun RecyclerView.row(title: String): View = (0 until childCount).map(::getChildAt)
        .first { it.findViewById<TextView>(R.id.title).text == title }

    /**
     * Collects every TextView's text in a tree depth first; used to find the 添加成功 message anywhere
     * in the window.
     */
    private fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Counts stored home shortcuts with this module_name, so a duplicate add shows up as a count
     * above 1.
     */
    private fun homeShortCuts(name: String) = db { shortCutDao().loadShortCut().count { it.module_name == name } }

    @Test
    fun aSiteAddedFromItsCategoryShowsOnceOnTheHomePage() {
        // The browser is set up, then paused and stopped, so that restarting it later brings the
        // home page's shortcut list back on screen.
        val browser = Robolectric.buildActivity(QUBrowserActivity::class.java).setup()
        settle()
        browser.pause().stop()
        val screen = open(browser.get(), 0)
        fun news() = screen.page().row("资讯")
        fun add() = news().findViewById<RecyclerView>(R.id.recycler_view).row("人民网").findViewById<View>(R.id.btn_add)
        // Toggling twice hides the category's sites and then shows them again; the second toggle
        // restores the list that holds the add button.
        news().findViewById<View>(R.id.btn_toggle).performClick()
        settle()
        assertFalse(news().findViewById<View>(R.id.recycler_view).isShown)
        news().findViewById<View>(R.id.btn_toggle).performClick()
        settle()

        add().performClick()
        settle()
        assertTrue(screen.window.decorView.texts().contains("添加成功"))
        assertTrue(add().isSelected)
        // A second click on the selected button must not store a second shortcut.
        add().performClick()
        settle()
        assertEquals(1, homeShortCuts("人民网"))

        screen.finish()
        browser.restart().start().resume()
        settle()
        // The home grid's models are ShortCutPackage groups; flattening their lists counts the
        // site across all groups.
        val home = browser.get().homeFragment.binding.recyclerView.models!!.flatMap { (it as ShortCutPackage).list }
        assertEquals(1, home.count { it.module_name == "人民网" })
    }

    @Test
    fun favoritesAndHistoryTabsSeedTheirRootOnceAndAddEachRowOnce() {
        db {
            // Urls that java.net.URI rejects (a space) still show with their add button.
            urlDao().insertFavorite(FavoriteUrl(0, url = "https://f.example/a b", title = "F", time = 1))
            urlDao().insertHistory(HistoryUrl(0, url = "https://h.example/a b", title = "H", time = 1))
        }
        val from = Robolectric.buildActivity(Activity::class.java).create().get()
        for ((tab, root, entry) in listOf(Triple(1, "收藏夹", "F"), Triple(2, "历史", "H"))) {
            // Opening and closing the tab once before the real open shows the state after any
            // seeding, and the root row must still be listed only once.
            open(from, tab).finish()
            val page = open(from, tab).page()
            // The page lists the root row first, then the stored entry.
            assertEquals(listOf(root, entry), (0 until page.childCount).map { page.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
            // Two clicks on the same row must leave one shortcut.
            repeat(2) {
                page.row(entry).findViewById<View>(R.id.btn_iv_add).performClick()
                settle()
            }
            assertEquals(1, homeShortCuts(entry))
            page.row(root).findViewById<View>(R.id.btn_iv_add).performClick()
            settle()
            // single fails on zero or several matches; the root's shortcut carries the root name
            // as both its link and its name.
            assertEquals(root, db { shortCutDao().loadShortCut().single { it.module_link == root }.module_name })
        }
        // Two opens of each tab still leave one root row in each table.
        assertEquals(1, db { urlDao().queryFavorite("收藏夹").size })
        assertEquals(1, db { urlDao().queryHistory("历史").size })
    }
}
