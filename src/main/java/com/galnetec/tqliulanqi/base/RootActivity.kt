package com.galnetec.tqliulanqi.base

import android.content.Intent
import android.util.Pair
import android.view.View
import android.webkit.ValueCallback
import androidx.appcompat.app.AppCompatActivity

open class RootActivity : AppCompatActivity() {

    /**
     * Handlers are never removed, so each one is asked on every later back press.
     */
    private val backPressedHandlers = mutableListOf<View.OnLongClickListener>()
    private val resultCallbacks = mutableMapOf<Int, ValueCallback<Pair<Int, Intent>>>()

    /**
     * The handler returns true when it has used up the back press. The handler added last is
     * asked first; when none uses it, normal back handling goes on.
     */
    fun addOnBackPressedHandler(handler: View.OnLongClickListener) {
        backPressedHandlers.add(handler)
    }

    override fun onBackPressed() {
        // none stops at the first handler that returns true, so handlers added earlier are not
        // asked.
        if (backPressedHandlers.asReversed().none { it.onLongClick(window.decorView) }) {
            super.onBackPressed()
        }
    }

    /**
     * The callback gets the result code and the returned intent (null when none came back).
     */
    fun startActivityForResult(intent: Intent, requestCode: Int, callback: ValueCallback<Pair<Int, Intent>>) {
        // A later request with the same code replaces this callback, which then never runs.
        resultCallbacks[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // remove makes each callback run at most once; results for codes with no callback are
        // dropped.
        resultCallbacks.remove(requestCode)?.onReceiveValue(Pair<Int, Intent>(resultCode, data))
    }
}
