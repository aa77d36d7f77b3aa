/*
 * A search screen with a text field and an action button that either cancels or submits. Below it
 * is a list with up to five shuffled recommendations and the saved search history. initView binds
 * the layout, wires the text watcher and buttons, and subscribes to the "goSearch" bus event, then
 * sets up the list and fills it. loadData reads both data sources off the main thread and replaces
 * the list models in one step. goHtml saves non-URL keywords as history and posts them on the
 * "goHtml" bus.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.FragmentSearchBinding
import com.galnetec.tqliulanqi.db.entity.SearchHistory
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.db.entity.dao.SearchDao
import com.galnetec.tqliulanqi.entity.SearchCommendItem
import com.galnetec.tqliulanqi.entity.SearchHistoryItem
import com.galnetec.tqliulanqi.ext.isUrl
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.layout.QMUIFrameLayout

class QUSearchFragment : RootFragment(R.layout.fragment_search) {
    /**
     * Created on first access; in the code shown, goHtml first touches it inside withIO.
     */
    val searchDao: SearchDao by lazy { createSearchDao() }

    var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before initView assigns _binding.
     */
    val binding get() = _binding!!

    var isEditMode = false
    var isHideMode = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentSearchBinding.bind(view)
        (binding.layoutSearchBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Adds the status bar height onto the layout's own margin, so the search bar sits
            // below the status bar.
            it.topMargin += BarUtils.getStatusBarHeight()
            binding.layoutSearchBar.requestLayout()
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // An empty field turns the action button into cancel and hides the clear
                    // button; typing restores the search label.
                    if (it.isEmpty()) {
                        binding.btnSearch.text = "取消"
                        binding.btnRefresh.visibility = View.GONE
                    } else {
                        binding.btnSearch.text = "搜索"
                        binding.btnRefresh.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.btnRefresh.thrillClickListener {
            binding.editSearch.setText("")
        }
        binding.btnSearch.thrillClickListener {
            // With an empty field the button acts as cancel: it hides the keyboard and posts
            // false, which this fragment's own observer ignores.
            if (binding.editSearch.text.toString().isEmpty()) {
                KeyboardUtils.hideSoftInput(binding.editSearch)
                LiveEventBus.get("goSearch", Boolean::class.java).post(false)
            } else {
                goHtml(binding.editSearch.text.toString())
            }
        }
        // Observed with the view lifecycle, so events stop once the view is destroyed and the old
        // view's binding is not touched.
        LiveEventBus.get("goSearch", Boolean::class.java).observe(viewLifecycleOwner) {
            // Only a true event reloads the list, so recommendations are reshuffled and history is
            // reread each time search opens.
            if (it) {
                loadData()
            }
        }
        initRecyclerView()
        loadData()
    }


    fun initRecyclerView() {
        binding.exit.thrillClickListener {
            isEditMode = false
            binding.exitMode.visibility = View.GONE
            // The history section sits after the recommend section when both are shown
            binding.recyclerView.models?.let {
                // With both sections present the history section is at index 1, for example 2
                // models gives notifyItemChanged(1); with a single section, index 0 is refreshed.
                if (it.size == 1) {
                    binding.recyclerView.bindingAdapter.notifyItemChanged(0)
                } else {
                    binding.recyclerView.bindingAdapter.notifyItemChanged(1)
                }
            }
        }
        // The setup block maps each section type to its layout, and SectionOnBind fills the rows.
        binding.recyclerView.linear().setup {
            addType<SearchCommendItem>(R.layout.item_search_recommend_section)
            addType<SearchHistoryItem>(R.layout.item_search_history_section)

            onBind(SectionOnBind(this@QUSearchFragment, this))
        }
    }

    fun loadData() {
        scopeLife {
            val models = mutableListOf<Any>()

            // An empty recommend list adds no section; otherwise the list is shuffled and capped,
            // so 12 entries give 5 random ones.
            withIO {
                QUSearchRecommendList(this@QUSearchFragment).invoke()
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                it.shuffled()
            }?.take(5)?.let {
                models += SearchCommendItem().apply {
                    items = it
                }
            }

            // History is added after recommendations and only when non-empty, so the list holds 0,
            // 1 or 2 sections.
            withIO {
                HistoryListLoader(this@QUSearchFragment)()
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                models += SearchHistoryItem().apply {
                    items = it
                }
            }

            // Replaces the whole model list, then focuses the field and opens the keyboard.
            binding.recyclerView.models = models
            binding.editSearch.requestFocus()
            KeyboardUtils.showSoftInput(binding.editSearch)
        }

    }

    fun goHtml(keywords: String) {
        scopeLife {
            // URLs are not recorded as history.
            if (!keywords.isUrl()) {
                withIO {
                    // Removes any earlier entry with the same keywords before inserting, so
                    // repeated searches do not pile up duplicates.
                    searchDao.deleteHistory(searchDao.queryHistoryByKeywords(keywords))
                    searchDao.insertHistory(SearchHistory().apply {
                        name = keywords
                    })
                }
            }
            isHideMode = false
            isEditMode = false
            // Clearing the field fires afterTextChanged, which resets the button to cancel before
            // the keywords are posted.
            binding.editSearch.setText("")
            KeyboardUtils.hideSoftInput(binding.editSearch)
            LiveEventBus.get("goHtml", String::class.java).post(keywords)
        }
    }
}
