package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.galnetec.tqliulanqi.db.entity.HistoryUrl

class HistoryItemClick(private val fragment: QUHomeFragment, val history: HistoryUrl) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        // The second argument separates history opens from other showHtml calls.
        fragment.showHtml(history.url, true)
    }
}
