/*
 * Runs the launch screen: first-run consent dialogs, the device activation request, then a
 * countdown that loads up to two splash ads and an interstitial before opening QUBrowserActivity.
 * initView picks the path from the stored isAgree flag and Djid. The activation outcome arrives as
 * an ActiveEvent through EventBus and leads into startCountDownTool, whose ticks call initKaiPing
 * and then showKaiPing. Ad callbacks, timers and the countdown share kpLoadIsSuccess,
 * kpLoadIsSuccess2 and isShowAD. The global AppConst.splashIsJumpMain makes goMainActivity
 * navigate at most once however many of them race to call it.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.galnetec.tqliulanqi.APP
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.csjinit.GMCPAdNoLimitUtils
import com.galnetec.tqliulanqi.csjinit.GMSPAdUtils
import com.galnetec.tqliulanqi.csjinit.GMSPTwoAdUtils
import com.galnetec.tqliulanqi.databinding.ActivityLauncherBinding
import com.galnetec.tqliulanqi.event.ActiveEvent
import com.galnetec.tqliulanqi.helper.PushHelper
import com.galnetec.tqliulanqi.utils.AntiRepeatClickUtils
import com.galnetec.tqliulanqi.utils.CountDownTool
import com.galnetec.tqliulanqi.utils.DeviceInfoUtil
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import com.galnetec.tqliulanqi.utils.ICountDown
import com.galnetec.tqliulanqi.utils.SharedPreferencesDelegate
import com.galnetec.tqliulanqi.utils.UserInfoModel
import com.google.gson.Gson
import com.umeng.commonsdk.utils.UMUtils
import com.yl.adsdk.YlLib

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launch screen; initStatus must register it with EventBus before activation results can reach
 * onMessageVideoEvent.
 */
class QULauncherActivity : BaseActivity() {

    private lateinit var binding: ActivityLauncherBinding
    var status = 0
    /**
     * Set by showKaiPing so later countdown ticks stop calling it; reset in initView.
     */
    var kpStart = false
    var TAG = "LauncherActivity"
    /**
     * Posts the countdown's start and navigation to the main screen. Kept apart from adHandler, so
     * clearing ad timers never cancels a pending move to the main screen.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the ad display timers; each ad's onClose clears it so a pending timer for the closed
     * ad cannot fire afterwards.
     */
    var adHandler: Handler = Handler(Looper.getMainLooper())
    var countDownTool: ICountDown? = null
    /**
     * Once set, a later onLoadFinish from ad 1 no longer marks it loaded.
     */
    var isLoadFailOne = false //广告一是否加载失败
    /**
     * Same latch for ad 2.
     */
    var isLoadFailTwo = false //广告二是否加载失败
    /**
     * Read by finishTime together with the ad container's visibility to decide whether the
     * countdown may move on.
     */
    var isShowAD = false
    /**
     * Progress value that each countdown tick raises by 3; 76 plus 3 per tick reaches 100 after
     * eight ticks.
     */
    var progressIndex = 76
    /**
     * Taken from the "position" intent extra, default -1; the value 1 keeps ad 2 from being
     * requested or shown.
     */
    var position = -1

    /**
     * Colours a span of agreement text and opens the matching agreement page in WebViewActivity
     * when tapped.
     */
    class AgreementClickableSpan(private val context: Context, private val spanType: String) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            // Any spanType other than the two constants makes the tap do nothing.
            if (spanType == SPAN_TYPE_USER_SERVICE_AGREEMENT) {
                WebViewActivity.forward(
                    context,
                    context.getString(R.string.user_agreement),
                    "https://app.example/protocol/agreement.html"
                )
            } else if (spanType == SPAN_TYPE_PRIVACY_POLICY_AGREEMENT) {
                WebViewActivity.forward(
                    context,
                    context.getString(R.string.privacy_policy),
                    "https://app.example/protocol/privacy.html"
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies ClickableSpan's link styling (link colour and underline); the next
            // line then replaces only the colour.
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.ex)
        }

