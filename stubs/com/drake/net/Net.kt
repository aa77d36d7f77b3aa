// Stand-in for Net's request functions in com.drake.net (JitPack only, not served here), written from
// the app's calls: `Get<M>(url) { param(...) }.await()` over OkHttp, answered through NetConfig.converter.
package com.drake.net

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class UrlRequest(path: String) {
    /**
     * A relative path throws here, while Net prefixes it with NetConfig.host.
     */
    private val url = path.toHttpUrl().newBuilder()

    fun param(name: String, value: String?) {
        url.addQueryParameter(name, value)
    }

    fun build(): Request = Request.Builder().url(url.build()).build()
}

/** A GET on the IO dispatcher; the answer is converted to M by NetConfig.converter. */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("FunctionName", "UNCHECKED_CAST")
inline fun <reified M> CoroutineScope.Get(path: String, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    async(Dispatchers.IO) {
        val request = UrlRequest(path).apply { block?.invoke(this) }.build()
        NetConfig.okHttpClient.newCall(request).execute().use {
            NetConfig.converter.onConvert<M>(typeOf<M>().javaType, it) as M
        }
    }
