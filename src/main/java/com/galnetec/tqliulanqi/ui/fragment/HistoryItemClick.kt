package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.galnetec.tqliulanqi.db.entity.HistoryUrl

class HistoryItemClick(private val fragment: QUHomeFragment, val history: HistoryUrl) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        // true is showHtml's clearHistory: the WebView's back history is cleared once this page loads.
        fragment.showHtml(history.url, true)
    }
}
