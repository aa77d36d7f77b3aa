// Stand-in for BRV (JitPack only, not served here): the call form `rv.setModels(list)` that the app
// imports beside the `rv.models` property (kept in its own file so the two do not clash on the JVM).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}
