/*
 * Lazily yields the hosting activity's default ViewModel factory for a fragment.
 */
package com.galnetec.tqliulanqi.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
