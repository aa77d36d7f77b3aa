package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao

/**
 * The DAO is fetched from RoomHelper.impl on each call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun createUrlDao(): UrlDao = RoomHelper.impl.urlDao()
