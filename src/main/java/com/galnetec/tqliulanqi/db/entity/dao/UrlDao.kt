/*
 * Room data access for browsing history (HISTORY_URL) and favorites (FAVORITE_URL). Each table has
 * an overwriting insert, a keyword search, an update by primary key and a batch delete, and
 * favorites add an exact-url lookup.
 */
package com.galnetec.tqliulanqi.db.entity.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.HistoryUrl

@Dao
interface UrlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: HistoryUrl)

    /**
     * Matches keywords anywhere in url or title and returns the newest time first; SQLite LIKE
     * ignores ASCII case by default.
     */
    @Query("select * from HISTORY_URL where url like '%'|| :keywords ||'%' or title like '%'|| :keywords ||'%' order by time desc")
    fun queryHistory(keywords: String): List<HistoryUrl>

    @Update
    fun updateHistory(history: HistoryUrl)

    @Delete
    fun deleteHistory(histories: List<HistoryUrl>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(favorite: FavoriteUrl)

    @Query("select * from FAVORITE_URL where url like '%'|| :keywords ||'%' or  title like '%'|| :keywords ||'%' order by time desc")
    fun queryFavorite(keywords: String): List<FavoriteUrl>

    /**
     * Returns the matching rows rather than a Boolean, so an empty list means the url is not
     * saved.
     */
    @Query("select * from FAVORITE_URL where url = :url")
    fun hasFavorite(url: String): List<FavoriteUrl>

    @Update
    fun updateFavorite(favorite: FavoriteUrl)

    @Delete
    fun deleteFavorite(favorites: List<FavoriteUrl>)
}
