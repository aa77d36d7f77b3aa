/*
 * Stand-in for the ad service that GMFeedSimpleAdOneUtils wraps: ad services are not rebuilt.
 * It has only the members the app calls and never has an ad: nothing is ever ready and every
 * load reports failure through the listener, so each flow goes on as it does without an ad.
 */
package com.galnetec.tqliulanqi.csjinit

import android.app.Activity
import android.widget.FrameLayout

object GMFeedSimpleAdOneUtils {

    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
    }

    private var listener: GirdMenuStateListener? = null

    fun init(activity: Activity, listener: GirdMenuStateListener) {
        // Only stores the listener; the failure comes from initPreloading.
        this.listener = listener
    }

    fun initPreloading() {
        listener?.onError()
    }

    /**
     * Adds nothing, so the container keeps its current children.
     */
    fun showAd(container: FrameLayout, activity: Activity) {
    }
}
