/*
 * Drives the browser activity under Robolectric through its tab switcher, overflow menu and the
 * dialogs it opens, the back key, the privacy notice and the popups shown with ads on. It checks
 * both the visible flows and the rules behind them. Before each test, reset empties the shared tab
 * manager and clears the motivation flag. start then stores an activation answer, copies its ad
 * switch into AppConst and only after that builds the activity, so the flags must be in place
 * before setup runs. Each simulated tap is followed by idling the main looper so posted work lands
 * before the assertions. Room work runs through db on one worker, and waitFor polls for results
 * that come back from IO.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.galnetec.tqliulanqi.bean.QUStartRet
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.ui.dialog.CleanDialog
import com.galnetec.tqliulanqi.ui.dialog.FontDialog
import com.galnetec.tqliulanqi.ui.dialog.ImgDialog
import com.galnetec.tqliulanqi.ui.dialog.MoreDialog
import com.galnetec.tqliulanqi.ui.dialog.PrivacyDialog
import com.galnetec.tqliulanqi.ui.dialog.UADialog
import com.galnetec.tqliulanqi.ui.fragment.HotFragment
import com.galnetec.tqliulanqi.ui.fragment.QUSwitchFragment
import com.galnetec.tqliulanqi.ui.viewmodel.WebTabManager
import com.galnetec.tqliulanqi.utils.UserInfoModel
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Issue 8: QUBrowserActivity's tabs, menu and its dialogs, back key, privacy notice and the popups
 * with ads on, started as the launcher starts it (after setting AppConst.splashInfoShowMainCP).
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTabsMenuTest {

    @Before
    fun reset() {
        // Process-wide state outlives an activity (and a test): start from no tabs and no flags.
        WebTabManager.instance.removeAllWebView()
        // Only the membership-popup test sets this, and start never touches it, so clearing it
        // here keeps that path out of every other test.
        AppConst.is_motivationVideo = false
    }

    /**
     * Advances the main looper's clock by the given number of seconds (one by default) and runs
     * everything due in that window, so delayed posts fire before the next assertion.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Waits for work that goes through Dispatchers.IO and back to the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Polls up to 100 times, 20 ms apart, for about two seconds of real time. Between checks
        // it idles the main looper so results posted back from a worker are delivered. The final
        // assert fails with "timed out" if the condition still doesn't hold.
        repeat(100) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue("timed out", done())
    }

    /**
     * Kept so tests can pause, resume or recreate the activity built by start. Each call to start
     * replaces it, so after several starts it drives only the newest activity.
     */
    private lateinit var controller: ActivityController<QUBrowserActivity>

    private fun start(ads: Boolean = false): QUBrowserActivity {
        // As the launcher does: the activation answer is stored, the ad switch read from it.
        UserInfoModel.setStartRet(QUStartRet().apply { isShowAd = ads })
        // The ad switch is read back through UserInfoModel from the stored answer rather than set
        // directly, so ads=true reaches the activity only along that path.
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        AppConst.splashInfoShowMainCP = true
        // setup runs create, start, post-create, resume and visible. The idle that follows lets
        // work posted during those steps run before the activity is returned.
        controller = Robolectric.buildActivity(QUBrowserActivity::class.java).setup()
        return controller.get().also { idle() }
    }

    /**
     * lastOrNull returns the most recently added fragment of type T, so after a recreate or a
     * repeated open the newest instance is checked. Null means none is attached.
     */
    private inline fun <reified T : Fragment> QUBrowserActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Opens the overflow dialog from the menu button. If item is given, it clicks the view whose
     * id name is "tv" plus that number, so menu(13) clicks tv13. It returns the dialog even when
     * that click has dismissed it.
     */
    private fun QUBrowserActivity.menu(item: Int? = null): MoreDialog {
        binding.btnMenu.performClick()
        idle()
        val menu = shown<MoreDialog>()!!
        if (item != null) {
            // The id is resolved by name at run time through getIdentifier, so the item number
            // must match an existing "tvN" id in the dialog layout.
            menu.requireDialog().findViewById<View>(resources.getIdentifier("tv$item", "id", packageName)).performClick()
            idle()
        }
        return menu
    }

    /**
     * The recent list's first child is taken as the container of tab cards. Each of its children
     * is one card, in the order the tabs were created.
     */
    private fun QUBrowserActivity.cards(): List<View> =
        (findViewById<ViewGroup>(R.id.recent_list).getChildAt(0) as ViewGroup).let { s -> List(s.childCount) { s.getChildAt(it) } }

    /**
     * The web view that the view model currently exposes as the current tab. The !! makes a
     * missing one fail the test.
     */
    private fun QUBrowserActivity.current() = viewmodel.webViewLiveData.value!!

    private fun View.tap() { performClick(); idle() }

    /** The back key as the activity takes it (the end of Activity.dispatchKeyEvent): down, then up. */
    private fun QUBrowserActivity.back() {
        // One DispatcherState is shared by the down and up events so the up is matched to the
        // tracked down press. Dispatching with the activity as receiver reaches its key handlers,
        // as a real back press would.
        val state = KeyEvent.DispatcherState()
        KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(this, state, this)
        KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(this, state, this)
        idle()
    }

    /** A PopTip (DialogX) shows its text in the activity's window. */
    private fun View.hasText(text: String): Boolean =
        (this as? TextView)?.text?.toString() == text || (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    /**
     * A single worker runs every db call of a test in submission order. db blocks on get(), so a
     * seeded row exists before the next line runs, and a failure in the block surfaces in the
     * test.
     */
    private val io = Executors.newSingleThreadExecutor()
    private fun <T> db(block: () -> T): T = io.submit<T> { block() }.get()

    // ---- jobs ----

    @Test
    fun tabSwitcherListsSwitchesOpensAndClosesTabs() {
        // A fresh start holds exactly one tab, because reset emptied the shared manager.
        val a = start()
        assertEquals("1", a.binding.textTabCount.text.toString())
        a.binding.btnTabs.tap()
        assertTrue(a.binding.fullFragmentContainer.isVisible)
        val first = a.current()
        a.cards().single().let { card ->
            assertEquals("首页", card.findViewById<TextView>(R.id.title).text.toString())
            assertTrue(card.findViewById<View>(R.id.cl_root).isSelected)
        }
        // Opening the switcher gives the only tab a preview picture.
        assertTrue(WebTabManager.instance.cacheWebTab.single().picture != null)

        // A new tab closes the switcher, raises the count to two and becomes current.
        a.findViewById<View>(R.id.btn_new_tab).tap()
        assertFalse(a.binding.fullFragmentContainer.isVisible)
        assertEquals("2", a.binding.textTabCount.text.toString())
        assertNotSame(first, a.current())

        a.binding.btnTabs.tap()
        // Cards are listed in creation order, and only the current one (the second) is selected.
        assertEquals(listOf(false, true), a.cards().map { it.findViewById<View>(R.id.cl_root).isSelected })
        // Tapping the first card's preview makes it current again and closes the switcher.
        a.cards()[0].findViewById<View>(R.id.image_preview).tap()
        assertSame(first, a.current())
        assertFalse(a.binding.fullFragmentContainer.isVisible)

        a.binding.btnTabs.tap()
        // Private browsing turns privacyMode on, and the switcher fragment paints its root black.
        a.findViewById<View>(R.id.btn_privacy_browse).tap()
        assertTrue(a.viewmodel.privacyMode.value!!)
        assertEquals(Color.BLACK, (a.shown<QUSwitchFragment>()!!.binding.clRoot.background as ColorDrawable).color)
        a.findViewById<View>(R.id.btn_return).tap()
        assertFalse(a.binding.fullFragmentContainer.isVisible)

        // Menu item 13 leads to the close-all button. Closing all leaves exactly one new tab, and
        // that tab is not the first web view.
        a.menu(13)
        a.findViewById<View>(R.id.btn_close_all).tap()
        assertEquals(1, WebTabManager.instance.cacheWebTab.size)
        assertEquals("1", a.binding.textTabCount.text.toString())
        assertFalse(WebTabManager.instance.cacheWebTab.any { it.webView === first })
    }

    @Test
    fun menuOpensScreensActsOnThePageAndShowsModes() {
        val a = start()
        // While the home page shows, items 3 and 4 are drawn selected. Once a page is loaded
        // further down, they are not.
        a.menu().run { assertTrue(binding.tv3.isSelected && binding.tv4.isSelected); dismiss() }
        // Item 1 starts QUUrlActivity with index 0, item 2 starts it with index 1, and item 5
        // starts the settings screen.
        a.menu(1)
        shadowOf(a).nextStartedActivity.let {
            assertEquals(QUUrlActivity::class.java.name, it.component!!.className)
            assertEquals(0, it.getIntExtra("index", -1))
        }
        a.menu(2)
        assertEquals(1, shadowOf(a).nextStartedActivity.getIntExtra("index", -1))
        a.menu(5)
        assertEquals(QUSettingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Items 8 and 9 act as toggles. After clicking both, reopening the menu shows them
        // selected, while item 7 stays off.
        a.menu(8)
        a.menu(9)
        a.menu().run { assertTrue(binding.tv8.isSelected && binding.tv9.isSelected && !binding.tv7.isSelected); dismiss() }

        a.homeFragment.showHtml("https://example.com/")
        a.menu().run { assertFalse(binding.tv3.isSelected || binding.tv4.isSelected); dismiss() }
        // With a page shown, item 4 reloads the current web view exactly once.
        a.menu(4)
        assertEquals(1, shadowOf(a.current()).reloadInvocations)
    }

    @Test
    fun menuDialogsCleanSetUserAgentAndFontSize() {
        val a = start()
        // One visit and one search are seeded so the clean has rows to remove.
        db {
            RoomHelper.impl.urlDao().insertHistory(HistoryUrl(0, "https://example.com/", title = "e", time = 1))
            RoomHelper.impl.searchDao().insertHistory(SearchHistory(0, "kotlin"))
        }
        a.menu(10)
        // cb1 maps to visit history and cb4 to search history, as the callback test further down
        // shows. Ticking both clears both tables.
        a.shown<CleanDialog>()!!.binding.run { cb1.isChecked = true; cb4.isChecked = true; btnConfirm.performClick() }
        // The clearing runs off the main thread and the tip appears after it, so this waits
        // instead of idling once.
        waitFor { a.window.decorView.hasText("已清除") }
        assertTrue(db { RoomHelper.impl.urlDao().queryHistory("").isEmpty() && RoomHelper.impl.searchDao().queryHistory().isEmpty() })
        idle(3)

        a.menu(11)
        // The second row picks user agent type 1, which is stored as UA_TYPE in the "settings"
        // preferences.
        a.shown<UADialog>()!!.binding.run { ll2.tap(); btnConfirm.performClick() }
        waitFor { a.window.decorView.hasText("UA已切换到【iPhone】") }
        assertEquals(1, a.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("UA_TYPE", 0))

        a.menu(12)
        val bar = a.shown<FontDialog>()!!.binding.fontSizeSeekBar
        // A press at x 0 and a release at x 10000, far past the bar's end, move the bar to its
        // maximum. The stored FONT_SIZE becomes 4, which fontSizeSetsTextZoom maps to textZoom
        // 150.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10_000f, 0f, 0))
        assertEquals(4, a.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("FONT_SIZE", 1))
        assertEquals(150, a.current().settings.textZoom)
        // A tab created afterwards is built with the chosen size, not the default zoom of 120.
        a.binding.btnTabs.tap()
        a.findViewById<View>(R.id.btn_new_tab).tap()
        assertEquals(150, a.current().settings.textZoom)
    }

    @Test
    fun backClosesSearchAndSwitcherThenStepsBackThenLeaves() {
        val a = start()
        // Back first closes whichever full-screen panel is open: here the switcher, then the
        // search panel.
        a.binding.btnTabs.tap()
        a.back()
        assertFalse(a.binding.fullFragmentContainer.isVisible)
        a.homeFragment.binding.btnSearch.tap()
        assertTrue(a.binding.fullFragmentContainer.isVisible)
        a.back()
        assertFalse(a.binding.fullFragmentContainer.isVisible)

        a.homeFragment.showHtml("https://example.com/a")
        // Two history entries give the web view one step to go back. The title callback is
        // delivered as it would be for a loaded page.
        shadowOf(a.current()).run { pushEntryToHistory("https://example.com/a"); pushEntryToHistory("https://example.com/b") }
        a.current().webChromeClient!!.onReceivedTitle(a.current(), "B")
        // The first back steps the web view back and the page stays shown. The second returns to
        // home. Only the third leaves, by either finishing or moving the task back.
        a.back()
        assertEquals(1, shadowOf(a.current()).goBackInvocations)
        assertFalse(a.homeFragment.isShowHome())
        a.back()
        assertTrue(a.homeFragment.isShowHome())
        assertFalse(a.isFinishing || shadowOf(a).isTaskMovedToBack)
        a.back()
        assertTrue(a.isFinishing || shadowOf(a).isTaskMovedToBack)
    }

    @Test
    fun backWithAdsOpensTheExitDialogWhoseLeaveMovesTheAppBack() {
        val a = start(ads = true)
        // Start with ads on shows the membership popup. It is dismissed first so that back reaches
        // the exit dialog.
        a.customPopupView!!.dismiss()
        // Both exit_tv_cancel and exit_tv_check only close the dialog; neither moves the app back.
        for (button in listOf(R.id.exit_tv_cancel, R.id.exit_tv_check)) {
            a.back()
            assertTrue(a.exitPopupView!!.isShow)
            a.exitPopupView!!.findViewById<View>(button).tap()
            assertFalse(a.exitPopupView!!.isShow || shadowOf(a).isTaskMovedToBack)
        }
        a.back()
        // Only exit_tv_cancel1 moves the task to the back, and the activity is not finished.
        a.exitPopupView!!.findViewById<View>(R.id.exit_tv_cancel1).tap()
        assertTrue(shadowOf(a).isTaskMovedToBack)
        assertFalse(a.isFinishing)
    }

    @Test
    fun privacyNoticeShowsUntilConfirmedAndItsLinksOpenPages() {
        val a = start()
        // A fresh start shows the privacy notice.
        val notice = a.shown<PrivacyDialog>()!!
        val text = notice.binding.tvContent2.text as Spanned
        // The second clickable span in the notice text opens WebViewActivity with the
        // privacy-policy title.
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(notice.binding.tvContent2)
        shadowOf(a).nextStartedActivity.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("隐私政策", it.getStringExtra("title"))
        }
        // Cancelling closes the notice but leaves isPrivacyShow true, so it will be shown again.
        notice.binding.btnCancel.tap()
        assertNull(a.shown<PrivacyDialog>())
        assertTrue(a.isPrivacyShow)

        // A second start while still unconfirmed shows the notice again. Once it is confirmed,
        // isPrivacyShow is false and a third start shows no notice, so the choice lasts across
        // activities.
        val b = start()
        b.shown<PrivacyDialog>()!!.binding.btnConfirm.tap()
        assertNull(b.shown<PrivacyDialog>())
        assertFalse(b.isPrivacyShow)
        assertNull(start().shown<PrivacyDialog>())
    }

    @Test
    fun withAdsTheMembershipPopupFollowsTheFirstInterstitialOnce() {
        AppConst.is_motivationVideo = true // as GetHttpDataUtil sets it from an install answer with ads on
        val a = start(ads = true)
        val popup = a.customPopupView!!
        assertTrue(popup.isShow)
        // Agreeing shows the loading toast and then the failure toast, and the popup stays open.
        popup.findViewById<View>(R.id.buAgree).tap()
        assertTrue(ShadowToast.showedToast("加载中,请稍后...") && ShadowToast.showedToast("加载失败"))
        assertTrue(popup.isShow)
        popup.findViewById<View>(R.id.tvDisagree).tap()
        assertFalse(popup.isShow)
        // After it is dismissed, a pause and resume keeps the same popup instance and does not
        // show it again.
        controller.pause().resume()
        idle()
        assertTrue(a.customPopupView === popup && !popup.isShow)
    }

    @Test
    fun aRecreatedBrowserRestoresTheOpenMenuAndTheHotListsWithTheirCategories() {
        start().menu()
        // recreate destroys the activity and builds a new one. The fragment manager restores the
        // open menu dialog, and the hot-list fragments come back with category ids among 4, 1 and
        // 5.
        controller.recreate()
        idle()
        val b = controller.get()
        assertTrue(b.shown<MoreDialog>()!!.isShowing())
        val categories = b.supportFragmentManager.fragments.filterIsInstance<HotFragment>().map { it.cate_id }
        assertTrue(categories.toString(), categories.isNotEmpty() && categories.all { it in listOf("4", "1", "5") })
    }

    // ---- rules ----

    @Test
    fun closingTheCurrentTabPicksTheLastOneClosingAnotherKeepsItAndNoneLeftOpensANewOne() {
        val a = start()
        // Two new tabs make three. The destructuring takes them in creation order, and t3 is
        // current.
        repeat(2) { a.binding.btnTabs.tap(); a.findViewById<View>(R.id.btn_new_tab).tap() }
        val (t1, t2, t3) = WebTabManager.instance.cacheWebTab.map { it.webView }
        a.binding.btnTabs.tap()
        // Closing card 0 (t1), which is not current, leaves t3 current. Closing card 1 then closes
        // the current t3, and the last remaining tab, t2, takes over. Closing t2 leaves no tabs,
        // so a new one opens.
        a.cards()[0].findViewById<View>(R.id.btn_close).tap()
        assertSame(t3, a.current())
        assertEquals("2", a.binding.textTabCount.text.toString())
        a.cards()[1].findViewById<View>(R.id.btn_close).tap()
        assertSame(t2, a.current())
        assertEquals(1, a.cards().size)
        a.cards()[0].findViewById<View>(R.id.btn_close).tap()
        assertEquals(1, WebTabManager.instance.cacheWebTab.size)
        assertFalse(a.current() === t1 || a.current() === t2 || a.current() === t3)
        assertEquals("1", a.binding.textTabCount.text.toString())
    }

    @Test
    fun cleanDialogNeedsATickAndOnlyHistoryAndSearchReachTheCallback() {
        val a = start()
        val got = mutableListOf<Pair<Boolean, Boolean>>()
        // Each call builds a new CleanDialog, records its callback as (history, search), ticks the
        // given boxes and confirms.
        fun clean(vararg boxes: Int) = CleanDialog().apply { callback = { h, s -> got += h to s } }.also {
            it.show(a); idle()
            boxes.forEach { id -> it.requireView().findViewById<android.widget.CheckBox>(id).isChecked = true }
            it.binding.btnConfirm.tap()
        }
        // With nothing ticked, the dialog stays added, the callback is never called and a tip asks
        // for a choice.
        val empty = clean()
        assertTrue(empty.isAdded && got.isEmpty())
        assertTrue(a.window.decorView.hasText("请选择清理项"))
        empty.dismiss(); idle()
        // Boxes 2, 3 and 5 reach the callback as (false, false). cb_1 alone gives history only,
        // and cb_4 alone gives search only.
        clean(R.id.cb_2, R.id.cb_3, R.id.cb_5)
        clean(R.id.cb_1)
        clean(R.id.cb_4)
        assertEquals(listOf(false to false, true to false, false to true), got)
    }

    @Test
    fun fontSizeSetsTextZoom() {
        val a = start()
        assertEquals(120, a.current().settings.textZoom)
        // Sizes 0 to 4 map to textZoom 100, 120, 130, 140 and 150. The start value of 120
        // therefore matches size 1, the FONT_SIZE default read above.
        assertEquals(listOf(100, 120, 130, 140, 150), (0..4).map { a.viewmodel.fontSize.value = it; a.current().settings.textZoom })
    }

    @Test
    fun noImageModeAsksOnlyWhenTurningOn() {
        val a = start()
        // Turning no-image mode on asks first through ImgDialog. Cancel leaves it off, while
        // confirm turns it on and blocks network images.
        a.menu(7)
        a.shown<ImgDialog>()!!.binding.btnCancel.tap()
        assertFalse(a.viewmodel.noImgMode.value!!)
        a.menu(7)
        a.shown<ImgDialog>()!!.binding.btnConfirm.tap()
        assertTrue(a.viewmodel.noImgMode.value!! && a.current().settings.blockNetworkImage)
        a.binding.btnTabs.tap()
        a.findViewById<View>(R.id.btn_new_tab).tap()
        // A tab created while the mode is on also blocks images.
        assertTrue(a.current().settings.blockNetworkImage)
        // Turning the mode off applies at once with no dialog, on the current web view as well.
        a.menu(7)
        assertNull(a.shown<ImgDialog>())
        assertFalse(a.viewmodel.noImgMode.value!! || a.current().settings.blockNetworkImage)
    }
}
