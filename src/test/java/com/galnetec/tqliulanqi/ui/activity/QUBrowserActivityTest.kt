/*
 * Exercises the browser home screen with ads off: shortcut pages and their edit mode, the recent
 * visit, the search panel with recommendations and history, page navigation buttons, privacy-mode
 * recording with favorites, and the hot lists fed by a local backend. start empties the shared tab
 * cache and builds a fresh activity, and end tears it down and shuts the worker. Data is seeded
 * and checked through db. Assertions on UI that depends on that IO go through until, which keeps
 * advancing the main looper. Helpers bind the nested RecyclerViews' rows to read shortcut cells
 * and history chips as currently laid out.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.databinding.ItemHotSearchBinding
import com.galnetec.tqliulanqi.databinding.ItemLinkBinding
import com.galnetec.tqliulanqi.databinding.ItemSearchHistoryBinding
import com.galnetec.tqliulanqi.databinding.ItemSearchHistorySectionBinding
import com.galnetec.tqliulanqi.databinding.ItemSearchRecommendSectionBinding
import com.galnetec.tqliulanqi.db.AppDatabase
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.ext.isUrl
import com.galnetec.tqliulanqi.ui.fragment.HotFragment
import com.galnetec.tqliulanqi.ui.fragment.QUSearchFragment
import com.galnetec.tqliulanqi.ui.viewmodel.WebTabManager
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The browser screen as the launcher starts it (QUBrowserActivity.forward), ads off (no activation stored). */
@RunWith(RobolectricTestRunner::class)
class QUBrowserActivityTest {

    /**
     * One worker for all db calls. Because db blocks on get(), seeded rows exist before start
     * builds the activity.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var controller: ActivityController<QUBrowserActivity>
    /**
     * These getters read afresh on each access, so they follow whichever fragment and web view are
     * current. web is the Robolectric shadow that records loads and history calls.
     */
    private val activity get() = controller.get()
    private val home get() = activity.homeFragment
    private val webView get() = home.webView!!
    private val web get() = shadowOf(webView)

    /** Room refuses main-thread queries, so each block runs on a worker. */
    private fun <T> db(block: AppDatabase.() -> T): T = io.submit<T> { RoomHelper.impl.block() }.get()

    /** Idles the main looper (600 ms a turn, past the taps' debounce) until the IO work has landed and [done] holds. */
    private fun until(done: () -> Boolean) {
        // 150 turns of a 20 ms sleep and 600 ms of looper time give about three seconds of real
        // time and 90 seconds of main-looper time.
        repeat(150) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        fail("timed out")
    }

    private fun start() {
        // The tab cache is shared across the process, so it is cleared to start with a single new
        // tab.
        WebTabManager.instance.cacheWebTab.clear()
        controller = Robolectric.buildActivity(QUBrowserActivity::class.java).setup()
    }

    @After
    fun end() {
        // Runs after each test, driving the activity through the rest of its lifecycle before the
        // worker is shut.
        controller.pause().stop().destroy()
        io.shutdown()
    }

    /**
     * Only attached children, i.e. the rows laid out at the moment.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /** The shortcut cells of a home page as shown now. */
    private fun cells(page: Int = 0) =
        (home.binding.recyclerView.findViewHolderForAdapterPosition(page)?.itemView as? RecyclerView)
            ?.rows()?.map(ItemLinkBinding::bind).orEmpty()

    private fun titles(page: Int = 0) = cells(page).map { it.title.text.toString() }

    private fun openedActivity() = shadowOf(activity).nextStartedActivity

