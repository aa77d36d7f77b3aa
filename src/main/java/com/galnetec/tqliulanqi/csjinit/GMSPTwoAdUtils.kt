/*
 * Stand-in for the ad service that GMSPTwoAdUtils wraps: ad services are not rebuilt.
 * It has only the members the app calls and never has an ad: nothing is ever ready and every
 * load reports failure through the listener, so each flow goes on as it does without an ad.
 */
package com.galnetec.tqliulanqi.csjinit

import android.app.Activity
import android.view.ViewGroup

object GMSPTwoAdUtils {

    interface GmSplashAdListener {
        fun onLoadFinish()
        fun onLoadFail()
        fun onClose()
    }

    fun init(listener: GmSplashAdListener, activity: Activity, flag: Boolean) {
        // Fails before init returns; onLoadFinish and onClose never run.
        listener.onLoadFail()
    }

    /**
     * Adds nothing to the container.
     */
    fun showSplash(container: ViewGroup) {
    }
}
