/*
 * Checks Room DAO rules against a database that RoomHelper opens under its own file name. The
 * rules covered are the exact keyword lookup of search history, url-or-title matching and
 * newest-first order of history and favorites, and shortcut selection and deletion by id. Every
 * block runs on one worker thread through db, and the database is closed after each test.
 */
package com.galnetec.tqliulanqi.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.ShortCutAll
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAO rules the jobs rest on, with the database opened as the app opens it (RoomHelper.init). */
@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {

    /**
     * A single thread, so blocks run one after another in submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Room refuses main-thread queries (the app runs them in withIO), so run each block on a worker. */
    private fun <T> db(block: AppDatabase.() -> T): T = io.submit<T> { RoomHelper.impl.block() }.get()

    @Before
    fun open() {
        // Runs before each test, so RoomHelper.impl points at this file whenever db runs.
        RoomHelper.init(ApplicationProvider.getApplicationContext<Application>(), "dao_rules_test.db")
    }

    @After
    fun close() {
        db { close() }
        io.shutdown()
    }

    @Test
    fun searchHistoryLookupIsExactAndDeleteAllEmptiesIt() = db {
        searchDao().insertHistory(SearchHistory(0, "kotlin"))
        searchDao().insertHistory(SearchHistory(0, "kotlin room"))
        // Only the row equal to "kotlin" comes back; "kotlin room" is left out, and "kot" finds
        // nothing, so the lookup is neither a prefix nor a substring match.
        assertEquals(listOf("kotlin"), searchDao().queryHistoryByKeywords("kotlin").map { it.name })
        assertTrue(searchDao().queryHistoryByKeywords("kot").isEmpty())
        searchDao().deleteAllHistory()
        assertTrue(searchDao().queryHistory().isEmpty())
    }

    @Test
    fun historyAndFavoritesMatchUrlOrTitleNewestFirst() = db {
        urlDao().insertHistory(HistoryUrl(0, url = "https://a.example/news", title = "Alpha", time = 1))
        urlDao().insertHistory(HistoryUrl(0, url = "https://b.example", title = "Daily news", time = 3))
        urlDao().insertHistory(HistoryUrl(0, url = "https://c.example", title = "Other", time = 2))
        // "news" matches Alpha by its url and Daily news by its title, Other matches neither, and
        // the results are time descending, 3 before 1.
        assertEquals(listOf("Daily news", "Alpha"), urlDao().queryHistory("news").map { it.title })
        // An empty filter matches every row, so all three come back, newest first.
        assertEquals(listOf(3L, 2L, 1L), urlDao().queryHistory("").map { it.time })

        urlDao().insertFavorite(FavoriteUrl(0, url = "https://a.example/page", title = "Page A", time = 1))
        urlDao().insertFavorite(FavoriteUrl(0, url = "https://b.example", title = "page b", time = 2))
        // "page" also finds "Page A", so the matching ignores case here; time 2 comes before 1.
        assertEquals(listOf("page b", "Page A"), urlDao().queryFavorite("page").map { it.title })
        assertEquals(2, urlDao().queryFavorite("").size)
        assertEquals(1, urlDao().hasFavorite("https://b.example").size)
        // hasFavorite compares the url exactly, so a trailing slash makes it miss.
        assertTrue(urlDao().hasFavorite("https://b.example/").isEmpty())
    }

    @Test
    fun shortCutSelectUpdateAndDeleteById() = db {
        shortCutDao().insertShortCutAll(listOf(ShortCutAll(0, id = "7", module_name = "Wiki", link = "https://w.example")))
        shortCutDao().updateShortCutAllSelect("7", 1)
        val row = shortCutDao().loadShortCutAll().single()
        assertEquals(1, row.is_select)
        assertEquals("Wiki", row.module_name)
        assertEquals("https://w.example", row.link)

        shortCutDao().insertShortCut(listOf(ShortCut(0, id = "7", module_name = "Wiki"), ShortCut(0, id = "8", module_name = "Map")))
        shortCutDao().deleteShortCutById("7")
        assertEquals(listOf("8"), shortCutDao().loadShortCut().map { it.id })
    }
}
