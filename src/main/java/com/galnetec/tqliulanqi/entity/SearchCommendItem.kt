package com.galnetec.tqliulanqi.entity

import com.galnetec.tqliulanqi.db.entity.SearchRecommend

/**
 * The search page's recommendations section.
 */
class SearchCommendItem {
    /**
     * Empty by default, never null.
     */
    var items: List<SearchRecommend> = emptyList()
}
