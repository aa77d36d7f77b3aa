package com.galnetec.tqliulanqi.utils

import android.os.Handler
import android.os.Looper

interface ICountDown {
    fun stop()
}

/**
 * Counts down on the main thread: onTick(seconds), onTick(seconds - 1) ... onTick(1), one a second
 * from start(), then finishTime() a second after the last tick. stop() ends it at any point.
 */
abstract class CountDownTool(private val seconds: Int) : ICountDown {

    private val handler = Handler(Looper.getMainLooper())
    private var left = 0L

    private val tick = object : Runnable {
        override fun run() {
            // With seconds <= 0 the first run calls finishTime() at once, with no tick. Example:
            // seconds = 3 gives ticks 3, 2, 1 at 0 s, 1 s, 2 s and finishes at 3 s.
            if (left > 0) {
                // Posted before onTick, so a stop() from inside onTick cancels the next step.
                handler.postDelayed(this, 1000)
                onTick(left--)
            } else {
                finishTime()
            }
        }
    }

    abstract fun onTick(second: Long)

    abstract fun finishTime()

    fun start() {
        handler.removeCallbacks(tick)
        // Calling start() again restarts from seconds. The removeCallbacks above keeps a single
        // chain of ticks.
        left = seconds.toLong()
        handler.post(tick)
    }

    override fun stop() {
        // stop() never calls finishTime().
        handler.removeCallbacks(tick)
    }
}
