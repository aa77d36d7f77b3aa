package com.galnetec.tqliulanqi.utils

import android.os.SystemClock

object AntiRepeatClickUtils {

    private const val HTTP_CLICK_INTERVAL = 1000L
    /**
     * Starts one interval back, so the first call after process start always passes.
     */
    private var lastHttpClick = -HTTP_CLICK_INTERVAL

    /**
     * True when the request may go: at least HTTP_CLICK_INTERVAL ms since the last one let through.
     */
    fun isFastHttpClick(): Boolean {
        // elapsedRealtime never goes back, so changing the wall clock neither blocks nor frees
        // requests.
        val now = SystemClock.elapsedRealtime()
        if (now - lastHttpClick < HTTP_CLICK_INTERVAL) return false
        lastHttpClick = now
        return true
    }
}
