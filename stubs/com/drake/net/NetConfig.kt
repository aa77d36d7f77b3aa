// Stand-in for Net's com.drake.net.NetConfig (JitPack only, not served here), written from the app's
// calls: the application, the OkHttp client requests go through, and the converter of their answers.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application
    var okHttpClient: OkHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter.DEFAULT

    /** Keeps the application and builds the client; the block configures it (e.g. setConverter). */
    fun initialize(context: Context, config: OkHttpClient.Builder.() -> Unit = {}) {
        app = context.applicationContext as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}

/** Sets the converter that every request's answer goes through. */
fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder {
    NetConfig.converter = converter
    return this
}
