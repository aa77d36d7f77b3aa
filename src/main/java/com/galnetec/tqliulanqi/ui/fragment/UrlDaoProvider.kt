package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao

/**
 * The DAO is fetched from RoomHelper.impl each time the lambda runs.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun urlDaoProvider(): () -> UrlDao = { RoomHelper.impl.urlDao() }
