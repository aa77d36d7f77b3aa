// Stand-in for Net's coroutine helpers in com.drake.net.utils (JitPack only, not served here), written
// from the app's calls: scopes bound to a LifecycleOwner, and dispatcher switches.
package com.drake.net.utils

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs the block in a scope that the owner's destruction cancels. */
fun LifecycleOwner.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(this, dispatcher).apply { launch(block = block) }

/** The scope for network requests: the same, on the main thread. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): AndroidScope = scopeLife(block = block)

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
