// Stand-in for Net's com.drake.net.scope.AndroidScope (JitPack only, not served here), written from the
// app's calls: a coroutine scope cancelled when its owner is destroyed, handing failures to `catch`.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class AndroidScope(owner: LifecycleOwner, dispatcher: CoroutineDispatcher) : CoroutineScope {
    private var onError: (AndroidScope.(Throwable) -> Unit)? = null

    /** A failure reaches `catch` on the main thread (so a `catch` set after the launch still hears it). */
    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob() +
        CoroutineExceptionHandler { _, e ->
            Handler(Looper.getMainLooper()).post { onError?.invoke(this@AndroidScope, e) ?: e.printStackTrace() }
        }

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onError = block
        return this
    }
}
