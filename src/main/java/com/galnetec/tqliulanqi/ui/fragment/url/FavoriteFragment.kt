/*
 * Shows saved favorite URLs in a searchable list, opens one by posting its URL on the "goHtml"
 * event bus and finishing the activity, and lets the user check and delete rows in an edit mode.
 * The edit flag lives in the activity-shared UrlViewModel, and its observer rebinds every row so
 * checkboxes appear or disappear. Search edits, the delete button and initView all reload through
 * loadData, which replaces the adapter's models with the DAO's result. Check changes flow through
 * onChecked into refreshDeleteCount, which keeps the delete and select-all labels in step with the
 * adapter's checked count.
 */
package com.galnetec.tqliulanqi.ui.fragment.url

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.FragmentFavoritesBinding
import com.galnetec.tqliulanqi.databinding.ItemFavoritesBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.dao.UrlDao
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.viewmodel.UrlViewModel
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import android.net.Uri

/**
 * Des:收藏页面
 *
 */
class FavoriteFragment : RootFragment(R.layout.fragment_favorites) {

    var _binding: FragmentFavoritesBinding? = null
    /**
     * Valid only after initView has bound the view; reading it while _binding is null throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    val viewModel: UrlViewModel by activityViewModels()
    /**
     * RoomHelper.impl is read when the fragment is constructed, so it must be ready by then.
     */
    val urlDao: UrlDao = RoomHelper.impl.urlDao()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentFavoritesBinding.bind(view)
        binding.recyclerView.linear().setup {
            addType<FavoriteUrl>(R.layout.item_favorites)

            // The checked state is stored on the model so that onBind, run again by
            // notifyItemChanged, redraws the checkbox from item.isChecked.
            onChecked { position, checked, _ ->
                getModel<FavoriteUrl>(position).isChecked = checked
                notifyItemChanged(position)
                refreshDeleteCount()
            }

            onBind {
                val viewBinding = getBinding<ItemFavoritesBinding>()
                val item = getModel<FavoriteUrl>()
                // Throws if the LiveData holds no value yet. The mode is captured at bind time for
                // the click handler below, and the isEditor observer rebinds every row on change
                // so the captured value stays current.
                val isEditor = viewModel.isEditor().value!!
                viewBinding.checkbox.isVisible = isEditor
                viewBinding.checkbox.setChecked(item.isChecked)

                viewBinding.title.text = item.title
                viewBinding.content.text = item.url
                if (item.icon.isEmpty()) {
                    val uri = Uri.parse(item.url)
                    Glide.with(itemView).load(uri.scheme + "://" + uri.host + "/favicon.ico").into(viewBinding.favicon)
                } else {
                    Glide.with(itemView).load(item.icon).into(viewBinding.favicon)
                }

                viewBinding.root.thrillClickListener {
                    if (isEditor) {
                        // Going through the adapter's setChecked fires onChecked, which updates
                        // the model, the row and the delete count.
                        setChecked(modelPosition, !item.isChecked)
                    } else {
                        // 跳转到网页
                        LiveEventBus.get("goHtml", String::class.java).post(item.url)
                        finishActivity()
                    }
                }
            }
        }

        // 监听搜索框输入内容发生变化
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, including the clear from btnCancelSearch, so empty text hides
            // the cancel button and reloads the full list.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    binding.btnCancelSearch.isVisible = s.isNotEmpty()
                    loadData(s.toString())
                }
            }
        })

        viewModel.isEditor().observe(viewLifecycleOwner) {
            // Rebinds all rows so onBind rereads the edit flag and shows or hides each checkbox.
            binding.recyclerView.bindingAdapter.notifyItemRangeChanged(0, binding.recyclerView.bindingAdapter.modelCount)
            binding.editActionBar.isVisible = it
            if (it) {
                refreshDeleteCount()
            }
        }

        binding.btnSelectAll.thrillClickListener {
            binding.recyclerView.bindingAdapter.checkedAll(!binding.recyclerView.bindingAdapter.isCheckedAll)
            if (binding.recyclerView.bindingAdapter.isCheckedAll) {
                binding.btnSelectAll.text = "取消全选"
            } else {
                binding.btnSelectAll.text = "全选"
            }
        }

        binding.btnCancelSearch.thrillClickListener {
            binding.editSearch.setText("")
        }

        binding.btnDelete.thrillClickListener {
            // The checked models are taken before the coroutine starts, so the delete uses the
            // selection at the moment of the click.
            val list = binding.recyclerView.bindingAdapter.getCheckedModels<FavoriteUrl>()
            scopeLife {
                withIO {
                    urlDao.deleteFavorite(list)
                }
                // Leaving edit mode comes after the delete finishes on the IO thread, and the
                // reload then shows the rows that remain under the text still in the search box.
                viewModel.isEditor().value = false

                loadData(binding.editSearch.text.toString())
            }
        }

        binding.btnDone.thrillClickListener {
            viewModel.isEditor().value = false
        }

        loadData()

    }

    /**
     * Holds the scope of the most recent query so that the next loadData call can cancel it.
     */
    private var loadScope: AndroidScope? = null

    /**
     * 加载数据
     * @param keywords String 搜索关键字
     */
    fun loadData(keywords: String = "") {
        // A newer query cancels the one still running, so an older result cannot land last.
        loadScope?.cancel()
        loadScope = scopeLife {
            val data = withIO {
                // The root entry that the shortcut screen seeds ("收藏夹") is not a page to list.
                urlDao.queryFavorite(keywords).filter { it.url != "收藏夹" }
            }
            // setModels replaces the whole list, and checkboxes are drawn from the flags on the
            // new models.
            binding.recyclerView.setModels(data)
        }.catch {
            it.printStackTrace()
        }
    }

    /**
     * 刷新删除键显示数量
     */
    fun refreshDeleteCount() {
        // Example: with 3 rows checked the button reads "删除(3)" and is enabled; with none it reads
        // "删除" and is disabled.
        if (binding.recyclerView.bindingAdapter.checkedCount == 0) {
            binding.btnDelete.text = "删除"
            binding.btnDelete.isSelected = false
            binding.btnDelete.isEnabled = false
        } else {
            binding.btnDelete.text = "删除(${binding.recyclerView.bindingAdapter.checkedCount})"
            binding.btnDelete.isSelected = true
            binding.btnDelete.isEnabled = true
        }

        if (binding.recyclerView.bindingAdapter.isCheckedAll) {
            binding.btnSelectAll.text = "取消全选"
        } else {
            binding.btnSelectAll.text = "全选"
        }
    }


}
