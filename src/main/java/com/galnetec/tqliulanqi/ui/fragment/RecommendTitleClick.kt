package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.drake.brv.BindingAdapter

/**
 * A tap on a recommendation's title opens its url, as a tap on the rest of the row does.
 */
internal class RecommendTitleClick(private val fragment: QUSearchFragment) :
	(BindingAdapter.BindingViewHolder, Int) -> Unit {
	override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
		// viewId is ignored: every id registered with this click opens the url.
		fragment.goHtml(holder.getModel<SearchRecommend>().url)
	}
}
