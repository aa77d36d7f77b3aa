/*
 * Lazily yields the hosting activity's ViewModelStore, so fragments share activity-scoped view
 * models.
 */
package com.galnetec.tqliulanqi.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
