/*
 * Lists the stored favorites and lets the user copy any of them into the shortcut table.
 * `initView` binds the view and sets up the list rows, then `loadData` fills the list. `loadData`
 * first makes sure the root favorites entry exists. Tapping a row's add button marks the favorite
 * as selected, saves it, inserts a matching `ShortCut` on the IO dispatcher, then refreshes that
 * row on the main thread.
 */
package com.galnetec.tqliulanqi.ui.fragment.short_cut

import android.os.Bundle
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.dao.ShortCutDao
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao
import com.galnetec.tqliulanqi.databinding.FragmentRecyclerViewBinding
import com.galnetec.tqliulanqi.databinding.ItemCommonShortCutBinding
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

class ShortCut2Fragment : RootFragment(R.layout.fragment_recycler_view) {

    var _binding: FragmentRecyclerViewBinding? = null
    /**
     * Throws if read before `initView` has assigned `_binding`.
     */
    val binding: FragmentRecyclerViewBinding get() = _binding!!
    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentRecyclerViewBinding.bind(view)
        binding.rvList.linear().setup {
            addType<FavoriteUrl>(R.layout.item_common_short_cut)
            onBind {
                val binding = getBinding<ItemCommonShortCutBinding>()
                val model = getModel<FavoriteUrl>()
                binding.title.text = model.title
                binding.content.text = model.url
                // A non-zero `iconInt` is loaded as a drawable resource; otherwise the site's
                // favicon is fetched.
                if (model.iconInt != 0) {
                    Glide.with(itemView).load(model.iconInt)
                        .into(binding.icon)
                } else {
                    val uri = Uri.parse(model.url)
                    val builder = StringBuilder()
                    builder.append(uri.scheme)
                    builder.append("://")
                    builder.append(uri.host)
                    builder.append("/favicon.ico")
                    Glide.with(itemView).load(builder.toString())
                        .into(binding.icon)
                }
                // The selected state shows whether this favorite has already been turned into a
                // shortcut.
                binding.btnIvAdd.isSelected = model.is_select == 1
                binding.btnIvAdd.thrillClickListener {
                    // Already added: a second shortcut for the same favorite is not made.
                    if (model.is_select == 1) return@thrillClickListener
                    // The flag is set before the IO work starts, so repeated taps return early at
                    // the check above, and `updateFavorite` saves the new value.
                    model.is_select = 1
                    scopeLife(dispatcher = Dispatchers.IO) {
                        urlDao.updateFavorite(model)
                        // The shortcut copies the favorite's icon fields, title and URL.
                        val shortCut = ShortCut().apply {
                            icon = model.icon
                            iconInt = model.iconInt
                            module_name = model.title
                            module_link = model.url
                        }
                        shortDao.insertShortCut(listOf(shortCut))
                        withMain {
                            // Rebinding the row makes the button show the new selected state.
                            notifyItemChanged(modelPosition)
                            TipDialog.show("添加成功",WaitDialog.TYPE.SUCCESS)
                        }
                    }
                }
            }
        }
        loadData()
    }

    fun loadData() {
        scopeLife {
            // An empty filter string is passed to fetch the favorites shown in the list.
            var favorites = withIO { urlDao.queryFavorite("") }
            val rootEntries = favorites.filter {
                it.title == "收藏夹"
            }
            // make sure the root favorites folder entry exists
            if (rootEntries.isEmpty()) {
                val rootEntry = FavoriteUrl().apply {
                    title = "收藏夹"
                    iconInt = R.drawable.icon_favorites_root
                    url = "收藏夹"
                    time = Long.MAX_VALUE
                }
                withIO { urlDao.insertFavorite(rootEntry) }
            }
            // The list is queried again so that a root entry inserted just above is included.
            favorites = withIO { urlDao.queryFavorite("") }
            binding.rvList.setModels(favorites)
        }
    }

    /**
     * The DAO is fetched on first use, in `loadData` or a click, not when the fragment is created.
     */
    val urlDao: UrlDao by lazy {
        RoomHelper.impl.urlDao()
    }

    val shortDao: ShortCutDao by lazy {
        RoomHelper.impl.shortCutDao()
    }

}
