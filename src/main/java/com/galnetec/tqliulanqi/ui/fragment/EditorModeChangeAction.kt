/*
 * Sets the fragment's editor mode and redraws one list item; the exit control follows the mode
 * only when updateExit is true.
 */
package com.galnetec.tqliulanqi.ui.fragment

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter

class EditorModeChangeAction(
    private val fragment: QUHomeFragment,
    private val adapter: BindingAdapter
) : (
    Int,
    Boolean,
    Boolean
) -> Unit {
    override fun invoke(position: Int, editorMode: Boolean, updateExit: Boolean) {
        if (updateExit) fragment.binding.exitMode.isVisible = editorMode
        fragment.isEditorMode = editorMode
        adapter.notifyItemChanged(position)
    }
}
