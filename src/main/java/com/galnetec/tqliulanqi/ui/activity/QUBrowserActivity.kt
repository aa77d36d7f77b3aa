/*
 * Hosts the browser's main screen: a home/web fragment sits in the tab container, and search or
 * tab-switcher fragments are swapped into a full-screen container above it, all driven by a bottom
 * bar and a menu. initView wires the buttons, the menu callbacks, two LiveEventBus channels and
 * EventBus, then creates a fresh tab through WebTabManager and shows the home fragment. The
 * current tab's WebView is held in viewmodel.webViewLiveData. That value drives the tab counter
 * and is matched against cached tab beans to store thumbnails and to choose between the home page
 * and a web page. The rest of the class sequences interstitial, reward and popup ads through
 * shared flags (isExitApp, isClickHongBao, isLoadCp) whose values decide what each ad callback
 * does next.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.csjinit.GMAutoLoadCPAdUtils
import com.galnetec.tqliulanqi.csjinit.GMCPAdNoLimitUtils
import com.galnetec.tqliulanqi.csjinit.GMRVAdUtils
import com.galnetec.tqliulanqi.databinding.ActivityBrowserBinding
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.event.FunctionCpEvent
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.pup.ExitDialogPopup
import com.galnetec.tqliulanqi.pup.MembershipBenefitsPopup
import com.galnetec.tqliulanqi.ui.dialog.CleanDialog
import com.galnetec.tqliulanqi.ui.dialog.FontDialog
import com.galnetec.tqliulanqi.ui.dialog.ImgDialog
import com.galnetec.tqliulanqi.ui.dialog.MoreDialog
import com.galnetec.tqliulanqi.ui.dialog.PrivacyDialog
import com.galnetec.tqliulanqi.ui.dialog.UADialog
import com.galnetec.tqliulanqi.ui.fragment.QUHomeFragment
import com.galnetec.tqliulanqi.ui.fragment.QUSearchFragment
import com.galnetec.tqliulanqi.ui.fragment.QUSwitchFragment
import com.galnetec.tqliulanqi.ui.viewmodel.TabViewModel
import com.galnetec.tqliulanqi.ui.viewmodel.WebTabManager
import com.galnetec.tqliulanqi.utils.SetListAppHttpUtil
import com.galnetec.tqliulanqi.utils.SharedPreferencesDelegate
import com.galnetec.tqliulanqi.utils.UserInfoModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.PopTip
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QUBrowserActivity: BaseActivity() {
    private val TAG= "BrowserActivity"

    /**
     * Red-packet popup from showHongBaoDialog; kept so a second call is ignored while it is
     * showing, and so initJLAdVideo can dismiss it once the reward ad is about to play.
     */
    var customPopupView: BasePopupView?=null
    /**
     * Exit popup from showExitDialog, kept only to stop a second copy opening while one is
     * showing.
     */
    var exitPopupView: BasePopupView? = null
    lateinit var binding: ActivityBrowserBinding

    /**
     * Read and written through SharedPreferencesDelegate under the key isPrivacyShow, with default
     * true; the privacy dialog at the end of initView keys off it.
     */
    var isPrivacyShow by SharedPreferencesDelegate({ this }, true, "isPrivacyShow")
    companion object {

        // Starts this activity with a plain Intent and no extra flags or extras.
        fun forward(context: Context) {
            val intent = Intent(context, QUBrowserActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Set only by the exit popup's cancel action; showExitCpAdData moves the task to the back when
     * it is true, then clears it so the move happens once.
     */
    var isExitApp = false
    /**
     * Gates the red-packet popup's ok action so that one press starts at most one reward-ad
     * attempt; showHongBaoDialog and the reward ad's closed or failure callbacks set it back to
     * true.
     */
    var isClickHongBao = false
    /**
     * Makes the type-1 FunctionCpEvent interstitial show at most once; nothing in this class sets
     * it back to false.
     */
    var isLoadCp = false

    /**
     * Single fragment instance reused for every showHome call; its back/forward callbacks are
     * wired once in initView.
     */
    var homeFragment = QUHomeFragment()

    /**
     * Lazily opened DAOs, first touched only when the clean dialog runs its deletes on the IO
     * dispatcher.
     */
    val urlDao by lazy { RoomHelper.impl.urlDao() }
    val searchDao by lazy { RoomHelper.impl.searchDao() }
    val viewmodel: TabViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_browser

    @SuppressLint("SetTextI18n")
    override fun initView(root: View, savedInstanceState: Bundle?) {
        binding = ActivityBrowserBinding.bind(root)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        addOnBackPressedHandler(backPressedHandler)
        // The emitted WebView is ignored; each change of the current tab just re-reads the cache
        // size, so the counter shows the number of open tabs, e.g. 3 after two tabs are added to
        // the first.
        viewmodel.webViewLiveData.observe(this) {
            binding.textTabCount.text = WebTabManager.instance.cacheWebTab.size.toString()
        }

        // The id label is shown only when getRiseId returns a non-empty value and is hidden
        // otherwise.
        if (TextUtils.isEmpty(UserInfoModel.getRiseId())){
            binding.tvDjId.visibility =View.GONE
        }else{
            binding.tvDjId.visibility =View.VISIBLE
            binding.tvDjId.text = UserInfoModel.getRiseId()
        }




        // Back and forward act on the web page inside homeFragment; whether each button is enabled
        // is pushed from the fragment through the two callbacks below.
        binding.btnBack.thrillClickListener {
            homeFragment.goBack()
        }
        binding.btnForward.thrillClickListener {
            homeFragment.goForward()
        }
        homeFragment.canGoBackCallback = {
            binding.btnBack.isEnabled = it
        }
        homeFragment.canGoForwardCallback = {
            binding.btnForward.isEnabled = it
        }
        binding.btnHome.thrillClickListener {
            homeFragment.showHome()
        }
        binding.btnTabs.thrillClickListener {
            showSwitch()
        }


        binding.btnMenu.thrillClickListener {
            // While the home page is shown in the visible tab container, the menu's collect and
            // refresh items are shown as selected, without actions.
            val isMain = homeFragment.isShowHome() && binding.tabContainer.isVisible
            // The callback receives an integer item code; codes not listed in the when, such as 1
            // or 2, do nothing here.
            MoreDialog(isMain).apply {
                callback = {
                    when (it) {
                        3 -> {
                            homeFragment.collect()

                        }
                        4 -> {
                            homeFragment.refresh()
                        }
                        5 -> {
                            QUSettingActivity.forward(this@QUBrowserActivity)
                        }
                        6 -> {
                            // Finishes this activity first, then calls exitApp for the rest of the
                            // app.
                            ActivityUtils.finishActivity(this@QUBrowserActivity)
                            AppUtils.exitApp()
                        }
                        7 -> {
                            // Switching happens only after ImgDialog's callback when noImgMode is
                            // false; when it is true or null the mode changes at once without a
                            // dialog.
                            if (viewModel.noImgMode.value == false) {
                                ImgDialog().apply {
                                    callback = {
                                        viewModel.changeImgMode()
                                    }
                                }.show(requireActivity())
                            } else {
                                viewModel.changeImgMode()
                            }

                        }
                        8 -> {
                            viewModel.changePrivacyMode()
                        }
                        9 -> {
                            viewModel.changeLockMode()
                        }

                        10 -> {
                            // CleanDialog reports two flags, so history and search records can be
                            // cleared independently or together.
                            CleanDialog().apply {
                                callback = { cleanHistory, cleanSearch ->
                                    this@QUBrowserActivity.scopeLife {
                                        withIO {
                                            if (cleanHistory) {
                                                // The history rows are queried and then passed back
                                                // to deleteHistory, so only rows returned by this
                                                // query are removed.
                                                val history = urlDao.queryHistory("")
                                                urlDao.deleteHistory(history)
                                            }
                                            if (cleanSearch) {
                                                searchDao.deleteAllHistory()
                                            }
                                        }
                                        // Runs after withIO returns, so the tip appears only once
                                        // both deletes have finished.
                                        PopTip.show("已清除")
                                    }
                                }
                            }.show(requireActivity())
                        }
                        11 -> {
                            UADialog().apply {
                                callback = {
                                    PopTip.show("UA已切换到【$it】")
                                }
                            }.show(requireActivity())
                        }
                        12 -> {
                            FontDialog().show(requireActivity())
                        }
                        13-> {
                            showSwitch()
                        }
                    }
                }
            }.show(this)
        }


        // true swaps the home container for the search fragment and false swaps back; both cases
        // then post FunctionCpEvent(1), which this activity's own onMessageCp receives and answers
        // with a one-time interstitial.
        LiveEventBus.get("goSearch",Boolean::class.java).observe(this){
            if (it){
                hideHome()
                showSearch()
            }else{
                hideSearch()
                showHome()
            }
            //首页搜索刷新广告
            EventBus.getDefault().post(FunctionCpEvent(1))
        }

        // Only a non-empty value has any effect; the string itself is not used here, only the
        // switch from search back to the tab container.
        LiveEventBus.get("goHtml",String::class.java).observe(this){
            if (it!=null && it.isNotEmpty()){
                showHome()
                hideSearch()
            }
        }


        // The tab is created before the privacy dialog is decided, so the page is already set up
        // behind the dialog.
        initWebTab()
        // The privacy notice shows while the flag is set; only its confirm clears it.
        if (isPrivacyShow) PrivacyDialog().apply { callback = { isPrivacyShow = false } }.show(this)
    }



    fun initWebTab() {
        // All existing tab WebViews are cleared before one new tab is added, so
        // cacheWebTab.last() is that new tab when it is published to the LiveData.
        WebTabManager.instance.divideAllWebView()            //首次初始化，创建英为第一个网页
        WebTabManager.instance.addNewTab()
        viewmodel.webViewLiveData.value =
            WebTabManager.instance.cacheWebTab.last().webView   //将最新的网页赋值给观察者

        // hideSwitch also hides the search fragment because both share the full-screen container.
        // The snapshot taken next is skipped while the container has no size yet, as happens
        // during initView before layout.
        hideSwitch()
        showHome()
        homeFragment.showHome()
        catchWebView()
    }

    fun showHome() {
        // The fragment is attached once; commitNowAllowingStateLoss runs the transaction
        // synchronously, so its views exist before showHome/showHtml are called below and it can
        // still commit after state has been saved.
        if (!homeFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tab_container, homeFragment)
                .commitNowAllowingStateLoss()
        }
        binding.tabContainer.isVisible = true
        // The bean for the current WebView decides the view: the home page when the tab is marked
        // isMain, the web page otherwise. Nothing changes when there is no current WebView or no
        // matching bean.
        viewmodel.webViewLiveData.value?.let {
            WebTabManager.instance.findBeanByWebView(it)?.let { bean ->
                if (bean.isMain) {
                    homeFragment.showHome()
                } else {
                    homeFragment.showHtml()
                }
            }
        }
        val channelName = "BAIDU".uppercase()
        if (!UserInfoModel.getIsCheckFlag() && channelName == "OPPO") {
            SetListAppHttpUtil.setList(this)
        }
    }

    fun hideHome() {
        binding.tabContainer.isVisible = false
    }

    fun showSearch() {
        // A new QUSearchFragment replaces whatever is in the full container each time, so search
        // screen state is not kept between openings.
        supportFragmentManager.beginTransaction()
            .replace(R.id.full_fragment_container, QUSearchFragment())
            .commitNowAllowingStateLoss()
        binding.fullFragmentContainer.isVisible = true
        val channelName = "BAIDU".uppercase()
        if (!UserInfoModel.getIsCheckFlag() && channelName == "OPPO") {
            SetListAppHttpUtil.setList(this)
        }
    }

    fun hideSearch() {
        binding.fullFragmentContainer.isVisible = false
    }

    fun showSwitch() {
        // The current tab is snapshotted before the switcher covers it, so the switcher can show
        // that tab's latest picture.
        catchWebView()
        supportFragmentManager.beginTransaction()
            .replace(R.id.full_fragment_container, QUSwitchFragment())
            .commitNowAllowingStateLoss()
        binding.fullFragmentContainer.isVisible = true
    }

    fun hideSwitch() {
        binding.fullFragmentContainer.isVisible = false
    }

    /**
     * Draws the tab container into a bitmap and stores it as the current tab bean's picture.
     */
    fun catchWebView() {
        binding.tabContainer.let { container ->
            val height = container.height
            val width = container.width //获取WebView显示内容的宽度

            // A zero width or height, as before first layout, would make createBitmap throw, so no
            // snapshot is taken then.
            if (width > 0 && height > 0) {
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920 container gives 1080 * 1920 *
                // 4 = 8,294,400 bytes per snapshot.
                val bmp = Bitmap.createBitmap(
                    container.width,
                    container.height,
                    Bitmap.Config.ARGB_8888
                ) //生成WebView截图图片

                val canvas = Canvas(bmp)
                container.draw(canvas)

                val currentWebView = viewmodel.webViewLiveData.value
                // The bean is matched on its WebView; when no tab matches, the bitmap is simply
                // dropped.
                WebTabManager.instance.cacheWebTab.find { bean ->
                    bean.webView == currentWebView
                }?.picture =
                    BitmapDrawable(container.context.resources, bmp).current
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The splash flag is consumed only when an ad path is taken. With the check flag set and
        // is_show_ad false it stays true and is re-checked on each later resume.
        if (AppConst.splashInfoShowMainCP){
            if (!UserInfoModel.getIsCheckFlag() ||
                AppConst.is_show_ad
            ){
                AppConst.splashInfoShowMainCP = false
                showTimeAdCp()
            }
        }
    }

    /**
     * From onResume, two cases reach this method: with the check flag off and is_show_ad off, the
     * no-limit interstitial is used; with is_show_ad on, showFirstAutoCp runs instead.
     */
    fun showTimeAdCp(){
        Log.e(TAG,"showTimeAdCp:"+GMCPAdNoLimitUtils.isReady())
        if (!UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            // The listener is registered before loading, so when the ad is not ready yet, the
            // preload's onSuccess shows it as soon as it arrives.
            GMCPAdNoLimitUtils.init(this,object : GMCPAdNoLimitUtils.GirdMenuStateListener{
                override fun onShowError() {
                    Log.e(TAG, "showTimeAdCp GMCPTwoAdUtils onShowError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "showTimeAdCp GMCPTwoAdUtils showVideoClosed")
                }

                override fun onError() {
                    Log.e(TAG, "showTimeAdCp GMCPTwoAdUtils onError")
                }

                override fun onSuccess() {
                    Log.e(TAG, "showTimeAdCp GMCPTwoAdUtils onSuccess")
                    GMCPAdNoLimitUtils.showInterFullAd(this@QUBrowserActivity)
                }
            })
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.initPreloading()
            }else{
                GMCPAdNoLimitUtils.showInterFullAd(this)
            }
        } else {
            if (AppConst.is_show_ad) {
                showFirstAutoCp()
            }
        }
    }


    /**
     * Shows the auto-load interstitial; closing it or failing to show it leads to the red-packet
     * popup the first time and to another interstitial via initAutoCp after that.
     */
    fun showFirstAutoCp(){
        if (AppConst.is_show_ad) {
            Log.e(TAG,"当前插屏广告是否有加载完成的："+ Gson().toJson(AppConst.AutoCpUtilBean))
            Log.e(TAG,"initAutoCp:"+GMAutoLoadCPAdUtils.isReady())
            GMAutoLoadCPAdUtils.init(this, object :GMAutoLoadCPAdUtils.GirdMenuStateListener{
                override fun onSuccess() {

                }

                override fun onError() {
                    Log.e(TAG,"MainActivity showFirstAutoCp  onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG,"MainActivity showFirstAutoCp  showVideoClosed")
                    // getIsShowHongbaoDialog becomes true only after a reward video closes in
                    // initJLAdVideo, so until then every closed or failed interstitial offers the
                    // popup again.
                    if (!UserInfoModel.getIsShowHongbaoDialog()){
                        showHongBaoDialog("")
                    }else{
                        initAutoCp()
                    }
                }

                override fun onShowError() {
                    Log.e(TAG,"MainActivity showFirstAutoCp  onShowError")
                    if (!UserInfoModel.getIsShowHongbaoDialog()){
                        showHongBaoDialog("")
                    }else{
                        initAutoCp()
                    }
                }

            })
            GMAutoLoadCPAdUtils.showInterFullAd(this)
        }
    }



    /**
     * Does nothing while ads are off or AppConst.isStopped is set; otherwise it shows the
     * auto-load interstitial with a listener that only logs.
     */
    fun initAutoCp() {
        if (!AppConst.is_show_ad || AppConst.isStopped){
            return
        }
        Log.e(TAG, "initAutoCp GMAutoLoadCPAdUtils.isReady():" + GMAutoLoadCPAdUtils.isReady())

        GMAutoLoadCPAdUtils.init(this, object : GMAutoLoadCPAdUtils.GirdMenuStateListener {
            override fun onSuccess() {

            }

            override fun onError() {
                Log.e(TAG, "MainActivity initAutoCp  onError")
            }

            override fun showVideoClosed() {
                Log.e(TAG, "MainActivity initAutoCp  showVideoClosed")
            }

            override fun onShowError() {
                Log.e(TAG, "MainActivity initAutoCp  onShowError")
            }

        })

        GMAutoLoadCPAdUtils.showInterFullAd(this)
    }

    /**
     * 弹出首页弹框广告
     */
    fun showHongBaoDialog(hintText: String) {
        // Returns while the previous popup is still showing, so repeated ad callbacks cannot stack
        // popups.
        if (customPopupView != null && customPopupView!!.isShow) {
            return
        }
        isClickHongBao = true
        val markDialog = MembershipBenefitsPopup(this, hintText)
        // Declining goes straight to an interstitial; accepting starts the reward-ad flow once per
        // arming of isClickHongBao.
        markDialog.listener = object : MembershipBenefitsPopup.OnSaveClickListener {
            override fun cancel() {
                showTabOneCpTwo()
            }

            override fun ok() {
                if(isClickHongBao){
                    isClickHongBao = false
                    initJLAdVideo()
                }
            }
        }
        // autoDismiss(false) keeps the popup open after a button press; it is closed by the back
        // key or by initJLAdVideo once the reward ad is loaded or shown.
        customPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false) //禁止自动消失
            .dismissOnBackPressed(true) //按返回键可以取消box
            .dismissOnTouchOutside(false) //点击外部不可以取消box
            .asCustom(markDialog)
            .show()
    }


    /**
     * Runs only when both is_show_ad and is_motivationVideo are on. Otherwise nothing happens and
     * isClickHongBao stays false, so further ok presses on the same popup are ignored.
     */
    fun initJLAdVideo() {
        if (AppConst.is_show_ad && AppConst.is_motivationVideo) {
            Log.e(
                TAG,
                "GMRVAdUtils.isReady().isReady()---:" + GMRVAdUtils.isReady()
            )
            // When the ad is not ready, the listener is registered and a preload is started;
            // onLoadSuccess then dismisses the popup and shows the ad, while onLoadError re-arms
            // the ok button.
            if (!GMRVAdUtils.isReady()) {
                ToastUtils.show("加载中,请稍后...")
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun showVideoClosed() {
                        // The first closed reward video records that the red-packet flow is done
                        // and follows with an interstitial; later ones only re-arm the button.
                        isClickHongBao = true
                        if(!UserInfoModel.getIsShowHongbaoDialog()){
                            UserInfoModel.setIsShowHongbaoDialog(true)
                            showTabOneCpTwo()
                        }
                    }

                    override fun onShowError() {
                        isClickHongBao = true
                    }

                    override fun onLoadError() {
                        ToastUtils.show("加载失败")
                        Log.e(TAG, "initJLAdVideo function onLoadError")
                        isClickHongBao = true
                    }

                    override fun onLoadSuccess() {
                        Log.e(TAG, "initJLAdVideo function onLoadSuccess")
                        if (customPopupView!=null){
                            customPopupView!!.dismiss()
                        }
                        GMRVAdUtils.showRewardAd(this@QUBrowserActivity)
                    }

                    override fun onEarnRewards() {

                    }
                }, this)
                GMRVAdUtils.initPreloading()
            } else {
                // When the ad is already cached, the listener is set first so the show's callbacks
                // reach it, then the ad is shown and the popup dismissed at once.
                GMRVAdUtils.init(object : GMRVAdUtils.GirdMenuStateListener {
                    override fun showVideoClosed() {
                        isClickHongBao = true
                        if(!UserInfoModel.getIsShowHongbaoDialog()){
                            UserInfoModel.setIsShowHongbaoDialog(true)
                            showTabOneCpTwo()
                        }
                    }

                    override fun onShowError() {
                        isClickHongBao = true
                    }

                    override fun onEarnRewards() {

                    }

                    override fun onLoadError() {

                    }

                    override fun onLoadSuccess() {

                    }
                }, this)
                GMRVAdUtils.showRewardAd(this)
                if (customPopupView!=null){
                    customPopupView!!.dismiss()
                }
            }
        }
    }

    /**
     * Replaces GMAutoLoadCPAdUtils.mListener with a log-only listener before showing, so callbacks
     * no longer reach any listener set earlier, such as the one from showFirstAutoCp.
     */
    fun showTabOneCpTwo() {
        //后台开关
        if (AppConst.is_show_ad) {
            Log.e(TAG,"当前GMAutoLoadCPAdUtils.isReady():"+ GMAutoLoadCPAdUtils.isReady())
            GMAutoLoadCPAdUtils.mListener = object : GMAutoLoadCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "firstInfoCp GMAutoLoadCPAdUtils onSuccess")
                }

                override fun onError() {
                    Log.e(TAG, "firstInfoCp GMAutoLoadCPAdUtils onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "firstInfoCp GMAutoLoadCPAdUtils showVideoClosed")
                }

                override fun onShowError() {
                    Log.e(TAG, "firstInfoCp GMAutoLoadCPAdUtils onShowError")
                }
            }
            GMAutoLoadCPAdUtils.showInterFullAd(this)
        }
    }




    /**
     * Returns false only when the home page is visible in the tab container with nothing covering
     * it. In every other case it closes search, shows the tab container, steps the web page back
     * when not on home, and returns true.
     */
    val backPressedHandler = View.OnLongClickListener {
        if (binding.tabContainer.isVisible &&
            binding.fullFragmentContainer.isGone &&
            homeFragment.isShowHome()
        ) {
            false
        } else {
            hideSearch()
            showHome()
            if (!homeFragment.isShowHome()) {
                homeFragment.goBack()
            }
            true
        }
    }




    /**
     * 插屏拦截和返回键，监听是否需要插屏
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With ads on, a back key down is consumed here and opens the exit popup; with ads off,
        // the key goes to the default handling.
        return if (AppConst.is_show_ad && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showExitDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun showExitDialog(){
        if (exitPopupView!=null&&exitPopupView!!.isShow){
            return
        }
        // Both flags are reset so an earlier cancel cannot make this popup's ad move the task to
        // the back.
        isExitApp = false
        isHongBaoShow = false
        val exitDialog = ExitDialogPopup(this)
        // Only cancel sets isExitApp, so only that choice sends the app to the background once the
        // interstitial closes, fails, or was never ready; ok and closeDialog just show the ad.
        exitDialog.listener = object :ExitDialogPopup.OnExitClickListener{
            override fun ok() {
                showExitCpAdData()
            }

            override fun cancel() {
                isExitApp = true
                showExitCpAdData()
            }

            override fun closeDialog() {
                isExitApp = false
                showExitCpAdData()
            }

        }
        // The popup ignores back presses and outside touches, so it closes only through its own
        // actions.
        exitPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false) //禁止自动消失
            .dismissOnBackPressed(false) //按返回键不可以取消box
            .dismissOnTouchOutside(false) //点击外部不可以取消box
            .asCustom(exitDialog)
            .show()
    }

    /**
     * The task is moved to the back in three places: when the ad closes, when it fails to show, or
     * at once when no ad is ready. In each place the flag is cleared first so the move happens
     * once.
     */
    fun showExitCpAdData(){
        if (GMAutoLoadCPAdUtils.isReady()) {
            GMAutoLoadCPAdUtils.mListener = object : GMAutoLoadCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    Log.e(TAG, "showExitCpAdData GMAutoLoadCPAdTwoUtils onSuccess")
                }

                override fun onError() {
                    Log.e(TAG, "showExitCpAdData GMAutoLoadCPAdTwoUtils onError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "showExitCpAdData GMAutoLoadCPAdTwoUtils showVideoClosed")
                    if (isExitApp) {
                        isExitApp = false
                        // moveTaskToBack(true) sends the whole task to the background without
                        // finishing this activity.
                        moveTaskToBack(true)
                    }
                }

                override fun onShowError() {
                    Log.e(TAG, "showExitCpAdData GMAutoLoadCPAdTwoUtils onShowError")
                    if (isExitApp) {
                        isExitApp = false
                        moveTaskToBack(true)
                    }
                }
            }
            GMAutoLoadCPAdUtils.showInterFullAd(this@QUBrowserActivity)
        }else{
            if (isExitApp) {
                isExitApp = false
                moveTaskToBack(true)
            }
        }
    }
    var isHongBaoShow = false

    /**
     * Delivered on the main thread because the handler shows ads and touches UI. It receives
     * events only between registration in initView and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageCp(cpEvent: FunctionCpEvent) {
        if (!AppConst.is_show_ad) return
        Log.e(
            TAG,
            "onMessageCp：" + cpEvent.type+",isLoadCp:"+ isLoadCp
        )
        //type判断需要加载的广告
        when (cpEvent.type) {
            1 -> {
                // The first type-1 event, such as the post from the goSearch observer, shows the
                // interstitial; later ones only log.
                if (!isLoadCp) {
                    isLoadCp = true
                    if (AppConst.is_show_ad) {
                        Log.e(TAG,"当前GMAutoLoadCPAdUtils.isReady():" +GMAutoLoadCPAdUtils.isReady())
                        GMAutoLoadCPAdUtils.mListener = object :GMAutoLoadCPAdUtils.GirdMenuStateListener{
                            override fun onSuccess() {
                                Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils onSuccess")
                            }

                            override fun onError() {
                                Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils onError")
                            }

                            override fun showVideoClosed() {
                                Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils showVideoClosed")
                            }

                            override fun onShowError() {
                                Log.e(TAG,"firstInfoCp GMAutoLoadCPAdUtils onShowError")
                            }
                        }
                        GMAutoLoadCPAdUtils.showInterFullAd(this)
                    }
                } else {
                    Log.e(TAG, "cp function no load ad")
                }
            }
            else -> {}
        }
    }

    /**
     * Pairs with the registration in initView so EventBus keeps no reference to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
