/*
 * Declares the Room database with seven entity tables at schema version 1; Room generates the
 * subclass that implements the three DAO accessors.
 */
package com.galnetec.tqliulanqi.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.ShortCutAll
import com.galnetec.tqliulanqi.db.entity.ShortCutCate
import com.galnetec.tqliulanqi.db.entity.dao.SearchDao
import com.galnetec.tqliulanqi.db.entity.dao.ShortCutDao
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao

/**
 * Changing any listed entity alters the schema and needs a higher version; under the builder's
 * destructive fallback, a mismatch wipes every table.
 */
@Database(
    entities =
    arrayOf(
        SearchHistory::class,
        SearchRecommend::class,
        FavoriteUrl::class,
        HistoryUrl::class,
        ShortCut::class,
        ShortCutAll::class,
        ShortCutCate::class
    ),
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

    abstract fun urlDao(): UrlDao

    abstract fun shortCutDao():ShortCutDao
}
