/*
 * Handles a tap on a search history row inside a coroutine. Outside edit mode it opens the entry's
 * name through goHtml. In edit mode it deletes the holder's record and then removes that row from
 * the adapter.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.drake.brv.BindingAdapter
import com.drake.net.utils.withIO
import kotlinx.coroutines.CoroutineScope

private class SearchHistoryDelete(
	private val fragment: QUSearchFragment,
	private val adapter: BindingAdapter,
	private val holder: BindingAdapter.BindingViewHolder,
	private val data: SearchHistory
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (!fragment.isEditMode) {
			fragment.goHtml(data.name)
		} else {
			// withIO suspends until the database delete returns, so the row leaves the list only
			// after its record is gone.
			withIO {
				fragment.searchDao.deleteHistory(listOf(holder.getModel<SearchHistory>()))
			}
			adapter.mutable.removeAt(holder.modelPosition)
			adapter.notifyItemRemoved(holder.modelPosition)
		}
	}
}

/**
 * Builds the handler and runs it at once with the calling scope.
 */
internal suspend fun CoroutineScope.deleteHistoryItem(
	fragment: QUSearchFragment,
	adapter: BindingAdapter,
	holder: BindingAdapter.BindingViewHolder,
	data: SearchHistory
) = SearchHistoryDelete(fragment, adapter, holder, data)(this)
