/*
 * Builds a click handler that turns on edit mode by showing the exit control, setting the fragment
 * flag and asking the adapter to rebind one row.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter

private class EnterEditModeClick(
	private val fragment: QUSearchFragment,
	private val adapter: BindingAdapter
) :
	(View) -> Unit {
	override fun invoke(view: View) {
		fragment.binding.exitMode.visibility = View.VISIBLE
		fragment.isEditMode = true
		adapter.models?.run {
			// Uses the same index rule as clearing: 0 for a single model, otherwise 1.
			if (this.size == 1) {
				adapter.notifyItemChanged(0)
			} else {
				adapter.notifyItemChanged(1)
			}
		}
	}
}

internal fun enterEditModeListener(fragment: QUSearchFragment, adapter: BindingAdapter): (View) -> Unit =
	EnterEditModeClick(fragment, adapter)
