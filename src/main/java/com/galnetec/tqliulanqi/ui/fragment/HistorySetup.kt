package com.galnetec.tqliulanqi.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.databinding.ItemSearchHistoryBinding
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.drake.brv.BindingAdapter

/**
 * Binds search recommendation rows; a tap on the title goes to HistoryTitleClick, and a tap
 * anywhere else on the row opens the model's url through goHtml.
 */
private class HistorySetup(private val fragment: QUSearchFragment) :
	(BindingAdapter, RecyclerView) -> Unit {
	override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
		setup.addType<SearchRecommend>(R.layout.item_search_history)
		setup.onClick(R.id.title, HistoryTitleClick(fragment))
		setup.onBind {
			// Rows whose layout has no ItemSearchHistoryBinding get nothing bound here.
			getBindingOrNull<ItemSearchHistoryBinding>()?.let { binding ->
				val model = getModel<SearchRecommend>()
				binding.title.text = model.name
				binding.root.thrillClickListener {
					fragment.goHtml(model.url)
				}
			}
		}
	}
}

internal fun recommendItemsSetup(fragment: QUSearchFragment): BindingAdapter.(RecyclerView) -> Unit =
	HistorySetup(fragment)