    @Test
    fun firstRunShowsTheAssetShortcutsThatOpenTheirLinksAndEditModeRemovesOne() {
        start()
        // With an empty shortcut table, five default sites plus the add entry at the end fill one
        // page, so one dot shows.
        until { titles() == listOf("百度", "新浪", "知乎", "哔哩哔哩", "京东", "添加") }
        assertEquals(1, (home.binding.dotIndicator.getChildAt(0) as ViewGroup).childCount)
        // Waits until the add entry's cover image has loaded.
        until { cells().last().cover.drawable != null }

        // A long click enters edit mode, with close marks on the sites but not on the add entry.
        // In edit mode, a click removes that cell. Its row stays in the table with is_select 0,
        // because loadShortCutAll still finds it.
        cells()[1].cover.performLongClick()
        until { cells()[1].ivClose.isVisible }
        assertTrue(home.binding.exitMode.isVisible)
        assertFalse(cells()[5].ivClose.isVisible)
        cells()[1].cover.performClick()
        until { titles() == listOf("百度", "知乎", "哔哩哔哩", "京东", "添加") }
        assertEquals(listOf("百度", "知乎", "哔哩哔哩", "京东"), db { shortCutDao().loadShortCut().map { it.module_name } })
        assertEquals(0, db { shortCutDao().loadShortCutAll().single { it.id == "2" }.is_select })

        // The exit button leaves edit mode, and so does back, without finishing the activity.
        home.binding.exit.performClick()
        until { !cells()[0].ivClose.isVisible }
        assertFalse(home.binding.exitMode.isVisible)
        cells()[0].cover.performLongClick()
        activity.onBackPressed()
        assertFalse(home.binding.exitMode.isVisible)
        assertFalse(activity.isFinishing)

        // Outside edit mode, clicking a site loads its link and shows the page. The home button
        // hides the page again.
        cells()[0].cover.performClick()
        assertEquals("https://www.baidu.com", web.lastLoadedUrl)
        assertTrue(home.binding.coordinatorLayout.isVisible)
        activity.binding.btnHome.performClick()
        assertFalse(home.binding.coordinatorLayout.isVisible)
        until { titles().size == 5 }
        // The add entry, last of the five cells, opens QUShortCutActivity.
        cells()[4].cover.performClick()
        assertEquals(QUShortCutActivity::class.java.name, openedActivity().component!!.className)
    }

