/*
 * Shows shortcut categories as a vertical list, each row holding a five-column grid of that
 * category's items that opens and closes from a toggle button. loadData reads categories and items
 * from the DAO on the IO dispatcher, attaches each category's items, then hands the list to the
 * outer adapter on the main thread. Tapping an item's add button marks it selected, stores it and
 * writes a matching ShortCut row before refreshing that grid cell.
 */
package com.galnetec.tqliulanqi.ui.fragment.short_cut

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.FragmentRecyclerViewBinding
import com.galnetec.tqliulanqi.databinding.ItemLinkBinding
import com.galnetec.tqliulanqi.databinding.ItemLinkShortCutBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.ShortCutAll
import com.galnetec.tqliulanqi.db.entity.ShortCutCate
import com.galnetec.tqliulanqi.db.entity.dao.ShortCutDao
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers

class ShortCut1Fragment :  RootFragment(R.layout.fragment_recycler_view) {
    var _binding: FragmentRecyclerViewBinding? = null
    val shortCutDao: ShortCutDao by lazy { RoomHelper.impl.shortCutDao() }
    /**
     * Throws if read before initView has bound the view.
     */
    val binding get() = _binding!!


    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentRecyclerViewBinding.bind(view)
        binding.rvList.linear().setup {
            addType<ShortCutCate>(R.layout.item_link_short_cut)


            onBind {
                val item = getBinding<ItemLinkShortCutBinding>()
                val cate = getModel<ShortCutCate>()
                item.title.text = cate.cate_name
                item.btnToggle.thrillClickListener {
                    // The expanded flag lives on the model, so it survives rebinding; notifying
                    // the row reruns this onBind, which updates the button state and grid
                    // visibility below.
                    cate.isExpand = !cate.isExpand
                    this@setup.notifyItemChanged(modelPosition)
                }
                item.btnToggle.isSelected = cate.isExpand
                item.recyclerView.isVisible = cate.isExpand

                // The nested grid is set up again on every bind of the row, and its models are
                // replaced with the category's current list.
                item.recyclerView.grid(5).setup {
                    addType<ShortCutAll>(R.layout.item_link)

                    onBind {
                        val linkItem = getBinding<ItemLinkBinding>()
                        val all = getModel<ShortCutAll>()
                        linkItem.title.text = all.module_name
                        Glide.with(itemView).load(all.icon).into(linkItem.cover)
                        // An is_select of 1 shows the add button as selected; any other value
                        // shows it unselected.
                        linkItem.btnAdd.isSelected = all.is_select == 1
                        linkItem.btnAdd.thrillClickListener {
                            // Mark as selected and add it to the user's shortcuts
                            all.is_select = 1
                            // scopeLife ties the database work to the fragment's lifecycle.
                            scopeLife(dispatcher = Dispatchers.IO) {
                                shortCutDao.updateShortCutAll(all)
                                // Deleting by id first keeps one shortcut row per module when the
                                // same item is added again: insertShortCut replaces only on a tId
                                // clash, and a new ShortCut gets a generated tId.
                                shortCutDao.deleteShortCutById(all.id)
                                shortCutDao.insertShortCut(listOf(ShortCut().apply {
                                    id = all.id
                                    icon = all.icon
                                    module_name = all.module_name
                                    module_link = all.link
                                }))

                                // Adapter changes and dialogs must run on the main thread.
                                withMain {
                                    item.recyclerView.bindingAdapter.notifyItemChanged(modelPosition)
                                    TipDialog.show("添加成功", WaitDialog.TYPE.SUCCESS)
                                }
                            }
                        }
                    }
                }.models = cate.list
            }
        }
        // Runs after the adapter is set up, so the loaded models have a type to bind to.
        loadData()
    }

    fun loadData() {
        scopeLife(dispatcher = Dispatchers.IO) {
            val list = shortCutDao.loadShortCutCate()
            val listAll = shortCutDao.loadShortCutAll()

            // For example, categories with cate_id 1 and 2 and items with cate_id 1, 1 and 2 get
            // two items and one item; items whose cate_id matches no category are not shown.
            list.forEach {
                it.list = listAll.filter { shortCutAll -> shortCutAll.cate_id == it.cate_id }
            }

            withMain {
                binding.rvList.models = list
            }
        }
    }


}
