/*
 * Builds a click handler that deletes every stored search history record on the IO dispatcher and,
 * once that returns, removes one row from the adapter and notifies the list.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO

private class ClearHistoryClick(
	private val fragment: QUSearchFragment,
	private val adapter: BindingAdapter
) : (View) -> Unit {
	override fun invoke(view: View) {
		fragment.scopeLife {
			withIO {
				fragment.searchDao.deleteAllHistory()
			}
			adapter.models?.run {
				// With exactly one model the row at index 0 is removed; otherwise index 1 is
				// removed and index 0 stays.
				if (this.size == 1) {
					adapter.mutable.removeAt(0)
					adapter.notifyItemRemoved(0)
				} else {
					adapter.mutable.removeAt(1)
					adapter.notifyItemRemoved(1)
				}
			}
		}
	}
}

internal fun deleteAllListener(fragment: QUSearchFragment, adapter: BindingAdapter): (View) -> Unit =
	ClearHistoryClick(fragment, adapter)
