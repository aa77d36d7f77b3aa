package com.galnetec.tqliulanqi.ext

import android.os.SystemClock
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Taps closer together than this (ms) are dropped.
 */
private const val THRILL_INTERVAL = 500L

/**
 * A click listener that drops repeated taps: a tap within THRILL_INTERVAL of the last one it ran
 * for is ignored.
 */
fun View.thrillClickListener(block: (View) -> Unit) {
    // Starts at -THRILL_INTERVAL so the first tap always runs: at now = 100, 100 - (-500) = 600 >=
    // 500.
    var last = -THRILL_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= THRILL_INTERVAL) {
            // Updated only for taps that run, so dropped taps do not extend the wait: taps at 0,
            // 400 and 600 run at 0 and 600.
            last = now
            block(it)
        }
    }
}

/**
 * Binds this view with the binding class's static bind(View).
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> View.getBinding(clazz: Class<T>): T =
    clazz.getMethod("bind", View::class.java).invoke(null, this) as T
