/*
 * Saves the visited page to the history table unless privacy mode is on, then checks whether the
 * URL is a saved favorite and sets the collect button's selected state on the main thread.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.drake.net.utils.withMain

class HistoryRecorder(
    private val fragment: QUHomeFragment,
    private val url: String,
    private val titleStr: String
) {

    suspend fun record() {
        // A null privacyMode counts as off, so history is still written.
        if (fragment.viewModel.privacyMode.value != true) {
            val history = HistoryUrl()
            history.url = url
            history.title = titleStr
            history.time = System.currentTimeMillis()
            fragment.urlDao.insertHistory(history)
        }
        val favoriteList = fragment.urlDao.hasFavorite(url)

        withMain {
            fragment.binding.btnCollect.isSelected = favoriteList.isNotEmpty()
        }
    }
}
