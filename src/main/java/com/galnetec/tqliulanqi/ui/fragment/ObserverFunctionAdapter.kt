package com.galnetec.tqliulanqi.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; two wrappers are equal when they delegate to the same function.
 */
private fun Observer(function: (Any?) -> Unit): Observer<Any?> =
    object : Observer<Any?>, FunctionAdapter {
        override fun onChanged(
            value: Any?
        ) = function(value)

        override fun getFunctionDelegate(
        ): Function<*> = function

        // Equality follows the wrapped function, so removing an observer with an equal wrapper
        // matches the added one.
        override fun equals(
            other: Any?
        ): Boolean = other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate

        // Hash follows the delegate to stay consistent with equals.
        override fun hashCode(
        ): Int = functionDelegate.hashCode()
    }
