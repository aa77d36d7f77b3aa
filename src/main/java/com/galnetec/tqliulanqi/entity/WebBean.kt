package com.galnetec.tqliulanqi.entity

import android.graphics.drawable.Drawable
import com.galnetec.tqliulanqi.widget.CommonWebView

/**
 * A browser tab: its WebView, title, whether it shows the home page, and its last snapshot.
 */
class WebBean(val webView: CommonWebView) {
    /**
     * A new tab starts as the home page titled "首页", with no snapshot.
     */
    var tabTitle: String = "首页"
    var isMain: Boolean = true
    var picture: Drawable? = null
}
