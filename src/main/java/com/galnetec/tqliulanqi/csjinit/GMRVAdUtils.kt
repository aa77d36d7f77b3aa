/*
 * Stand-in for the ad service that GMRVAdUtils wraps: ad services are not rebuilt.
 * It has only the members the app calls and never has an ad: nothing is ever ready and every
 * load reports failure through the listener, so each flow goes on as it does without an ad.
 */
package com.galnetec.tqliulanqi.csjinit

import android.app.Activity

object GMRVAdUtils {

    interface GirdMenuStateListener {
        fun showVideoClosed()
        fun onShowError()
        fun onLoadError()
        fun onLoadSuccess()
        fun onEarnRewards()
    }

    private var listener: GirdMenuStateListener? = null

    fun isReady(): Boolean = false

    fun init(listener: GirdMenuStateListener, activity: Activity) {
        // Only stores the listener; the failure comes from initPreloading.
        this.listener = listener
    }

    fun initPreloading() {
        // onLoadSuccess and onEarnRewards are never called, so no reward is ever granted.
        listener?.onLoadError()
    }

    fun showRewardAd(activity: Activity) {
        listener?.onShowError()
    }
}
