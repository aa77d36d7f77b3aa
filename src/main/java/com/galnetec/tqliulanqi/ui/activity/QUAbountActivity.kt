/*
 * An about screen that shows the app version and an id, and opens a hidden password dialog after
 * rapid taps on the app icon. Each icon tap raises stat, and the first tap starts a 3-second
 * countdown whose finish resets stat to 0. A sixth tap inside that window resets stat and opens
 * the dialog. A non-empty password typed there is passed to GetHttpDataUtil.setWhiteListHttp, and
 * InputPopupView keeps the shown dialog so a second one is not stacked on top.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.galnetec.tqliulanqi.APP
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.databinding.ActivityAboutUsBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.pup.InputPasswordDialogPopup
import com.galnetec.tqliulanqi.utils.DeviceUtils
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import com.galnetec.tqliulanqi.utils.UserInfoModel
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class QUAbountActivity : BaseActivity() {
    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, QUAbountActivity::class.java))
        }
    }

    /**
     * Assigned in initView from the inflated view; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var binding: ActivityAboutUsBinding

    /**
     * 图标点击计数：第一次点击开始 3s 计时，计时结束清零；
     * 点击超过 5 次弹出密码输入框
     */
    var stat = 0
    /**
     * Holds the last popup returned by show() and stays non-null after dismissal, so isShow()
     * decides whether a new dialog may open.
     */
    var InputPopupView: BasePopupView? = null
    /**
     * Runs 3000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish clears the tap
     * count.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(3 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            stat = 0
            Log.i("countDownTimerstat", stat.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding = ActivityAboutUsBinding.bind(view)
        binding.textVersion.text = DeviceUtils.getVersionName(APP.instance);
        binding.textAppId.text = UserInfoModel.getDjid()
        binding.topBar.setTitle("关于我们")
        val backIb = binding.topBar.addLeftBackImageButton()
        backIb.thrillClickListener {
            finish()
        }
        binding.appIcon.setOnClickListener {

            stat++

            Log.i("countDownTimerstat", stat.toString())

            // Only the first tap of a burst starts the window, so later taps do not extend it.
            if (stat == 1) {
                countDownTimer.start()
            }
            // Example: taps 1 to 6 within 3 s give stat 6, which passes this check, so five taps
            // never open the dialog.
            if (stat > 5) {
                stat = 0
                showInputPasswordDialog()

            }
        }

    }

    fun showInputPasswordDialog() {
        if (InputPopupView != null && InputPopupView!!.isShow()) {
            return
        }

        val popup = InputPasswordDialogPopup(this)
        popup.listener = object : InputPasswordDialogPopup.OnInputPasswordListener {
            override fun ok(password: String) {
                if (!TextUtils.isEmpty(password)) {
                    // ok() runs only after show() has assigned InputPopupView, so this closes the
                    // current dialog before the request is made.
                    if (null != InputPopupView) {
                        InputPopupView?.dismiss()
                    }
                    GetHttpDataUtil.setWhiteListHttp(password)
                } else {
                    ToastUtils.show("请输入密码")
                }

            }

            override fun cancel() {

            }
        }

        // With auto-dismiss, back press and outside touch all disabled, the dialog closes only
        // through its 取消 button or through ok() with a non-empty password.
        InputPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