        companion object {

            const val SPAN_TYPE_USER_SERVICE_AGREEMENT = "UserServiceAgreement"

            const val SPAN_TYPE_PRIVACY_POLICY_AGREEMENT = "PrivacyPolicyAgreement"
        }
    }

    /**
     * 获取布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }

    /**
     * 初始化加载界面试图
     */
    override fun initView(contentView: View, savedInstanceState: Bundle?) {

        // progressIndex is reset here because countdown ticks mutate it.
        binding = ActivityLauncherBinding.bind(contentView)
        progressIndex = 76
        if (intent != null) {
            position = intent.getIntExtra("position", -1)
            Log.e(TAG, "position=$position")
        }

        // Constructs a WebView and discards it; any exception is printed and ignored so launch
        // continues.
        try {
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            AppConst.GetWebViewUserAgent = DeviceInfoUtil.getWebViewUserAgent(this@QULauncherActivity)
        } catch (e: java.lang.Exception) {
            // Falls back to an empty user agent if reading it fails.
            AppConst.GetWebViewUserAgent = ""
        }

        // This flag is global, so it must be cleared on every launch, or goMainActivity would
        // treat navigation as already done and never leave.
        AppConst.splashIsJumpMain = false

        // Resets the ad load states to pending (0) and the show flags so the countdown logic
        // starts from scratch.
        status = 0
        kpLoadIsSuccess = 0
        kpLoadIsSuccess2 = 0
        kpStart = false
        isShowAD = false

        Log.e(
            TAG,
            "initView ------------------:isAgree:" + isAgree + ",UserInfoModel.getDjid():" + UserInfoModel.getDjid()
        )
        setProgressBar(0)
        // Three paths: no stored consent shows the dialog; consent but no Djid calls the
        // activation request, whose result comes back in onMessageVideoEvent; otherwise the bar
        // animates 0 to 76 over 2000 ms and the countdown starts as the animation ends.
        if (!isAgree) {
            firstShowDialog()
        } else {
            if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                callInstall()
            } else {
                AppConst.is_show_ad = UserInfoModel.getIsShowAd()
                val objectAnimator =
                    ObjectAnimator.ofInt(binding.pbProgress, "progress", 0, progressIndex)
                objectAnimator.duration = 2000
                objectAnimator.start()
                mHandler.postDelayed({ startCountDownTool() }, 2000)
            }
        }
    }

    /**
     * Persisted consent flag stored under "IS_AGREE", default false; written true by getHttpData.
     */
    var isAgree by SharedPreferencesDelegate({ this }, false, "IS_AGREE")


    /**
     * Shows the first consent dialog, full width at the bottom and not dismissible by back or
     * outside touch, so one of its two buttons must be used.
     */
    fun firstShowDialog() {

        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_first_install_permission_splash)
        updateTextColor(dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        val refTitle = dialog.findViewById<TextView>(R.id.ref_title)
        var spannableText = SpannableString("欢迎使用" + getString(R.string.app_name))
        // "欢迎使用" is four characters, so the span from index 4 to the end covers the app name.
        spannableText.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ),
            4,
            spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        refTitle.text = spannableText

        val btnAccept = dialog.findViewById<TextView>(R.id.htl)
        // In this dialog the htl view does not accept; it replaces this dialog with the second
        // one.
        btnAccept.setOnClickListener {
            firstShowDialogTwo(dialog)

        }
        val btnRefuse = dialog.findViewById<View>(R.id.y1u)
        // The y1u view is the one that records consent and starts the device data requests.
        btnRefuse.setOnClickListener {
            dialog.cancel()
            getHttpData()
        }

        // Avoids adding a dialog window to an activity that is already finishing.
        if (!isFinishing) {
            dialog.show()
        }

    }


    /**
     * Second consent dialog, shown after the first is dismissed; same bottom, non-cancellable
     * layout.
     */
    fun firstShowDialogTwo(dialogOne : Dialog) {
        dialogOne.dismiss()
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_first_install_permission_splash_two)
        updateTextColorTwo(dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)

        val btnAccept = dialog.findViewById<TextView>(R.id.htl)
        // Here htl ends the whole process at once, with no further cleanup in this activity.
        btnAccept.setOnClickListener {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        val btnRefuse = dialog.findViewById<View>(R.id.y1u)
        // As in the first dialog, y1u records consent through getHttpData.
        btnRefuse.setOnClickListener {
            dialog.cancel()
            getHttpData()
        }

        if (!isFinishing) {
            dialog.show()
        }

    }

    /**
     * Places the two agreement links in the second dialog's texts by fixed character offsets.
     */
    fun updateTextColorTwo(dialog : Dialog) {

        val rylAgreement = dialog.findViewById<TextView>(R.id.cxv)
        var spannableText = SpannableString(getString(R.string.ra12))
        // The offsets 4–12 and 13–19 only match the current text of R.string.ra12; setSpan throws
        // if an end offset exceeds the string length, so they must be changed together with the
        // resource.
        spannableText.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ),
            4,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ),
            13,
            19,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rylAgreement.text = spannableText

        // A transparent highlight keeps the tapped link from showing a coloured background.
        rylAgreement.highlightColor = Color.TRANSPARENT

        // 这个move至关重要，不设置点击事件无效
        rylAgreement.movementMethod = LinkMovementMethod.getInstance()


        val ryl_privacy = dialog.findViewById<TextView>(R.id.nq7)
        var spannableText2 = SpannableString(getString(R.string.ra11))
        // Offsets 6–14 and 15–21 are tied to R.string.ra11 in the same way.
        spannableText2.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ),
            6,
            14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText2.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ),
            15,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ryl_privacy.text = spannableText2
        ryl_privacy.highlightColor = Color.TRANSPARENT

        // 这个move至关重要，不设置点击事件无效
        ryl_privacy.movementMethod = LinkMovementMethod.getInstance()

    }
    /**
     * Adds the two agreement links to the first dialog's text; offsets 10–18 and 19–25 are tied to
     * R.string.d0.
     */
    fun updateTextColor(dialog: Dialog) {
        val rylAgreement = dialog.findViewById<TextView>(R.id.qbi)
        var spannableText = SpannableString(getString(R.string.d0))
        spannableText.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_USER_SERVICE_AGREEMENT
            ),
            10,
            18,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            AgreementClickableSpan(
                this,
                AgreementClickableSpan.SPAN_TYPE_PRIVACY_POLICY_AGREEMENT
            ),
            19,
            25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rylAgreement.text = spannableText
        rylAgreement.highlightColor = Color.TRANSPARENT

        // 这个move至关重要，不设置点击事件无效
        rylAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 用户激活接口
     */
    fun callInstall() {
        Log.d(TAG, "splash setInstall")
        // Does nothing once a Djid is stored, so repeated retries from onMessageVideoEvent are
        // harmless.
        if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
            // With an OAID already known the install call is made directly; otherwise
            // DeviceInfoUtil.initSplash handles the path without one.
            if (!TextUtils.isEmpty(AppConst.oaid))
                GetHttpDataUtil.setInstall(this, AppConst.INSTALL_FROM_SPLASH)
            else
                DeviceInfoUtil.initSplash(this)
        }
    }

    /**
     * 进行开屏初始化
     */
    fun initKaiPing() {
        // Ads load when the check flag is off or ads are enabled.
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
            // initKai is never reset, so both splash ads are requested at most once per activity
            // instance even though ticks may call this again.
            if (!initKai) {
                kpIsShow = false
                initKai = true
                kpLoadIsSuccess = 0
                kpLoadIsSuccess2 = 0
                Log.d(TAG, "SplashOneActivity 加载开屏: ")
                //广告1
                GMSPAdUtils.init(object : GMSPAdUtils.GmSplashAdListener {
                    override fun onLoadFinish() {
                        Log.d(
                            TAG,
                            "SplashOneActivity 展示开屏 kpLoadIsSuccess2:" + kpLoadIsSuccess2 + ",kpIsShow:" + kpIsShow
                        )

                        // A load that finishes after a reported failure is ignored, so
                        // kpLoadIsSuccess stays 2.
                        if (!isLoadFailOne) {

                            isShowAD = true
                            kpLoadIsSuccess = 1
                        }
                    }

                    override fun onLoadFail() {
                        Log.d(TAG, "SplashOneActivity load 报错了 ")
                        isLoadFailOne = true
                        kpLoadIsSuccess = 2
                    }

                    @SuppressLint("NewApi")
                    override fun onClose() {
                        // Closing ad 1 settles its state and clears adHandler, cancelling the 9000
                        // ms ad 1 timer from showKaiPing so it cannot also show ad 2 or navigate.
                        kpLoadIsSuccess = 2
                        isShowAD = true
                        Log.d(TAG, "SplashOneActivity load 开屏结束 kpLoadIsSuccess2： $kpLoadIsSuccess2")
                        if (adHandler != null) {
                            Log.d(TAG, "SplashOneActivity adHandler 销毁动作 ")
                            adHandler.removeCallbacksAndMessages(null)
                        }
                        // If ad 2 is already loaded it takes over the container with a 7000 ms
                        // limit; otherwise the app goes straight to the main screen.
                        if (AppConst.is_show_ad && position != 1 && kpLoadIsSuccess2 == 1) {
                            binding.splashAdContainer.visibility = View.VISIBLE
                            GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                            adHandler.postDelayed({
                                Log.e(TAG, "广告2计时销毁----------------")
                                goMainActivity()
                            }, 7000)
                        } else {
                            goMainActivity()
                        }

                    }

                }, this@QULauncherActivity, true);

                // The interstitial setup starts right after the ad 1 request, before ad 2 is
                // requested.
                showTimeAdCp()
                // Ad 2 is requested only when ads are enabled and position is not 1.
                if (AppConst.is_show_ad && position != 1) {
                    //广告2
                    AppConst.isStopped = false
                    Log.d(TAG, "SplashTwoActivity 加载开屏: ")
                    GMSPTwoAdUtils.init(object : GMSPTwoAdUtils.GmSplashAdListener {
                        override fun onLoadFinish() {
                            Log.d(
                                TAG,
                                "SplashTwoActivity 展示开屏:kpLoadIsSuccess:" + kpLoadIsSuccess + ",kpIsShow:" + kpIsShow
                            )

                            if (!isLoadFailTwo) {
                                isShowAD = true
                                kpLoadIsSuccess2 = 1
                            }
                        }

                        override fun onLoadFail() {
                            Log.d(TAG, "SplashTwoActivity load 报错了 ")
                            kpLoadIsSuccess2 = 2
                            isLoadFailTwo = true
                        }

                        @SuppressLint("NewApi")
                        override fun onClose() {
                            isShowAD = true
                            // Closing ad 2 clears adHandler and navigates; goMainActivity ignores
                            // this if navigation already started.
                            kpLoadIsSuccess2 = 2
                            Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                            if (adHandler != null) {
                                Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                                adHandler.removeCallbacksAndMessages(null)
                            }

                            goMainActivity()
                        }

                    }, this@QULauncherActivity, true)
                } else {
                    // Marking ad 2 as settled (2) when it is not requested lets the countdown show
                    // ad 1 without waiting for it.
                    kpLoadIsSuccess2 = 2
                }
            }
        }
    }

    /**
     * 进行插屏初始化
     */
    fun showTimeAdCp() {
        Log.e(TAG, "showTimeAdCp:" + GMCPAdNoLimitUtils.isReady())
        // With the check flag on or ads enabled, only the enabled-ads case calls APP.initCp;
        // GMCPAdNoLimitUtils is set up only when the flag is off and ads are disabled.
        if (UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
            if (AppConst.is_show_ad) {
                APP.initCp(this)
            }
        } else {
            GMCPAdNoLimitUtils.init(this@QULauncherActivity, object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                override fun onShowError() {
                    Log.e(TAG, "GMCPAdNoLimitUtils onShowError")

                }

                override fun showVideoClosed() {
                    Log.e(TAG, "GMCPAdNoLimitUtils showVideoClosed")
                }

                override fun onError() {
                    Log.e(TAG, "GMCPAdNoLimitUtils onError")
                }

                override fun onSuccess() {
                    Log.e(TAG, "GMCPAdNoLimitUtils onSuccess")

                }
            })

            // Preloading starts only if init left the ad not ready.
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.initPreloading()
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }


    /**
     * 广告展示处理
     */
    @SuppressLint("NewApi")
    fun showKaiPing() {
        // Marks the show step as taken so countdown ticks stop calling this.
        kpStart = true
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        Log.e(
            TAG,
            "showKaiPingAppConst.is_show_ad :" + AppConst.is_show_ad + ",UserInfoModel.getIsCheckFlag():" + UserInfoModel.getIsCheckFlag()
        )
        // Check flag on with ads off skips ads entirely.
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad) {
            goMainActivity()
            return
        } else {
            Log.e(TAG, "当前开屏kpLoadIsSuccess：$kpLoadIsSuccess,kpLoadIsSuccess2:$kpLoadIsSuccess2")
            // Ad 1 loaded: show it, and after 9000 ms with no close (which would have cleared
            // adHandler) either show ad 2 in the same container for up to another 9000 ms or
            // navigate, giving at most about 18 s of ads.
            if (kpLoadIsSuccess == 1) {
                binding.splashAdContainer.visibility = View.VISIBLE
                GMSPAdUtils.showSplash(binding.splashAdContainer)
                Log.e(TAG, "广告1计时开始----------------")
                adHandler.postDelayed({
                    Log.e(TAG, "广告1计时销毁----------------")
                    if (AppConst.is_show_ad && position != 1) {

                        if (kpLoadIsSuccess2 == 1) {
                            GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                            adHandler.postDelayed({
                                Log.e(TAG, "广告2计时销毁----------------")
                                goMainActivity()
                            }, 9000)
                        } else {
                            goMainActivity()
                        }
                    } else {
                        goMainActivity()
                    }
                }, 9000)
            } else if (kpLoadIsSuccess2 == 1) {
                if (position != 1) {
                    binding.splashAdContainer.visibility = View.VISIBLE
                    GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                    Log.e(TAG, "广告2计时开始----------------")
                    adHandler.postDelayed({
                        Log.e(TAG, "广告2计时销毁----------------")
                        goMainActivity()
                    }, 9000)
                }

            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun goMainActivity() {
        Log.e(TAG, "AppConst.splashIsJumpMain:" + AppConst.splashIsJumpMain)
        // The first caller sets the global flag; every later call from ad callbacks, timers or
        // finishTime is ignored.
        if (!AppConst.splashIsJumpMain) {
            AppConst.splashIsJumpMain = true
            // Stops the countdown so no further ticks run once navigation starts.
            if (countDownTool != null) {
                countDownTool!!.stop()
            }
            isShowAD = true
            AppConst.splashInfoShowMainCP = true
            Log.e(TAG, "goMainActivity------------")
            // Navigation and finish run 800 ms later on mHandler, which onDestroy clears.
            mHandler.postDelayed({
                QUBrowserActivity.forward(this@QULauncherActivity)
                finish()
            },
                800
            )
        }
    }

    /**
     * Guard that keeps initKaiPing from requesting ads twice.
     */
    var initKai = false

    var kpIsShow = false

    /**
     * Ad 1 state: 0 pending, 1 loaded and ready to show, 2 failed, closed or otherwise settled.
     */
    var kpLoadIsSuccess = 0
    /**
     * Ad 2 state with the same values; also set to 2 when ad 2 is not requested.
     */
    var kpLoadIsSuccess2 = 0
    fun startCountDownTool() {
        AppConst.is_show_ad = UserInfoModel.getIsShowAd()
        // Shows the rise id label only when a value is stored.
        if (TextUtils.isEmpty(UserInfoModel.getRiseId())) {
            binding.tvDjId.visibility = View.GONE
        } else {
            binding.tvDjId.visibility = View.VISIBLE
            binding.tvDjId.text = UserInfoModel.getRiseId()
        }
        Log.e(
            TAG,
            "UserInfoModel.getIsCheckFlag():" + UserInfoModel.getIsCheckFlag() + ",AppConst.is_show_ad:" + AppConst.is_show_ad
        )
        //倒计时控件
        countDownTool = object : CountDownTool(8) {
            override fun onTick(second: Long) {
                progressIndex += 3

                Log.e(TAG, "当前倒计时：second：$second,progressIndex:$progressIndex")
                // The tick with second 8 starts ad loading, under the same condition initKaiPing
                // checks.
                if (second == 8L && (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad)) {
                    initKaiPing()
                }

                Log.e(TAG, "kpStart:$kpStart,second:$second")
                if (!kpStart && second <= 6) {
                    Log.e(
                        TAG,
                        "UserInfoModel.getIsCheckFlag():" + UserInfoModel.getIsCheckFlag() + ",AppConst.is_show_ad:" + AppConst.is_show_ad + ",kpLoadIsSuccess:" + kpLoadIsSuccess + ",kpLoadIsSuccess2:" + kpLoadIsSuccess2
                    )
                    if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
                        // From second 6 down, showKaiPing runs once both ad states are nonzero;
                        // e.g. ad 1 at 1 and ad 2 at 2 shows ad 1 at once, while a state still at
                        // 0 waits until second 1.
                        if (kpLoadIsSuccess != 0 && kpLoadIsSuccess2 != 0) {
                            showKaiPing()
                        } else if (second == 1L) {
                            showKaiPing()
                        }
                    }
                }
                setProgressBar(progressIndex)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun finishTime() {
                // isShowAD is set once an ad loads or closes, or the next screen is already on its
                // way. While an ad shows in the container, the ad callbacks own the move to the
                // main screen, and the timer ending must not cut the ad short. An ad that loaded
                // after showKaiPing ran is never shown, so then the timer still moves on.
                if (!isShowAD || binding.splashAdContainer.visibility != View.VISIBLE) {
                    goMainActivity()
                    setProgressBar(100)
                }
                // Stops the tool even when an ad is still showing and the ad callbacks will
                // navigate.
                if (countDownTool != null) {
                    countDownTool!!.stop()
                }
            }
        }
        (countDownTool as CountDownTool).start()
    }

    fun setProgressBar(progress: Int) {
        binding.pbProgress.progress = progress
    }

    /**
     * Records consent persistently, marks first run over and gathers device data;
     * DeviceInfoUtil.init runs 1500 ms later.
     */
    fun getHttpData() {
        isAgree = true
        UserInfoModel.setIsFirstTime(false)
        GetHttpDataUtil.getOutNetIP()
        AppConst.riskInfo = YlLib.getRiskInfo(APP.instance)
        AppConst.AndroidId = DeviceInfoUtil.getAndroidId(this)
        // The no-argument Handler uses the calling thread's looper; this is called from click
        // listeners on the main thread. It is not mHandler, so onDestroy does not remove it.
        Handler().postDelayed({ DeviceInfoUtil.init(this) }, 1500)

    }

    /**
     * In the main process the push setup runs on a new thread; in any other process it runs on the
     * calling thread.
     */
    fun initUmeng() {
        if (UMUtils.isMainProgress(this)) {
            //工作线程中初始化
            Thread {
                PushHelper.init(applicationContext)
            }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }

    /**
     * 通过eventbus分步骤进行数据处理
     */
    override fun initStatus() {
        EventBus.getDefault().register(this)
    }

    /**
     * 通过eventbus进行接口返回结构接收
     * @param activeEvent isActive：接口状态 source：数据来源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageVideoEvent(activeEvent: ActiveEvent) {
        Log.e(TAG, "当前接口返回结果：" + Gson().toJson(activeEvent))
        // Handles the activation result: success continues the launch, source 2 shows the retry
        // view, source 1 retries immediately, and any other source is ignored.
        if (activeEvent.isActive) {
            //用户激活接口访问成功
            binding.clRefresh.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE

            Log.e(TAG, "UserInfoModel.getIsShowAd():" + UserInfoModel.getIsShowAd())
            // Ads off with the check flag on goes straight to the main screen after a 500 ms fill
            // animation.
            if (!UserInfoModel.getIsShowAd() && UserInfoModel.getIsCheckFlag()) {
                val objectAnimator =
                    ObjectAnimator.ofInt(binding.pbProgress, "progress", 0, 100)
                objectAnimator.duration = 500
                objectAnimator.start()
                goMainActivity()
            } else {
                // Otherwise ad setup starts, the bar animates from 5 to progressIndex (76 after
                // initView) over 3000 ms, and the countdown starts when it ends.
                APP.initSplashAdOrYM()
                val objectAnimator =
                    ObjectAnimator.ofInt(binding.pbProgress, "progress", 5, progressIndex)
                objectAnimator.duration = 3000
                objectAnimator.start()
                mHandler.postDelayed({ startCountDownTool() }, 3000)
            }

        } else if (activeEvent.source == 2) {
            //用户激活接口访问错误
            binding.clRefresh.visibility = View.VISIBLE
            binding.llProgress.visibility = View.GONE
            // Each error event replaces the listener, so a tap never triggers more than one retry
            // chain.
            binding.tvRefresh.setOnClickListener {
                // The retry runs only when AntiRepeatClickUtils.isFastHttpClick returns true, then
                // after 300 ms swaps the views back and calls callInstall.
                if (AntiRepeatClickUtils.isFastHttpClick()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.llProgress.visibility = View.VISIBLE
                        binding.clRefresh.visibility = View.GONE

                        //自动刷新请求网络
                        callInstall()
                    }, 300)
                }
            }
        } else if (activeEvent.source == 1) {
            callInstall()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initStatus, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        // Leaving the screen (back) ends the countdown and the pending timers, so nothing opens
        // the main screen later.
        countDownTool?.stop()
        mHandler.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
    }


}
