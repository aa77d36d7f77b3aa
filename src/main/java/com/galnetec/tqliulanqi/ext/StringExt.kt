package com.galnetec.tqliulanqi.ext

import android.util.Patterns

/**
 * True for a web address, with or without its scheme ("www.baidu.com", "https://m.baidu.com/s").
 */
fun String.isUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()
