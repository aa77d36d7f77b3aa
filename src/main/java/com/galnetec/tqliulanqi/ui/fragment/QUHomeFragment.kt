/*
 * Shows one browser tab that switches between a home panel (paged shortcut grids with a dot
 * indicator, hot-list tabs, recently visited links and a feed ad) and a web area inside
 * coordinatorLayout. The activity-scoped TabViewModel feeds it the active WebView, the font size,
 * no-image mode and URLs to open. showHtml reveals the web area and loads a page, while showHome
 * hides it and reloads shortcuts and history from the DAOs. initView must run first because it
 * creates the binding, which onDestroyView clears again.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.csjinit.GMFeedSimpleAdOneUtils
import com.galnetec.tqliulanqi.databinding.FragmentBrowserBinding
import com.galnetec.tqliulanqi.db.entity.FavoriteUrl
import com.galnetec.tqliulanqi.db.entity.HistoryUrl
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.db.entity.ShortCutCate
import com.galnetec.tqliulanqi.entity.ShortCutPackage
import com.galnetec.tqliulanqi.event.FunctionCpEvent
import com.galnetec.tqliulanqi.ext.isUrl
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.activity.QUUrlActivity
import com.galnetec.tqliulanqi.ui.viewmodel.TabViewModel
import com.galnetec.tqliulanqi.ui.viewmodel.WebTabManager
import com.galnetec.tqliulanqi.utils.JsonUtil
import com.galnetec.tqliulanqi.utils.PermissionInterceptor
import com.galnetec.tqliulanqi.utils.SharedPreferencesDelegate
import com.galnetec.tqliulanqi.utils.UserInfoModel
import com.galnetec.tqliulanqi.widget.CommonWebView
import com.blankj.utilcode.util.ResourceUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * 标签页
 */
class QUHomeFragment : RootFragment(R.layout.fragment_browser) {
    /**
     * Set in initView and cleared in onDestroyView; the binding getter throws outside that span,
     * so code that can run later (showHome, the back handler) checks _binding first.
     */
    var _binding: FragmentBrowserBinding? = null
    val binding: FragmentBrowserBinding get() = _binding!!

    lateinit var native_selfrender_view: View

    val TAG = "HomeFragment"
    val urlDao by lazy {
        createUrlDao()
    }
    val shortCutDao by lazy {
        createShortCutDao()
    }
    /**
     * activityViewModels shares one TabViewModel with the host activity, which is how WebViews and
     * URLs reach this fragment.
     */
    val viewModel by activityViewModels<TabViewModel>()
    /**
     * Persisted through the delegate, which needs an attached context; the default 1 falls into
     * the 120 textZoom branch below.
     */
    var fontSize: Int by SharedPreferencesDelegate(this::requireContext, 1, "FONT_SIZE")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentBrowserBinding.bind(view)
        requireRootActivity().addOnBackPressedHandler(backPressedHandler)

