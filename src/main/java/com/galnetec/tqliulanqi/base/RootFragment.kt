/*
 * A Fragment that inflates the layout given to its constructor and passes the created view to
 * initView. It also has helpers that reach its host activity.
 */
package com.galnetec.tqliulanqi.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

open class RootFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /**
     * Throws ClassCastException when the host activity is not a RootActivity.
     */
    fun requireRootActivity(): RootActivity = requireActivity() as RootActivity

    fun finishActivity() {
        requireActivity().finish()
    }
}
