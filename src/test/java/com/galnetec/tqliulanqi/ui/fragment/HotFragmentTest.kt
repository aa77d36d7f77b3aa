/*
 * Checks that HotFragment fills its list from the loopback Backend's news for each category, and
 * that only category 4 replaces the stored search recommendations. Each show() swaps a new
 * fragment into a bare FragmentActivity and polls the recommendation table. A case that leaves the
 * table unchanged waits all 200 rounds, roughly 2 seconds.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.bean.QUStartRet
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hot lists from the backend stand-in on loopback, and the search recommendations they keep. */
@RunWith(RobolectricTestRunner::class)
class HotFragmentTest {

    private val backend = Backend.start()
    private val dao = RoomHelper.impl.searchDao()
    /**
     * Built as a field, so each test gets its own host activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun stop() = backend.stop()

    /** Room refuses main-thread queries (the app runs them in withIO). */
    private fun names() = runBlocking(Dispatchers.IO) { dao.queryRecommend().map { it.name } }

    /** Shows HotFragment(cateId) and waits until the stored recommendations change (or 2 s). */
    private fun show(cateId: String): RecyclerView {
        // Taking this snapshot first lets the loop stop as soon as the table differs from it.
        val before = names()
        val fragment = HotFragment(cateId)
        // commitNow attaches the fragment synchronously, so its binding exists by the time it is
        // returned.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        for (i in 1..200) {
            if (names() != before) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return fragment.binding.rvList
    }

    @Test
    fun category4ReplacesRecommendationsOthersAndErrorsKeepThem() {
        // An appId is set on the shared startRet before any fragment makes a request.
        GetHttpDataUtil.startRet = QUStartRet().apply { appId = "1" }
        // One old recommendation makes an unchanged table detectable.
        runBlocking(Dispatchers.IO) { dao.insertRecommend(SearchRecommend().apply { name = "旧推荐" }) }
        // Category 1 lists four rows yet leaves 旧推荐 as the only stored recommendation.
        assertEquals(4, show("1").adapter!!.itemCount)
        assertEquals(listOf("旧推荐"), names())

        // Category 4's five titles replace the old recommendation, stored in the order they are
        // listed.
        val list = show("4")
        val stored = names()
        assertEquals(listOf("春运首日全国铁路发送旅客超千万", "多地迎来今冬首场降雪", "新能源汽车年销量再创新高",
            "国产大飞机完成新一轮试飞", "博物馆夜场开放时间延长"), stored)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Row numbers start at 1 and follow the list order.
        assertEquals((1..5).map { "$it" }, rows.map { it.findViewById<TextView>(R.id.tv_num).text.toString() })
        assertEquals(stored, rows.map { it.findViewById<TextView>(R.id.content).text.toString() })

        // The stand-in refuses a category it doesn't know with an error code in the envelope.
        assertEquals(0, show("2").adapter!!.itemCount)
        // The error answer shows an empty list and keeps the category 4 recommendations.
        assertEquals(stored, names())
    }
}
