/*
 * Toggles the collect button's selection and toasts the resulting state.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.widget.Toast

class CollectToggleAction(private val fragment: QUHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.btnCollect.isSelected = !fragment.binding.btnCollect.isSelected
        // Reads the flipped state, so the message matches the button.
        Toast.makeText(fragment.requireContext(),
            if (fragment.binding.btnCollect.isSelected) "收藏成功" else "取消收藏",
            Toast.LENGTH_SHORT).show()
    }
}
