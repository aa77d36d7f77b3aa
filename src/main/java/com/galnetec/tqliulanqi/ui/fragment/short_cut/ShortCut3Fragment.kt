/*
 * Lists stored browsing history in a recycler view and lets each row be turned into a shortcut.
 * initView binds the layout, sets up row binding and click handling, then calls loadData. loadData
 * reads history off the main thread, seeds a root entry titled "历史" when none exists, and hands
 * the re-queried list to the adapter. A row's is_select flag ties together the in-memory model,
 * the history table through updateHistory, and the add button's selected state, which is refreshed
 * by rebinding the row after the database work.
 */
package com.galnetec.tqliulanqi.ui.fragment.short_cut

import android.os.Bundle
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.FragmentRecyclerViewBinding
import com.galnetec.tqliulanqi.databinding.ItemCommonShortCutBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.dao.ShortCutDao
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import android.net.Uri

class ShortCut3Fragment : RootFragment(R.layout.fragment_recycler_view) {
    var _binding: FragmentRecyclerViewBinding? = null
    val binding: FragmentRecyclerViewBinding
        get() = _binding!!
    /**
     * Each DAO is created on first use, and both are first used inside IO work.
     */
    val urlDao: UrlDao by lazy { RoomHelper.impl.urlDao() }
    val shortDao: ShortCutDao by lazy { RoomHelper.impl.shortCutDao() }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentRecyclerViewBinding.bind(view)
        binding.rvList.linear().setup {
            addType<HistoryUrl>(R.layout.item_common_short_cut)
            onBind {
                val binding = getBinding<ItemCommonShortCutBinding>()
                val model = getModel<HistoryUrl>()
                binding.title.text = model.title
                binding.content.text = model.url
                // A nonzero iconInt is loaded as a drawable resource; otherwise the icon is
                // fetched from the favicon at the site's root.
                if (model.iconInt != 0) {
                    Glide.with(itemView).load(model.iconInt).into(binding.icon)
                } else {
                    val uri = Uri.parse(model.url)
                    val iconUrl = uri.scheme + "://" + uri.host + "/favicon.ico"
                    Glide.with(itemView).load(iconUrl).into(binding.icon)
                }
                binding.btnIvAdd.isSelected = model.is_select == 1
                binding.btnIvAdd.thrillClickListener {
                    // Already added: a second shortcut for the same history is not made.
                    if (model.is_select == 1) return@thrillClickListener
                    // Set before the coroutine starts, so a quick second tap hits the early return
                    // above even while the writes are still running.
                    model.is_select = 1
                    scopeLife(dispatcher = Dispatchers.IO) {
                        // Writes the flag back so the button stays selected after the list is
                        // reloaded.
                        urlDao.updateHistory(model)
                        shortDao.insertShortCut(
                            listOf(
                                ShortCut().apply {
                                    icon = model.icon
                                    iconInt = model.iconInt
                                    module_name = model.title
                                    module_link = model.url
                                }
                            )
                        )
                        // Rebinding reads is_select again and turns the button to its selected
                        // state; these UI calls must run on the main thread.
                        withMain {
                            notifyItemChanged(modelPosition)
                            TipDialog.show("添加成功", WaitDialog.TYPE.SUCCESS)
                        }
                    }
                }
            }
        }
        loadData()
    }
    fun loadData() {
        scopeLife {
            val histories = withIO { urlDao.queryHistory("") }
            // Make sure the history root entry exists before showing the list
            val rootEntries = histories.filter { it.title == "历史" }
            // The root entry is seeded with an icon resource, so it always takes the iconInt
            // branch when bound and its url "历史" is never used for a favicon address.
            if (rootEntries.isEmpty()) {
                val rootEntry = HistoryUrl().apply {
                    title = "历史"
                    iconInt = R.drawable.icon_history_root
                    url = "历史"
                    time = Long.MAX_VALUE
                }
                withIO { urlDao.insertHistory(rootEntry) }
            }
            // Queried again rather than reusing histories so a root entry inserted just above is
            // included in the list.
            val historyUrls = withIO {
                urlDao.queryHistory("")
            }
            // Replaces the adapter's whole model list with the fresh query result.
            binding.rvList.setModels(historyUrls)
        }
    }
}
