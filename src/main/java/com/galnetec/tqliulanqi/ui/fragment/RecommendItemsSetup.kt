package com.galnetec.tqliulanqi.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.databinding.ItemSearchHistoryBinding
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.drake.brv.BindingAdapter

/**
 * Binds search recommendation rows; a tap on the title goes to RecommendTitleClick, and a tap
 * anywhere else on the row opens the model's url through goHtml.
 */
private class RecommendItemsSetup(private val fragment: QUSearchFragment) :
	(BindingAdapter, RecyclerView) -> Unit {
	override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
		// Only SearchRecommend models are registered, each bound to item_search_history.
		adapter.addType<SearchRecommend>(R.layout.item_search_history)
		// The title's click goes to RecommendTitleClick; the row's own listener below takes the
		// rest of the row.
		adapter.onClick(R.id.title, RecommendTitleClick(fragment))
		adapter.onBind {
			// Rows whose layout has no ItemSearchHistoryBinding get nothing bound here.
			getBindingOrNull<ItemSearchHistoryBinding>()?.let { binding ->
				val model = getModel<SearchRecommend>()
				binding.title.text = model.name
				// A new listener is set on every bind, so a recycled row opens its current model's
				// url, not an earlier one's.
				binding.root.thrillClickListener {
					fragment.goHtml(model.url)
				}
			}
		}
	}
}

/**
 * Hands the class over as the receiver function that BRV's setup takes.
 */
internal fun recommendItemsSetup(fragment: QUSearchFragment): BindingAdapter.(RecyclerView) -> Unit =
	RecommendItemsSetup(fragment)
