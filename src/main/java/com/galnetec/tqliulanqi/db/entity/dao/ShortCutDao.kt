/*
 * Room data access over three tables, ShortCutCate, ShortCutAll and ShortCut. Each table is read
 * whole and filled by batch inserts that overwrite rows whose keys clash. ShortCutAll rows can
 * also be updated, and ShortCut rows deleted.
 */
package com.galnetec.tqliulanqi.db.entity.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.ShortCutAll
import com.galnetec.tqliulanqi.db.entity.ShortCutCate

@Dao
interface ShortCutDao {

    @Query("select * from ShortCutCate")
    fun loadShortCutCate():List<ShortCutCate>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShortCutCate(shortCutCates: List<ShortCutCate>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShortCut(shortCuts: List<ShortCut>)

    @Query("select * from ShortCutAll")
    fun loadShortCutAll():List<ShortCutAll>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShortCutAll(shortCutAlls: List<ShortCutAll>)

    @Query("select * from ShortCut")
    fun loadShortCut():List<ShortCut>

    @Update
    fun updateShortCutAll(shortCutAll: ShortCutAll)

    /**
     * Sets only the is_select column without loading the entity; if no row has this id, nothing
     * changes.
     */
    @Query("UPDATE ShortCutAll SET is_select = :is_select where id = :id")
    fun updateShortCutAllSelect(id: String, is_select: Int)

    @Delete
    fun deleteShortCut(shortCut: ShortCut)
    /**
     * deleteShortCut matches on the entity's primary key, while this matches the id column, so a
     * caller needs only the id string.
     */
    @Query("delete from ShortCut where id = :id")
    fun deleteShortCutById(id:String)


}
