/*
 * Room entity for SEARCH_RECOMMEND rows, each pairing a name with a url.
 */
package com.galnetec.tqliulanqi.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 搜索推荐表
 */
@Entity(tableName = "SEARCH_RECOMMEND")
data class SearchRecommend(
    @PrimaryKey(autoGenerate = true) val tId: Int,
    var name: String = "",
    var url: String = ""
) {
    @Ignore
    constructor() : this(0) {
    }
}