        LiveEventBus
            .get("goHtml", String::class.java)
            .observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) return@observe
                // Text that isUrl rejects becomes a search query; Uri.encode escapes it so spaces
                // and non-ASCII characters survive, e.g. "a b" becomes "a%20b".
                val url = if (it.isUrl()) it else "https://www.baidu.com/s?wd=${Uri.encode(it)}"
                Log.e(TAG, "LiveEventBus.get url:${url}")
                showHtml(url)
            }

        viewModel.noImgMode.observe(viewLifecycleOwner) {
            Log.e(TAG, "viewModel.noImgMode url:")
            // webView can still be null here; the setting is applied again when a WebView is
            // handed over.
            webView?.settings?.blockNetworkImage = it
        }

        viewModel.fontSize.observe(viewLifecycleOwner) { i ->
            webView?.settings?.textZoom = when (i) {
                0 -> 100
                2 -> 130
                3 -> 140
                4 -> 150
                else -> 120
            }
        }
        // Posting the stored value fires the observer above, so the saved zoom takes effect once a
        // WebView exists.
        viewModel.fontSize.value = fontSize

        viewModel.webViewLiveData.observe(viewLifecycleOwner) {
            // The field is assigned before initWebView because initWebView reads it rather than
            // the argument.
            webView = it
            Log.e(TAG, "viewModel.webViewLiveData")
            initWebView()
            // No-image mode and the font size apply to each tab's WebView as it is handed over.
            it.settings.blockNetworkImage = viewModel.noImgMode.value == true
            // Re-posting the same level re-runs the zoom observer against the newly handed-over
            // WebView.
            viewModel.fontSize.value = fontSize
        }

        viewModel.goHtml.observe(viewLifecycleOwner) { url ->
            if (url.isNotEmpty()) {
                Log.e(TAG, "viewModel.goHtml:${url}")
                showHtml(url)
            }
        }

        // Both the search button and the search text post the same event; opening the search
        // screen is left to whoever observes it.
        binding.btnSearch.thrillClickListener {
            Log.e(TAG, "binding.btnSearch")
            LiveEventBus
                .get("goSearch", Boolean::class.java)
                .post(true)
        }

        binding.textSearch.thrillClickListener {
            Log.e(TAG, "binding.textSearch")
            LiveEventBus
                .get("goSearch", Boolean::class.java)
                .post(true)
        }

        binding.exit.thrillClickListener {
            // Leaves the shortcut editor mode; each inner grid follows through the outer adapter's
            // toggle handler.
            binding.recyclerView.bindingAdapter.toggle(false)
        }
        binding.tvRecentlyVisitedMore.thrillClickListener {
            QUUrlActivity.forward(requireContext(), 1)
        }
        binding.btnCollect.thrillClickListener {
            collect()
        }
        binding.btnAction.thrillClickListener {
            refresh()
        }
        binding.btnScan.thrillClickListener {
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            // With ads enabled the permission request runs on every tap.
            if (AppConst.is_show_ad) {
                XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(PermissionInterceptor("用于扫码功能"))
                    .request(QrScanPermissionCallback(this))
            }else{
                // Without ads the permission prompt is shown only the first time; after that the
                // scanner opens while the permissions are granted, and otherwise a toast sends the
                // user to system settings.
                if (!UserInfoModel.getPermissionsOne() || XXPermissions.isGranted(requireContext(), *permissions)){
                    UserInfoModel.setPermissionsOne(true)
                    XXPermissions.with(this)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor("用于扫码功能"))
                        .request(QrScanPermissionCallback(this))
                }else{
                    ToastUtils.show("请去设置页面开启相机权限、存储权限")
                }
            }
        }
        initShortCutPager()
        initHot()

       // Must be assigned before loadSimpleAd, whose success callback writes to it.
       feed_ad_container = view.findViewById(R.id.feed_ad_container)
        loadSimpleAd()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator keeps references to this layout's tab bar and pager, so it is detached
        // before the views go away.
        tabLayoutMediator.detach()
        _binding = null
    }

    /**
     * The ad container is only made visible in onSuccess; onError just logs, leaving the layout as
     * inflated.
     */
    fun loadSimpleAd() {
        if (AppConst.is_show_ad){
                GMFeedSimpleAdOneUtils.init(requireActivity(), object : GMFeedSimpleAdOneUtils.GirdMenuStateListener {
                    override fun onSuccess() {
                        Log.e(TAG, "HomeFragment onSuccess")
                        feed_ad_container.visibility = View.VISIBLE
                        GMFeedSimpleAdOneUtils.showAd(feed_ad_container, requireActivity())
                    }
                    override fun onError() {
                        Log.e(TAG, "HomeFragment onError")
                    }
                })
            val showXinxiluiYynTime = System.currentTimeMillis()
            // Preloading is throttled by a stored timestamp: last at 1000 ms and now 8000 ms gives
            // 7000 ms, so no preload; at 12000 ms it preloads and stores 12000. init above still
            // runs on every call.
            if (showXinxiluiYynTime - UserInfoModel.getShowXinxiluiYynTime() > 10000) {
                UserInfoModel.setShowXinxiluiYynTime(showXinxiluiYynTime)
                GMFeedSimpleAdOneUtils.initPreloading()
            }
            }
    }

    /**
     * Let the host update its back and forward buttons; showHtml, showHome, goForward and
     * onReceivedIcon invoke them.
     */
    var canGoBackCallback: ((Boolean) -> Unit)? = null
    var canGoForwardCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered as the back handler in initView; returning true means the press was consumed.
     * That happens only while the shortcut grid is in editor mode, which it leaves. After the view
     * is destroyed it returns false.
     */
    private val backPressedHandler = View.OnLongClickListener {
        if (_binding != null) {
            if (binding.recyclerView.bindingAdapter.toggleMode) {
                binding.recyclerView.bindingAdapter.toggle(false)
                return@OnLongClickListener true
            }
        }
        false
    }

    fun goBack() {
        // Does nothing when no WebView has been handed over yet.
        webView?.run {
            // A page whose last started URL ends with the realtime-board suffix returns straight
            // home instead of stepping back through history.
            if (overrideUrl.endsWith("board?tab=realtime")) {
                showHome()
            } else {
                val canGoBack = canGoBack()
                Log.e(TAG, "goBack:${canGoBack}")
                if (canGoBack) {
                    // The run receiver is the nearest implicit receiver, so this calls
                    // WebView.goBack, not this fragment's method again.
                    goBack()
                } else {
                    showHome()
                }
            }
        }
    }

    fun goForward() {
        // While the home panel shows, the first forward press only reveals the web area on its
        // current page; with no forward history it tells the host forward is unavailable.
        if (binding.coordinatorLayout.isVisible) {
            if (webView?.canGoForward() == true) {
                webView?.goForward()
            } else {
                canGoForwardCallback?.invoke(false)
            }
        } else {
            binding.coordinatorLayout.isVisible = true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        // Clears the previous tab's view so the container only ever holds the current WebView; the
        // clients below are reinstalled on each handover.
        binding.flWebContainer.run {
            removeAllViews()
            addView(webView)
        }

        webView?.webViewClient = object : QMUIWebViewClient(false, true) {
            override fun onPageStarted(
                webView: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(webView, url, favicon)
                // Each new page hides and deselects the collect button until onReceivedIcon shows
                // it again; the favorite state is not looked up from the database.
                binding.btnCollect.isSelected = false
                binding.btnCollect.isInvisible = true
                url?.let { overrideUrl = it }
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                overrideCount--
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                overrideCount++
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view?.loadUrl(url)
                    return true
                } else {
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    } catch (e: Exception) {
                        //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    }
                    return true//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                // History is written when the page icon arrives. URL and title are read here on
                // the main thread, as WebView requires, and only the write runs on the IO
                // dispatcher within the fragment's lifecycle scope.
                webView?.url?.let { url ->
                    val title = webView?.title ?: ""
                    scopeLife(dispatcher = Dispatchers.IO) {
                        HistoryRecorder(this@QUHomeFragment, url, title).record()
                    }
                }
                // Pages that never deliver an icon keep the collect button hidden.
                binding.btnCollect.isInvisible = false
                canGoForwardCallback?.invoke(webView?.canGoForward() == true)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.textSearch.text = title
                // Finds the cached tab that owns this WebView, stores the title and marks it as no
                // longer showing home.
                WebTabManager.instance.cacheWebTab
                    .firstOrNull { it.webView == this@QUHomeFragment.webView }
                    ?.apply {
                        tabTitle = title ?: ""
                        isMain = false
                    }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 1 to 99 shows the bar. 100 hides it and, when showHtml asked for it, clears back
                // history once so the page just loaded has nothing behind it. A 0 leaves the bar
                // unchanged.
                if (newProgress in 1..99) {
                    binding.progressBar.progress = newProgress
                    binding.progressBar.isVisible = true
                } else if (newProgress == 100) {
                    binding.progressBar.isVisible = false
                    if (clearHistory) {
                        webView?.clearHistory()
                        clearHistory = false
                    }
                }
            }
        }

        webView?.settings?.apply {
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON_DEMAND
            javaScriptCanOpenWindowsAutomatically = true
        }

        // Shows the handed-over page's title at once, so switching to an already loaded tab does
        // not wait for onReceivedTitle.
        binding.textSearch.text = webView?.title ?: ""
    }

    /**
     * Read when each outer and inner adapter is set up, so new pages start in the mode stored
     * here.
     */
    var isEditorMode = false
    val pageSnapHelper by lazy { PagerSnapHelper() }
    fun initShortCutPager() {
        // A horizontal list where each item is a ShortCutPackage rendered as its own grid; the
        // PagerSnapHelper below makes it move page by page.
        binding.recyclerView.linear(RecyclerView.HORIZONTAL).setup {

            toggle(isEditorMode)
            addType<ShortCutPackage>(R.layout.fragment_recycler_view)

            // 切换编辑模式后刷新每一页, 让内层列表同步编辑状态
            onToggle(EditorModeChangeAction(this@QUHomeFragment, this))

            onBind {
                initShortCutGrid(findView<RecyclerView>(R.id.rv_list), getModel<ShortCutPackage>())
            }

        }
        pageSnapHelper.attachToRecyclerView(binding.recyclerView)

        // Lets the dot indicator, which expects a pager, follow the RecyclerView instead.
        binding.dotIndicator.pager = object : BaseDotsIndicator.Pager {
            override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val position = layoutManager.findFirstVisibleItemPosition()
                        val firstView = layoutManager.findViewByPosition(position) ?: return
                        // The offset is the share of the first visible page scrolled off: a width
                        // of 1080 and a left of -540 give 0.5, halfway to the next dot.
                        onPageChangeListenerHelper.onPageScrolled(
                            position,
                            -firstView.left.toFloat() / binding.recyclerView.width
                        )
                    }
                })
            }

            // Nothing is removed; the scroll listener stays on the list for the list's lifetime.
            override fun removeOnPageChangeListener() {}

            override val count: Int
                get() = binding.recyclerView.bindingAdapter.modelCount

            override val currentItem: Int
                get() = pageSnapHelper.findSnapView(binding.recyclerView.layoutManager)
                    ?.let { (binding.recyclerView.layoutManager as LinearLayoutManager).getPosition(it) } ?: 0

            override fun setCurrentItem(item: Int, smoothScroll: Boolean) =
                if (smoothScroll) binding.recyclerView.smoothScrollToPosition(item)
                else binding.recyclerView.scrollToPosition(item)

            override val isEmpty: Boolean
                get() = binding.recyclerView.bindingAdapter.modelCount == 0

            override val isNotEmpty: Boolean
                get() = binding.recyclerView.bindingAdapter.modelCount > 0
        }
    }

    fun initShortCutGrid(rvList: RecyclerView, parentData: ShortCutPackage) {
        // Five columns per page showing the package's list, starting in the same editor mode as
        // the outer list; long presses on a cover are handled by LongClickToggleAction.
        rvList.grid(5).setup {
            toggle(isEditorMode)
            addType<ShortCut>(R.layout.item_link)

            onLongClick(R.id.cover, LongClickToggleAction(this@QUHomeFragment))

            onBind(ShortCutItemBinder(this@QUHomeFragment, this))
        }.models = parentData.list
    }

    /**
     * Set by showHtml and consumed once progress reaches 100.
     */
    private var clearHistory = false

    /**
     * The mediator labels tab n with hots[n], so this list needs an entry for every page the
     * adapter reports.
     */
    private val hots = listOf("热搜榜", "微博榜", "知乎榜")
    val fragments by lazy {
        HotFragmentProvider()
    }

    /**
     * Lazy, so binding is first touched in initHot; onDestroyView detaches this same instance.
     */
    val tabLayoutMediator by lazy {
        TabLayoutMediator(binding.hotTlView, binding.hotSearchVp) { tab, position ->
            tab.text = hots[position] // 设置每个标签位置的文字
        }
    }

    fun initHot() {
        binding.hotSearchVp.setAdapter(object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = HotFragmentProvider()[position]
        })

        // 关联TabLayout和ViewPager2
        tabLayoutMediator.attach()


        val baseUrl = "https://api.hotlist.example/tools-api/browserHot/rank"
        Log.e(TAG,"baseUrl:${baseUrl}")
        // The "more" link opens the full ranking page in the web area.
        binding.tvHotMore.thrillClickListener {
            showHtml(baseUrl)
        }
    }

    fun showHome() {
        // Can be reached from goBack after the view is gone; it returns early then.
        _binding ?: return
        WebTabManager.instance.findBeanByWebView(this.webView)?.apply {
            isMain = true
            tabTitle = "首页"
        }
        // Hides the web area without destroying the WebView, so goForward can reveal the same page
        // again.
        binding.coordinatorLayout.isVisible = false
        canGoBackCallback?.invoke(false)
        canGoForwardCallback?.invoke(webView?.canGoForward() == true)
        loadData()
    }

    /**
     * Home counts as shown whenever the web area is hidden.
     */
    fun isShowHome() = !binding.coordinatorLayout.isVisible

    /**
     * Cleared by showHtml, set in onPageStarted and checked by goBack.
     */
    private var overrideUrl = ""
    private var overrideCount = 0
    fun showHtml(html: String? = null, clearHistory: Boolean = false) {
        this.clearHistory = clearHistory
        binding.coordinatorLayout.isVisible = true
        overrideUrl = ""
        EventBus.getDefault().post(FunctionCpEvent(1))
        html?.let {
            val url = if (html.startsWith("http")) html else "http://$html"
            overrideCount = 0
            webView?.loadUrl(url)
        }
        canGoBackCallback?.invoke(true)
        canGoForwardCallback?.invoke(webView?.canGoForward() == true)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes shortcuts and recent history each time the fragment becomes active again.
        loadData()
    }

    fun loadData() {
        // Runs on IO and switches to the main thread only for UI work; any exception, including
        // first() finding no category "9", is printed and leaves the lists as they were.
        scopeLife(dispatcher = Dispatchers.IO) {
            val list = shortCutDao.loadShortCut().toMutableList()
            // An empty shortcut table means first run: it is seeded from the two asset files.
            if (list.isEmpty()) {
                val firstList = JsonUtil.jsonToList(
                    ResourceUtils.readAssets2String("first_data"),
                    ShortCut::class.java
                )
                val allList = JsonUtil.jsonToList(
                    ResourceUtils.readAssets2String("all_data"),
                    ShortCutCate::class.java
                )
                // Each starter shortcut takes the id of the category "9" entry with the same
                // module_name, so both tables agree; with several matches the last one wins.
                val cate = allList.first { it.cate_id=="9" }
                for (item in firstList) {
                    for (shortCut in cate.list) {
                        if (shortCut.module_name == item.module_name) {
                            item.id = shortCut.id
                        }
                    }
                }
                shortCutDao.insertShortCut(firstList)
                shortCutDao.insertShortCutCate(allList)
                for (item in allList) {
                    shortCutDao.insertShortCutAll(item.list)
                }
                // Read back, so the first run shows the inserted rows with their keys (a removal
                // deletes by key).
                list.addAll(shortCutDao.loadShortCut())
            }
            withMain {
                // Dots are refreshed after the pages are built so their count matches the new
                // model count.
                ShortCutListBuilder(list, this@QUHomeFragment).build()
                binding.dotIndicator.refreshDots()
            }

            val historyList = urlDao.queryHistory("")
                .filter { it.url != "历史" }.toMutableList()
            withMain {
                binding.tvRecentlyVisitedMore.isVisible = historyList.isNotEmpty()
                showRecentlyVisited(historyList)
            }
        }.catch {
            it.printStackTrace()
        }
    }

    fun collect() {
        // URL and title are read on the main thread before switching to IO.
        val url = webView?.url ?: ""
        val title = webView?.title ?: ""
        scopeLife(dispatcher = Dispatchers.IO) {
            // The button's selected state decides the action: selected deletes the row hasFavorite
            // finds for this URL; otherwise a new row with the current time is inserted. The
            // button flips on the main thread after the database work.
            if (binding.btnCollect.isSelected) {
                val favorite = urlDao.hasFavorite(url)
                urlDao.deleteFavorite(favorite)
            } else {
                val favorite = FavoriteUrl()
                favorite.url = url
                favorite.title = title
                favorite.time = System.currentTimeMillis()
                urlDao.insertFavorite(favorite)
            }
            withMain {
                binding.btnCollect.isSelected = !binding.btnCollect.isSelected
            }
        }
    }

    fun refresh() {
        webView?.reload()
    }

    lateinit var feed_ad_container: FrameLayout
    /**
     * Null until the first handover from webViewLiveData; most uses in this class go through a
     * safe call.
     */
    var webView: CommonWebView? = null
}
