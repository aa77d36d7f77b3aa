/*
 * One search term per SEARCH_HISTORY row, stored in the name column.
 */
package com.galnetec.tqliulanqi.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 搜索历史表
 */
@Entity(tableName = "SEARCH_HISTORY")
data class SearchHistory(
    @PrimaryKey(autoGenerate = true) val tId: Int,
    @ColumnInfo(name = "name")
    var name: String = ""
) {
    /**
     * Room skips this constructor and uses the primary one.
     */
    @Ignore
    constructor() : this(0) {
    }
}
