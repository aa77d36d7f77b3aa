/*
 * Shows a ranked list of headlines for one category, fetched over the network when the view is
 * created. initView binds the layout, sets up the list adapter with rank styling and click
 * handling, then calls loadData. loadData needs an appId from GetHttpDataUtil.startRet before it
 * sends the request. Results fill the list, and for category "4" they are also saved as search
 * recommendations on an IO thread.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.FragmentRecyclerViewBinding
import com.galnetec.tqliulanqi.databinding.ItemHotSearchBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.SearchRecommend
import com.galnetec.tqliulanqi.db.entity.dao.SearchDao
import com.galnetec.tqliulanqi.entity.NewInfo
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.activity.QUBrowserActivity
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import com.galnetec.tqliulanqi.utils.UserInfoModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO

class HotFragment() : RootFragment(R.layout.fragment_recycler_view) {

    /** The category is kept in the arguments, so a fragment the framework restores loads it again. */
    constructor(cate_id: String) : this() {
        arguments = Bundle().apply { putString("cate_id", cate_id) }
    }

    /**
     * Throws if the fragment was built with the no-argument constructor and never got a "cate_id"
     * argument.
     */
    val cate_id: String get() = requireArguments().getString("cate_id")!!

    var _binding: FragmentRecyclerViewBinding? = null
    /**
     * Valid only after initView has set _binding; reading it earlier throws.
     */
    val binding get() = _binding!!
    val TAG = "HotFragment"
    private val searchDao: SearchDao = RoomHelper.impl.searchDao()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentRecyclerViewBinding.bind(view)
        binding.rvList.linear().setup {
            addType<NewInfo>(R.layout.item_hot_search)
            onBind {
                val binding = getBinding<ItemHotSearchBinding>()
                val item = getModel<NewInfo>()
                binding.content.text = item.title
                // modelPosition is zero-based, so the first row shows "1".
                binding.tvNum.text = (modelPosition + 1).toString()
                if (modelPosition < 3) {
                    when (modelPosition) {
                        0 -> {
                            // Negative literals are ARGB ints with full alpha.
                            binding.tvNum.setBackgroundColor(-0xcfd0)
                            binding.tvNum.setTextColor(Color.WHITE)
                        }

                        1 -> {
                            binding.tvNum.setBackgroundColor(-0x6d00)
                            binding.tvNum.setTextColor(Color.WHITE)
                        }

                        2 -> {
                            binding.tvNum.setBackgroundColor(-0x3200)
                            binding.tvNum.setTextColor(Color.WHITE)
                        }
                    }
                } else {
                    // Rows are recycled, so a view that showed rank 1 may be rebound at rank 5;
                    // clearing the background and resetting the color stops top-three styling from
                    // leaking into later rows.
                    binding.tvNum.setTextColor(Color.LTGRAY)
                    binding.tvNum.background = null
                }
                // The safe cast means a tap does nothing when the host activity is not a
                // QUBrowserActivity or has no homeFragment.
                binding.root.thrillClickListener {
                    (requireActivity() as? QUBrowserActivity)?.homeFragment?.showHtml(item.url, true)
                }
            }
        }

        loadData()
    }

    fun loadData() {
        val startRet = GetHttpDataUtil.startRet
        Log.i("Tester", "okhttp成功  -----startRet.appId=" + startRet.appId)
        // Without an appId no request is sent and the list stays empty.
        if (startRet.appId == null) {
            return
        }
        val appId = startRet.appId.toString()

        // The coroutine is bound to this fragment's lifecycle, so leaving the screen cancels a
        // pending request.
        scopeNetLife {
            val result = Get<List<NewInfo>>("https://api.newsfeed.example/dj-tools-api/browser/news") {
                param("cateId", cate_id)
                param("appId", appId)
                param("djId", UserInfoModel.getDjid())
            }.await()
            // The list is filled before the database work, so a slow database write does not delay
            // showing the headlines.
            binding.rvList.setModels(result)
            withIO {
                // Category "4" replaces the stored search recommendations; the other categories'
                // headlines are not stored, so reloading them adds no rows.
                if ("4" == cate_id) {
                    // The old rows are deleted before the insert, so the table holds only the
                    // latest result.
                    searchDao.deleteAllRecommend()
                    searchDao.insertRecommendList(result.map {
                        SearchRecommend().apply {
                            name = it.title
                            url = it.url
                        }
                    })
                }
            }
        }.catch {
            // Failures are only printed, and the list keeps whatever it showed before.
            it.printStackTrace()
        }
    }
}
