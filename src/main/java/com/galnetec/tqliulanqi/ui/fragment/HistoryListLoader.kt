package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.SearchHistory

internal class HistoryListLoader(
    private val fragment: QUSearchFragment
) {
    /**
     * Reads the search history through the fragment's searchDao. The DAO call blocks, so callers
     * run it off the main thread (loadData runs it in withIO).
     */
    suspend operator fun invoke(): List<SearchHistory> {
        return fragment.searchDao.queryHistory()
    }
}
