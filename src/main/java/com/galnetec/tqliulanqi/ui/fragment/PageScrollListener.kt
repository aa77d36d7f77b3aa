/*
 * Drives the dot indicator from list scrolling: each scroll event reports the position of the view
 * the snap helper would settle on.
 */
package com.galnetec.tqliulanqi.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

class PageScrollListener(
    private val fragment: QUHomeFragment,
    private val onPageChangeListenerHelper: OnPageChangeListenerHelper
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Nothing is reported without a layout manager or snap view, and dx is passed as the
        // offset.
        fragment.pageSnapHelper.findSnapView(fragment.binding.recyclerView.layoutManager)
            ?.let { snapView ->
                fragment.binding.recyclerView.layoutManager?.getPosition(snapView)
                    ?.let { position ->
                        onPageChangeListenerHelper.onPageScrolled(position, dx.toFloat())
                    }
            }
    }
}
