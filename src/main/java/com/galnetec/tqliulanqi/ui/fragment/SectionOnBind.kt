/*
 * Binds the two section rows of the search list, recommendations and history, as a BindingAdapter
 * onBind callback. Each bind reads the fragment's isHideMode and isEditMode flags to set the
 * selected state and visibility of the row's views. It then fills a nested, flex-wrapped
 * RecyclerView with the section model's items. Toggle, delete-all and edit-mode listeners come
 * from helper functions that take the fragment and the outer adapter, and every rebind reads the
 * flags again.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.databinding.ItemSearchHistoryBinding
import com.galnetec.tqliulanqi.databinding.ItemSearchHistorySectionBinding
import com.galnetec.tqliulanqi.databinding.ItemSearchRecommendSectionBinding
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.entity.SearchCommendItem
import com.galnetec.tqliulanqi.entity.SearchHistoryItem
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The adapter passed in is the outer list adapter, which the listeners receive so that they can
 * act on the section rows.
 */
internal class SectionOnBind(
    private val fragment: QUSearchFragment,
    private val adapter: BindingAdapter
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    // The history section collapses and expands with the same hide mode as the recommendations.
    private val historyToggleListener = recommendToggleListener(fragment, adapter)

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemType = holder.itemViewType
        // BRV uses the layout resource as the view type, so the type is matched against layout
        // ids; any other type gets no binding here.
        when {
            // getBindingOrNull returns null if the holder's binding is a different class, and the
            // block is then skipped.
            itemType == R.layout.item_search_recommend_section -> holder.getBindingOrNull<ItemSearchRecommendSectionBinding>()?.run {
                val model = holder.getModel<SearchCommendItem>()
                // A new recommendation listener is built on each bind, while the history row
                // reuses the one made with this object.
                this.btnToggle.thrillClickListener(recommendToggleListener(fragment, adapter))
                // The selected state follows isHideMode, so the toggle's look matches whether the
                // list is collapsed.
                this.btnToggle.isSelected = fragment.isHideMode
                this.recyclerView.visibility = if (fragment.isHideMode) View.GONE else View.VISIBLE
                this.recyclerView.layoutManager = FlexboxLayoutManager(fragment.requireContext())
                // Each bind sets up the nested adapter and assigns the section's items as its
                // models.
                this.recyclerView.setup(recommendItemsSetup(fragment))
                    .models = model.items
            }
            itemType == R.layout.item_search_history_section -> holder.getBindingOrNull<ItemSearchHistorySectionBinding>()?.run {
                val model = holder.getModel<SearchHistoryItem>()
                this.btnDeleteAll.thrillClickListener(deleteAllListener(fragment, adapter))
                this.ivDelete.thrillClickListener(enterEditModeListener(fragment, adapter))
                this.btnToggle.thrillClickListener(historyToggleListener)
                // Exactly one of the delete-all button and the delete icon is visible, chosen by
                // edit mode.
                if (fragment.isEditMode) {
                    this.btnDeleteAll.visibility = View.VISIBLE
                    this.ivDelete.visibility = View.GONE
                } else {
                    this.btnDeleteAll.visibility = View.GONE
                    this.ivDelete.visibility = View.VISIBLE
                }
                this.recyclerView.visibility = if (fragment.isHideMode) View.GONE else View.VISIBLE
                this.recyclerView.layoutManager = FlexboxLayoutManager(fragment.requireContext())
                // Each history entry gets its own nested adapter, built with the single
                // item_search_history type.
                this.recyclerView.setup {
                    addType<SearchHistory>(R.layout.item_search_history)
                    onBind {
                        this.getBindingOrNull<ItemSearchHistoryBinding>()?.run {
                            // The qualified receiver reads the model from the nested holder, not
                            // from the section holder.
                            val model = this@onBind.getModel<SearchHistory>()
                            this.title.text = model.name
                            // The close marker is only shown while editing
                            this.btnClose.visibility =
                                if (fragment.isEditMode) View.VISIBLE else View.GONE
                            // The tap handler is set in every mode and passes the entry, the
                            // nested adapter and the holder to deleteHistoryItem.
                            this.root.thrillClickListener {
                                // scopeLife runs the suspend call in a scope tied to the
                                // fragment's lifecycle.
                                fragment.scopeLife {
                                    deleteHistoryItem(fragment, this@setup, this@onBind, model)
                                }
                            }
                            // A long press enters edit mode, as the delete icon does.
                            this.root.setOnLongClickListener { if (!fragment.isEditMode) enterEditModeListener(fragment, this@SectionOnBind.adapter)(it); true }
                        }
                    }
                }.models = model.items
            }
        }
    }
}
