/*
 * Shows the home screen's recently-visited row for the first history entry, or hides it when the
 * list is empty; the entry's favicon is loaded with Glide, its title shown, and the continue
 * button opens it through HistoryItemClick.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.bumptech.glide.Glide
import android.net.Uri

fun QUHomeFragment.showRecentlyVisited(historyList: List<HistoryUrl>) {
    binding.llRecentlyVisited.apply {
        if (historyList.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val historyUrl = historyList.firstOrNull()
            historyUrl?.let {
                // Without a stored icon, fall back to the favicon at the root of the URL's scheme
                // and host.
                val icon = if (it.icon.isEmpty()) {
                    val uri = Uri.parse(it.url)
                    "${uri.scheme}://${uri.host}/favicon.ico"
                } else {
                    it.icon
                }
                Glide.with(this@showRecentlyVisited).load(icon).into(binding.faviconRecentlyVisited)
                binding.titleRecentlyVisited.text = it.title
                binding.tvRecentlyVisitedGoon.thrillClickListener {
                    HistoryItemClick(this@showRecentlyVisited, historyUrl)(it)
                }
            }
        }
    }
}
