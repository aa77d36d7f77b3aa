package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.SearchHistory

internal class HistoryListLoader(
    private val fragment: QUSearchFragment
) {
    /**
     * Suspends on the fragment's searchDao; callers must invoke it from a coroutine.
     */
    suspend operator fun invoke(): List<SearchHistory> {
        return fragment.searchDao.queryHistory()
    }
}
