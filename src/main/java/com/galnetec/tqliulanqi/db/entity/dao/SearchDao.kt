/*
 * Room data access for search history and search recommendations; each table gets a read-all
 * query, inserts that overwrite rows with clashing keys, row deletes and a clear-all.
 */
package com.galnetec.tqliulanqi.db.entity.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.db.entity.SearchRecommend

@Dao
interface SearchDao {

    @Query("SELECT * FROM SEARCH_HISTORY")
    fun queryHistory(): List<SearchHistory>

    /**
     * REPLACE removes any row whose key clashes and inserts this one; the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: SearchHistory): Long

    /**
     * This is an exact match on name, so keywords with no saved entry give an empty list.
     */
    @Query("SELECT * FROM SEARCH_HISTORY where name = :keywords")
    fun queryHistoryByKeywords(keywords: String): List<SearchHistory>

    @Delete
    fun deleteHistory(histories: List<SearchHistory>)

    @Query("DELETE FROM SEARCH_HISTORY")
    fun deleteAllHistory()


    @Query("SELECT * FROM SEARCH_RECOMMEND")
    fun queryRecommend(): List<SearchRecommend>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecommendList(recommends: List<SearchRecommend>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecommend(recommend: SearchRecommend): Long

    @Delete
    fun deleteRecommend(recommends: List<SearchRecommend>)

    @Query("DELETE FROM SEARCH_RECOMMEND")
    fun deleteAllRecommend()
}
