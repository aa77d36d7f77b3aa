package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.dao.ShortCutDao

/**
 * The DAO is fetched from RoomHelper.impl on each call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun createShortCutDao(): ShortCutDao = RoomHelper.impl.shortCutDao()
