/*
 * Shows the open browser tabs as a stack of preview cards and lets the user switch, close or add
 * tabs, close all tabs, or toggle privacy mode. The list comes from WebTabManager's cached tabs,
 * and TabViewModel's webViewLiveData is the shared record of which tab is current. Every close
 * rebuilds the whole stack adapter, and navigation is handed to QUBrowserActivity when the
 * fragment is hosted there.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.ItemBrowserTabFoldBinding
import com.galnetec.tqliulanqi.databinding.LayoutTabPreviewBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.db.entity.dao.ShortCutDao
import com.galnetec.tqliulanqi.entity.WebBean
import com.galnetec.tqliulanqi.ext.getBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.activity.QUBrowserActivity
import com.galnetec.tqliulanqi.ui.viewmodel.TabViewModel
import com.galnetec.tqliulanqi.ui.viewmodel.WebTabManager
import com.galnetec.tqliulanqi.widget.stack_over.model.OverviewAdapter
import com.galnetec.tqliulanqi.widget.stack_over.model.ViewHolder
import com.bumptech.glide.Glide

class QUSwitchFragment : RootFragment(R.layout.layout_tab_preview) {

    var _binding: LayoutTabPreviewBinding? = null
    /**
     * Throws if read before initView has bound the layout.
     */
    val binding get() = _binding!!
    val shortCutDao: ShortCutDao by lazy { RoomHelper.impl.shortCutDao() }

    /**
     * Scoped to the activity, so the browser screen reads the same current-tab and privacy state.
     */
    val viewModel by activityViewModels<TabViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = LayoutTabPreviewBinding.bind(view)
        binding.btnReturn.thrillClickListener {
            (requireActivity() as? QUBrowserActivity)?.let {
                it.hideSwitch()
                it.showHome()
            }
        }

        binding.btnNewTab.thrillClickListener {
            (requireActivity() as? QUBrowserActivity)?.initWebTab()
        }
        // Clearing all tabs is followed by initWebTab so a fresh tab exists afterwards.
        binding.btnCloseAll.thrillClickListener {
            WebTabManager.instance.removeAllWebView()
            (requireActivity() as? QUBrowserActivity)?.initWebTab()
        }
        // The background is repainted straight after toggling because it is only set here and in
        // initView.
        binding.btnPrivacyBrowse.thrillClickListener {
            viewModel.changePrivacyMode()
            initPrivacy()
        }
        initRecyclerView()
        initPrivacy()
    }


    fun initRecyclerView() {
        val list = WebTabManager.instance.cacheWebTab
        // A new adapter is built over the current cacheWebTab on every call, so changes to the
        // list show up only when this runs again.
        binding.recentList.setTaskStack(object : OverviewAdapter<ViewHolder<View, WebBean>, WebBean>(list) {
            override fun onCreateViewHolder(context: Context?, parent: ViewGroup?): ViewHolder<View, WebBean> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_browser_tab_fold, parent, false)
                return ViewHolder(view)
            }

            override fun onBindViewHolder(holder: ViewHolder<View, WebBean>?) {
                holder?.apply {
                    val bean = model
                    itemView.getBinding(ItemBrowserTabFoldBinding::class.java).let {
                        it.title.text = bean.tabTitle
                        // A card is highlighted when its WebView is the one currently held in
                        // webViewLiveData.
                        it.clRoot.isSelected = viewModel.webViewLiveData.value == bean.webView
                        it.btnClose.thrillClickListener {
                            WebTabManager.instance.removeWebBean(bean)
                            // Only closing the current tab needs a replacement. For example, if
                            // three tabs are open and the current one is closed, two remain, the
                            // last becomes current, and the count reads "2". If none remain, a new
                            // tab is created instead.
                            if (viewModel.webViewLiveData.value == bean.webView) {
                                WebTabManager.instance.divideAllWebView()
                                WebTabManager.instance.cacheWebTab.lastOrNull()?.let {
                                    viewModel.webViewLiveData.value = it.webView
                                } ?: (requireActivity() as? QUBrowserActivity)?.initWebTab()
                            }
                            // The toolbar's count follows whichever tab was closed.
                            (requireActivity() as? QUBrowserActivity)?.binding?.textTabCount?.text = WebTabManager.instance.cacheWebTab.size.toString()
                            // Rebuilds the stack so the closed card disappears.
                            initRecyclerView()
                        }
                        // Tapping a preview makes that tab current and returns to the browser
                        // view.
                        it.imagePreview.thrillClickListener {
                            viewModel.webViewLiveData.value = bean.webView
                            (requireActivity() as? QUBrowserActivity)?.let {
                                it.hideSwitch()
                                it.showHome()
                            }
                        }
                        // Loads the tab's stored picture, tied to the item view's lifecycle.
                        Glide.with(itemView)
                            .load(bean.picture)
                            .into(it.imagePreview)
                    }
                }
            }
        })
    }

    fun initPrivacy() {
        // A null privacy value counts as off.
        if (viewModel.privacyMode.value == true) {
            binding.clRoot.setBackgroundColor(Color.BLACK)
        } else {
            // The literal is a Long because it exceeds Int range, so toInt() keeps its bits as an
            // ARGB colour int.
            binding.clRoot.setBackgroundColor(0xfff8f8f8.toInt())
        }
    }

    fun captureView(view: View): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out with a
        // non-zero width and height, or createBitmap fails.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 将View绘制到Canvas上
        view.draw(canvas)

        return bitmap
    }


}
