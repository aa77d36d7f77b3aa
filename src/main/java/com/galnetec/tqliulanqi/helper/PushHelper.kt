/*
 * Stand-in for the Umeng push set-up: push services are not rebuilt, and Umeng has no key here
 * (AppConst.UM_ID is empty). init, the only member called, registers nothing.
 */
package com.galnetec.tqliulanqi.helper

import android.content.Context

/**
 * Holds no state, so init may be called any number of times.
 */
object PushHelper {

    /**
     * Safe to call off the main thread.
     */
    fun init(context: Context) {
    }
}
