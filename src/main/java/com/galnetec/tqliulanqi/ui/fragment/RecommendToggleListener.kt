package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter

/**
 * Collapses or expands the sections' lists (fragment.isHideMode) and rebinds the section rows.
 */
internal fun recommendToggleListener(fragment: QUSearchFragment, adapter: BindingAdapter): (View) -> Unit = {
	fragment.isHideMode = !fragment.isHideMode
	adapter.notifyItemRangeChanged(0, adapter.modelCount)
}
