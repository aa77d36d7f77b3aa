/*
 * Stand-in for the ad service that GMCPAdNoLimitUtils wraps: ad services are not rebuilt.
 * It has only the members the app calls and never has an ad: nothing is ever ready and every
 * load reports failure through the listener, so each flow goes on as it does without an ad.
 */
package com.galnetec.tqliulanqi.csjinit

import android.app.Activity

object GMCPAdNoLimitUtils {

    interface GirdMenuStateListener {
        fun onShowError()
        fun showVideoClosed()
        fun onError()
        fun onSuccess()
    }

    private var listener: GirdMenuStateListener? = null

    fun isReady(): Boolean = false

    fun init(activity: Activity, listener: GirdMenuStateListener) {
        // Only stores the listener; the failure comes from initPreloading.
        this.listener = listener
    }

    fun initPreloading() {
        // Does nothing until init has stored a listener.
        listener?.onError()
    }

    fun showInterFullAd(activity: Activity) {
        listener?.onShowError()
    }
}
