/*
 * Binds a shortcut page holder by getting its FragmentRecyclerViewBinding, creating and caching it
 * on first use. It then asks the fragment to fill the page's grid from the holder's
 * ShortCutPackage model.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.galnetec.tqliulanqi.databinding.FragmentRecyclerViewBinding
import com.galnetec.tqliulanqi.entity.ShortCutPackage
import com.drake.brv.BindingAdapter
import java.lang.reflect.InvocationTargetException

class ShortCutBindAction(private val fragment: QUHomeFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val recyclerViewBinding = if (holder.viewBinding == null) {
            try {
                // Calls the static bind(View) reflectively; storing the result skips this next
                // time, and a throwing bind leaves the grid unset.
                val bound = FragmentRecyclerViewBinding::class.java.getMethod(
                    "bind",
                    View::class.java
                ).invoke(null, holder.itemView) as? FragmentRecyclerViewBinding
                holder.viewBinding = bound
                bound
            } catch (e: InvocationTargetException) { null }
        } else holder.viewBinding as? FragmentRecyclerViewBinding
        recyclerViewBinding?.let {
            fragment.initShortCutGrid(it.rvList, holder.model as ShortCutPackage)
        }
    }
}
