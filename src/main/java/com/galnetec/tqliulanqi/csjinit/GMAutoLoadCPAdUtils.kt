/*
 * Stand-in for the ad service that GMAutoLoadCPAdUtils wraps: ad services are not rebuilt.
 * It has only the members the app calls and never has an ad: nothing is ever ready and every
 * load reports failure through the listener, so each flow goes on as it does without an ad.
 */
package com.galnetec.tqliulanqi.csjinit

import android.app.Activity

object GMAutoLoadCPAdUtils {

    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
        fun showVideoClosed()
        fun onShowError()
    }

    /**
     * Replaced on every init; init with null clears it, so showInterFullAd then reports to nobody.
     */
    var mListener: GirdMenuStateListener? = null

    /**
     * Always false, because no ad is ever loaded.
     */
    fun isReady(): Boolean = false

    /**
     * Starts a load, which fails.
     */
    fun init(activity: Activity, listener: GirdMenuStateListener?) {
        mListener = listener
        // Called before init returns, so the listener must already be able to handle failure.
        listener?.onError()
    }

    fun showInterFullAd(activity: Activity) {
        mListener?.onShowError()
    }
}
