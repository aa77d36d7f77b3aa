package com.galnetec.tqliulanqi.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of the simple browser screen, inflated from activity_simple_browser.
 */
class NewWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
