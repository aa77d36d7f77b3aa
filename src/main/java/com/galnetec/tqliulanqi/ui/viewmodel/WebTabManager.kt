package com.galnetec.tqliulanqi.ui.viewmodel

import android.view.ViewGroup
import android.webkit.WebView
import com.galnetec.tqliulanqi.APP
import com.galnetec.tqliulanqi.entity.WebBean
import com.galnetec.tqliulanqi.widget.CommonWebView

/**
 * The browser's tabs, one instance for the app.
 */
class WebTabManager private constructor() {

    companion object {
        /**
         * Created with the companion and kept for the whole process, together with every tab's
         * WebView.
         */
        val instance = WebTabManager()
    }

    val cacheWebTab = mutableListOf<WebBean>()

    /**
     * Adds a tab showing the home page at the end.
     */
    fun addNewTab() {
        // Built on the application context, so tabs outlive any activity; APP.onCreate must
        // already have run.
        cacheWebTab.add(WebBean(CommonWebView(APP.instance)))
    }

    /**
     * Compares by reference; a null webView finds no tab.
     */
    fun findBeanByWebView(webView: WebView?): WebBean? = cacheWebTab.firstOrNull { it.webView == webView }

    /**
     * Takes every tab's WebView out of the view it is shown in.
     */
    fun divideAllWebView() {
        cacheWebTab.forEach { (it.webView.parent as? ViewGroup)?.removeView(it.webView) }
    }

    fun removeWebBean(bean: WebBean) {
        cacheWebTab.remove(bean)
        (bean.webView.parent as? ViewGroup)?.removeView(bean.webView)
        bean.webView.destroy()
    }

    fun removeAllWebView() {
        // Iterates over a copy because removeWebBean changes cacheWebTab, which would otherwise
        // throw ConcurrentModificationException.
        cacheWebTab.toList().forEach { removeWebBean(it) }
    }
}
