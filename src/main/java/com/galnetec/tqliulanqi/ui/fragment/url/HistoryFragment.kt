/*
 * Shows the browsing history stored in the database as a list, with a search box that filters it
 * as you type and an edit mode shared through the activity's UrlViewModel. The first load, every
 * search change and every delete all go through loadData, which queries on an IO thread and then
 * replaces the list models. In edit mode each row shows a checkbox. Checking a row sets the
 * model's flag, and refreshDeleteCount keeps the delete and select-all buttons in step with the
 * adapter's checked count. Deleting removes the checked rows, leaves edit mode and reloads using
 * the current search text.
 */
package com.galnetec.tqliulanqi.ui.fragment.url

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.FragmentHistoryBinding
import com.galnetec.tqliulanqi.databinding.ItemFavoritesBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.viewmodel.UrlViewModel
import com.bumptech.glide.Glide
import com.drake.brv.utils.*
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.*
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import android.net.Uri

/**
 * 历史
 */
class HistoryFragment : RootFragment(R.layout.fragment_history) {
    var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read before initView has bound the view and set _binding.
     */
    val binding: FragmentHistoryBinding get() = _binding!!

    val viewModel: UrlViewModel by activityViewModels()
    /**
     * The DAO is taken when the fragment is constructed, so RoomHelper.impl must already be set up
     * by then.
     */
    val urlDao: UrlDao = RoomHelper.impl.urlDao()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentHistoryBinding.bind(view)

        binding.recyclerView.linear().setup {
            addType<HistoryUrl>(R.layout.item_favorites)
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                getModel<HistoryUrl>(position).isChecked = checked
                notifyItemChanged(position)
                refreshDeleteCount()
            }
            onBind {
                var binding = getBinding<ItemFavoritesBinding>()
                // The `!!` means the edit-mode LiveData must hold a value before any row is bound.
                var isEditor = viewModel.isEditor().value!!
                var model = getModel<HistoryUrl>()

                binding.checkbox.visibility = if (isEditor) View.VISIBLE else View.GONE
                binding.checkbox.isChecked = model.isChecked
                binding.title.text = model.title
                binding.content.text = model.url
                // Uri.parse accepts any text, so every row gets its favicon request and its click
                // listener.
                try {
                    if (model.icon.isEmpty()) {
                        var uri = Uri.parse(model.url)
                        // Only the scheme and host of the visited address are kept, so the path
                        // and query are dropped and the icon is requested from the site root.
                        val faviconUrl = uri.scheme + "://" + uri.host + "/favicon.ico"
                        Glide.with(itemView).load(faviconUrl).into(binding.favicon)
                    } else {
                        Glide.with(itemView).load(model.icon).into(binding.favicon)
                    }
                    binding.root.thrillClickListener {
                        // isEditor is captured when the row is bound. Stays current because the
                        // edit-mode observer rebinds every row whenever the mode changes.
                        if (isEditor) {
                            setChecked(modelPosition, !model.isChecked)
                        } else {
                            // 去浏览
                            LiveEventBus.get("goHtml", String::class.java).post(model.url)
                            // The address is posted before the activity closes, so the listener
                            // receives the page to open.
                            finishActivity()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }

        // 搜索框内容发生变化
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.btnCancelSearch.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    loadData(s.toString())
                }
            }
        })

        // 是否编辑模式
        viewModel.isEditor().observe(viewLifecycleOwner) {
            // Rebinding every row makes each checkbox's visibility follow the new mode.
            binding.recyclerView.bindingAdapter.notifyItemRangeChanged(0,binding.recyclerView.bindingAdapter.modelCount)
            binding.editActionBar.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                refreshDeleteCount()
            }
        }

        // 清除搜索框内容
        binding.btnCancelSearch.thrillClickListener {
            binding.editSearch.setText("")
        }
        // 全选
        binding.btnSelectAll.thrillClickListener {
            // Toggles the selection: if all rows are already checked it unchecks them, otherwise
            // it checks them all. The label is then set from the resulting state.
            binding.recyclerView.bindingAdapter.checkedAll(!binding.recyclerView.bindingAdapter.isCheckedAll())
            if (binding.recyclerView.bindingAdapter.isCheckedAll()) {
                binding.btnSelectAll.text = "取消全选"
            } else {
                binding.btnSelectAll.text = "全选"
            }
        }
        // 删除
        binding.btnDelete.thrillClickListener {
            // Snapshots the checked rows on the main thread before the coroutine starts.
            var checkedModels = binding.recyclerView.bindingAdapter.getCheckedModels<HistoryUrl>()
            scopeLife {
                withIO {
                    urlDao.deleteHistory(checkedModels)
                }
                // Turning edit mode off triggers the observer, which hides the action bar and
                // rebinds rows without checkboxes.
                viewModel.isEditor().value = false
                // The reload uses the text still in the search box, so the list stays filtered.
                loadData(binding.editSearch.text.toString())
            }

        }
        // 完成
        binding.btnDone.thrillClickListener {
            viewModel.isEditor().value = false
        }

        loadData()
    }


    private var loadScope: AndroidScope? = null

    /**
     * An empty keyword is the initial, unfiltered load.
     */
    fun loadData(keywords: String = "") {
        // A newer query cancels the one still running, so an older result cannot land last.
        loadScope?.cancel()
        loadScope = scopeLife {
            var histories = withIO {
                // The root entry that the shortcut screen seeds ("历史") is not a visit to list.
                urlDao.queryHistory(keywords).filter { it.url != "历史" }
            }
            // 需要在Main线程中调用
            binding.recyclerView.setModels(histories)
        }.catch {
            it.printStackTrace()
        }
    }

    /**
     * Example: with 3 rows checked, the button reads "删除(3)" and is enabled. With 0 rows checked,
     * it reads "删除" and is disabled, so an empty delete cannot be started.
     */
    fun refreshDeleteCount() {
        var checkedCount = binding.recyclerView.bindingAdapter.checkedCount
        if (checkedCount == 0) {
            binding.btnDelete.text = "删除"
            binding.btnDelete.isSelected = false
            binding.btnDelete.isEnabled = false
        } else {
            binding.btnDelete.text = "删除(${checkedCount})"
            binding.btnDelete.isSelected = true
            binding.btnDelete.isEnabled = true
        }
        if (binding.recyclerView.bindingAdapter.isCheckedAll()) {
            binding.btnSelectAll.text = "取消全选"
        } else {
            binding.btnSelectAll.text = "全选"
        }

    }
}
