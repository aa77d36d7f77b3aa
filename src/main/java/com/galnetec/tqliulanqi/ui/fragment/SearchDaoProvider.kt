/*
 * Supplies the Room search DAO from RoomHelper, either as a function object or through
 * createSearchDao.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.dao.SearchDao

/**
 * Calling the object runs its invoke, which returns RoomHelper's search DAO.
 */
fun createSearchDao(): SearchDao = SearchDaoProvider()

object SearchDaoProvider : () -> SearchDao {
    override fun invoke(): SearchDao {
        return RoomHelper.impl.searchDao()
    }
}
