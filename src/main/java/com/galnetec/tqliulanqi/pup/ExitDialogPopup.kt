/*
 * Shows a centered exit dialog with three buttons and loads a feed ad into the dialog each time it
 * appears. onCreate finds the views, keeps the ad container and wires each button to dismiss the
 * popup and then call its own listener callback. onShow then calls loadSimpleAd, which does
 * nothing unless AppConst.is_show_ad is true.
 */
package com.galnetec.tqliulanqi.pup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.csjinit.GMFeedSimpleAdTwoUtils
import com.galnetec.tqliulanqi.ui.activity.QUBrowserActivity
import com.lxj.xpopup.core.CenterPopupView

class ExitDialogPopup(context: Context) : CenterPopupView(context) {
    /**
     * Set in onCreate. While it is null, the ad success callback skips showing the ad.
     */
    var feed_container_exit_dialog: FrameLayout? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit_dialog
    }

    interface OnExitClickListener {
        fun closeDialog()
        fun cancel()
        fun ok()
    }

    var listener: OnExitClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val closeButton = findViewById<ImageView>(R.id.exit_tv_cancel)
        val exitButton = findViewById<TextView>(R.id.exit_tv_cancel1)
        val continueButton = findViewById<TextView>(R.id.exit_tv_check)
        feed_container_exit_dialog = findViewById<FrameLayout>(R.id.feed_container_exit_dialog)
        // Each button dismisses first and only then notifies the listener. With no listener set, a
        // click still closes the dialog.
        closeButton.setOnClickListener {
            dismiss()
            listener?.closeDialog()
        }
        exitButton.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        continueButton.setOnClickListener {
            dismiss()
            listener?.ok()
        }
    }

    override fun onShow() {
        super.onShow()
        loadSimpleAd()
    }

    fun loadSimpleAd() {
        if (AppConst.is_show_ad) {
            val mContext = context
            // The callback is handed to init before initPreloading is called.
            GMFeedSimpleAdTwoUtils.init(mContext, object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    feed_container_exit_dialog?.let { container ->
                        container.visibility = View.VISIBLE
                        // 传递当前容器并调用广告展示
                        GMFeedSimpleAdTwoUtils.showAd(container, mContext as QUBrowserActivity)
                    }
                }

                // A failed load is ignored, so the container keeps whatever visibility the layout
                // gave it.
                override fun onError() {
                }
            })
            GMFeedSimpleAdTwoUtils.initPreloading()
        }

    }

    override fun onDismiss() {
        super.onDismiss()

    }
}
