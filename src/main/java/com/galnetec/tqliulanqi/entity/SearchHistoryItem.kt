package com.galnetec.tqliulanqi.entity

import com.galnetec.tqliulanqi.db.entity.SearchHistory

/**
 * The search page's history section.
 */
class SearchHistoryItem {
    /**
     * Empty by default, never null.
     */
    var items: List<SearchHistory> = emptyList()
}
