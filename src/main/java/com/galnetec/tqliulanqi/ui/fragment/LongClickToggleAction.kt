/*
 * Long-press handler that switches the list adapter into toggle mode.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter

/**
 * 编辑状态回调
 */
class LongClickToggleAction(private val fragment: QUHomeFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // Only acts while toggle mode is off, so repeated long presses change nothing.
        if (!fragment.binding.recyclerView.bindingAdapter.toggleMode) {
            fragment.binding.recyclerView.bindingAdapter.toggle(true)
        }
    }
}
