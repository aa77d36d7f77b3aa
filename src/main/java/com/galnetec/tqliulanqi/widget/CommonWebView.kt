package com.galnetec.tqliulanqi.widget

import android.content.Context
import android.webkit.WebView

/**
 * The WebView of a browser tab; the tabs create it in code and move it between containers.
 */
class CommonWebView(context: Context) : WebView(context)