    @Test
    fun shortcutsFillPagesOfTenThenTheAddEntryAndFavoritesOpensTheUrlScreen() {
        // Nine sites plus the favorites entry fill the first page of ten, so the add entry moves
        // to page two, giving two pages and two dots. The entry whose link is its own name opens
        // the URL screen at index 0 instead of loading anything.
        db { shortCutDao().insertShortCut((1..9).map { ShortCut(0, module_name = "站$it", module_link = "https://s$it.example") } +
            ShortCut(0, module_name = "收藏夹", module_link = "收藏夹")) }
        start()
        until { titles().size == 10 && home.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(2, (home.binding.dotIndicator.getChildAt(0) as ViewGroup).childCount)
        cells()[9].cover.performClick()
        assertEquals(0, openedActivity().getIntExtra("index", -1))
        home.binding.recyclerView.scrollToPosition(1)
        until { titles(1) == listOf("添加") }
    }

    @Test
    fun recentlyVisitedShowsTheNewestHistoryAndReopensIt() {
        start()
        until { titles().isNotEmpty() }
        cells()[0].cover.performClick()
        // The icon callback is where a visit gets written, as the privacy-mode test also relies
        // on.
        web.webChromeClient.onReceivedIcon(webView, null)
        until { db { urlDao().queryHistory("") }.size == 1 }
        activity.binding.btnHome.performClick()
        until { home.binding.llRecentlyVisited.isVisible }
        // The recent visit shows the URL here, since no title was received for the page.
        assertEquals("https://www.baidu.com", home.binding.titleRecentlyVisited.text.toString())

        // The continue link reopens the page, and the more link opens the URL screen at index 1.
        home.binding.tvRecentlyVisitedGoon.performClick()
        assertTrue(home.binding.coordinatorLayout.isVisible)
        activity.binding.btnHome.performClick()
        home.binding.tvRecentlyVisitedMore.performClick()
        assertEquals(1, openedActivity().getIntExtra("index", -1))
    }

    @Test
    fun recentlyVisitedShowsAnEntryWhoseUrlURIRejects() {
        // A URL containing a space, which java.net.URI rejects, still appears under its title.
        db { urlDao().insertHistory(HistoryUrl(0, url = "https://a.example/a b", title = "A", time = 1)) }
        start()
        until { home.binding.titleRecentlyVisited.text.toString() == "A" }
    }

    private fun openSearch(): QUSearchFragment {
        home.binding.btnSearch.performClick()
        assertTrue(activity.binding.fullFragmentContainer.isVisible)
        return activity.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as QUSearchFragment
    }

    /**
     * The item view at a position in the search panel's list, or null if it is not bound.
     */
    private fun QUSearchFragment.section(position: Int) = binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView

    private fun QUSearchFragment.chips(position: Int) =
        (section(position)?.let { ItemSearchHistorySectionBinding.bind(it).recyclerView.rows() }.orEmpty()).map(ItemSearchHistoryBinding::bind)

    @Test
    fun searchListsFiveRecommendationsAndAKeywordOpensTheBaiduSearch() {
        start()
        // Seven recommendations are stored, and only five are shown.
        db { searchDao().insertRecommendList((1..7).map { SearchRecommend(0, "推荐$it", "https://r$it.example/") }) }
        val search = openSearch()
        until { search.section(0)?.let { ItemSearchRecommendSectionBinding.bind(it).recyclerView.childCount } == 5 }
        assertEquals("取消", search.binding.btnSearch.text.toString())
        // Typing switches the button from cancel to search and shows the refresh button.
        search.binding.editSearch.setText("hello world 你好")
        assertEquals("搜索", search.binding.btnSearch.text.toString())
        assertTrue(search.binding.btnRefresh.isVisible)

        search.binding.btnSearch.performClick()
        // The keyword goes into the search URL with spaces as %20 and non-ASCII text
        // percent-encoded as UTF-8. The panel closes, the page shows and the keyword is saved.
        until { web.lastLoadedUrl == "https://www.baidu.com/s?wd=hello%20world%20%E4%BD%A0%E5%A5%BD" }
        assertFalse(activity.binding.fullFragmentContainer.isVisible)
        assertTrue(home.binding.coordinatorLayout.isVisible)
        assertEquals(listOf("hello world 你好"), db { searchDao().queryHistory().map { it.name } })
    }

    @Test
    fun searchHistoryKeepsKeywordsOnceNewestLastAndNeverUrls() {
        assertTrue("www.baidu.com".isUrl() && "https://m.baidu.com/s?wd=a".isUrl())
        assertFalse("hello world".isUrl())
        start()
        val search = openSearch()
        for ((words, url) in listOf("a" to "https://www.baidu.com/s?wd=a", "b" to "https://www.baidu.com/s?wd=b",
                "www.example.com" to "http://www.example.com", "a" to "https://www.baidu.com/s?wd=a")) {
            search.goHtml(words)
            until { web.lastLoadedUrl == url }
        }
        assertEquals(listOf("b", "a"), db { searchDao().queryHistory().map { it.name } })
    }

    @Test
    fun searchHistoryCollapsesDeletesInEditModeAndSearchesAgain() {
        start()
        db { listOf("a", "b", "c").forEach { searchDao().insertHistory(SearchHistory(0, it)) } }
        val search = openSearch()
        until { search.chips(0).size == 3 }
        val section = ItemSearchHistorySectionBinding.bind(search.section(0)!!)
        // The toggle hides the chip list, and a second toggle shows it again.
        section.btnToggle.performClick()
        until { !ItemSearchHistorySectionBinding.bind(search.section(0)!!).recyclerView.isVisible }
        ItemSearchHistorySectionBinding.bind(search.section(0)!!).btnToggle.performClick()
        until { search.chips(0).size == 3 }

        // A long click puts close marks on every chip. A click in that mode deletes the chip from
        // the list and from the table.
        search.chips(0)[1].root.performLongClick()
        until { search.chips(0).all { it.btnClose.isVisible } }
        assertTrue(search.binding.exitMode.isVisible)
        search.chips(0)[0].root.performClick()
        until { search.chips(0).map { it.title.text.toString() } == listOf("b", "c") }
        assertEquals(listOf("b", "c"), db { searchDao().queryHistory().map { it.name } })
        search.binding.exit.performClick()
        until { search.chips(0).none { it.btnClose.isVisible } }

        // Outside edit mode, a chip click searches its keyword.
        search.chips(0)[0].root.performClick()
        until { web.lastLoadedUrl == "https://www.baidu.com/s?wd=b" }
        val again = openSearch()
        until { again.chips(0).size == 2 }
        // The delete icon reveals delete-all, which empties the table. The list then has no items
        // at all, not even an empty section.
        ItemSearchHistorySectionBinding.bind(again.section(0)!!).ivDelete.performClick()
        until { ItemSearchHistorySectionBinding.bind(again.section(0)!!).btnDeleteAll.isVisible }
        ItemSearchHistorySectionBinding.bind(again.section(0)!!).btnDeleteAll.performClick()
        until { again.binding.recyclerView.adapter!!.itemCount == 0 }
        assertTrue(db { searchDao().queryHistory() }.isEmpty())
    }

    @Test
    fun pagesLoadWithProgressTitleBackForwardHomeAndTabCount() {
        start()
        until { titles().isNotEmpty() }
        assertEquals("1", activity.binding.textTabCount.text.toString())
        cells()[0].cover.performClick()
        // Once a page loads, back is enabled (it can return home) but forward is not.
        assertTrue(activity.binding.btnBack.isEnabled)
        assertFalse(activity.binding.btnForward.isEnabled)
        web.pushEntryToHistory(web.lastLoadedUrl)
        val chrome = web.webChromeClient
        chrome.onProgressChanged(webView, 40)
        assertTrue(home.binding.progressBar.isVisible)
        chrome.onReceivedTitle(webView, "百度一下")
        assertEquals("百度一下", home.binding.textSearch.text.toString())
        // True means the app handles this link itself instead of letting the web view follow it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, "https://www.baidu.com/s?wd=a"))
        web.pushEntryToHistory(web.lastLoadedUrl)

        // The first back calls goBack on the web view. The icon callback then refreshes the
        // buttons, so forward is enabled.
        activity.binding.btnBack.performClick()
        assertEquals(1, web.goBackInvocations)
        chrome.onReceivedIcon(webView, null)
        assertTrue(activity.binding.btnForward.isEnabled)
        // 600 ms of looper time passes the buttons' debounce before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // With no step left in the web view, back returns home: the back button is disabled and
        // the page is hidden.
        activity.binding.btnBack.performClick()
        assertFalse(activity.binding.btnBack.isEnabled)
        assertFalse(home.binding.coordinatorLayout.isVisible)
        // The first forward shows the page again. A second forward, after the debounce, calls
        // goForward on the web view.
        activity.binding.btnForward.performClick()
        assertTrue(home.binding.coordinatorLayout.isVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.binding.btnForward.performClick()
        assertEquals(1, web.goForwardInvocations)
        chrome.onProgressChanged(webView, 100)
        assertFalse(home.binding.progressBar.isVisible)
        // clearHistory was called on the web view at some point during this flow.
        assertTrue(web.wasClearHistoryCalled())
    }

    @Test
    fun visitsAreRecordedOutsidePrivacyModeAndCollectTogglesTheFavorite() {
        start()
        until { titles().isNotEmpty() }
        cells()[0].cover.performClick()
        // With privacy mode on, collecting still saves the favorite. onPageStarted clears the
        // mark, and the icon callback sets it again because the URL is a favorite. No visit is
        // recorded.
        activity.viewmodel.changePrivacyMode()
        val collect = home.binding.btnCollect
        collect.performClick()
        until { collect.isSelected }
        assertEquals(listOf("https://www.baidu.com"), db { urlDao().queryFavorite("").map { it.url } })
        web.webViewClient.onPageStarted(webView, "https://www.baidu.com", null)
        assertFalse(collect.isSelected)
        web.webChromeClient.onReceivedIcon(webView, null)
        until { collect.isSelected }
        assertTrue(db { urlDao().queryHistory("") }.isEmpty())

        // With privacy mode off, collecting again removes the favorite, and the icon callback now
        // records one visit.
        activity.viewmodel.changePrivacyMode()
        collect.performClick()
        until { !collect.isSelected }
        assertTrue(db { urlDao().queryFavorite("") }.isEmpty())
        web.webChromeClient.onReceivedIcon(webView, null)
        until { db { urlDao().queryHistory("") }.size == 1 }
    }

    @Test
    fun hotListShowsThreeTabsOpensARowAndMore() {
        val backend = Backend.start()
        // The backend, the backend.url system property and appId are all reset in finally, so
        // later tests do not see them.
        GetHttpDataUtil.startRet.appId = "1"
        try {
            start()
            val tabs = home.binding.hotTlView
            // Three tabs show. The list with category 4 gets five rows, clicking a row loads its
            // link, and the more link loads the rank URL.
            assertEquals(listOf("热搜榜", "微博榜", "知乎榜"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            val hot = { activity.supportFragmentManager.fragments.filterIsInstance<HotFragment>().single { it.cate_id == "4" } }
            until { hot().binding.rvList.adapter!!.itemCount == 5 }
            val row = ItemHotSearchBinding.bind(hot().binding.rvList.getChildAt(0))
            row.root.performClick()
            assertEquals("https://news.example/hot/1", web.lastLoadedUrl)
            activity.binding.btnHome.performClick()
            home.binding.tvHotMore.performClick()
            assertEquals("https://api.hotlist.example/tools-api/browserHot/rank", web.lastLoadedUrl)
        } finally {
            backend.stop()
            System.clearProperty("backend.url")
            GetHttpDataUtil.startRet.appId = null
        }
    }
}
