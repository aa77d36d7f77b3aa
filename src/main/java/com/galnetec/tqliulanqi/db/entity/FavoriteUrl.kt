/*
 * Room entity for FAVORITE_URL rows: a page's url, icon, title, selection flag and time.
 */
package com.galnetec.tqliulanqi.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "FAVORITE_URL")
data class FavoriteUrl(
    @PrimaryKey(autoGenerate = true) val tId: Int,
    var url: String = "",
    var icon: String = "",
    var iconInt: Int = 0,
    var title: String = "",
    var is_select: Int = 0,
    var time: Long = 0L
) {
    /**
     * Not stored, so it reads false after every load.
     */
    @Ignore
    var isChecked: Boolean = false

    @Ignore
    constructor() : this(0) {
    }
}
