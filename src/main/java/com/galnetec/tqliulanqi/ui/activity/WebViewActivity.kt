/*
 * Shows a single web page. forward packs a title and a url into intent extras. initView reads them
 * back, putting the title on the top bar and loading the url in the layout's WebView with
 * JavaScript on.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.databinding.ActivitySimpleBrowserBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener

/**
 * One web page under a top bar with its title; back closes the screen.
 */
class WebViewActivity : BaseActivity() {
    companion object {
        /**
         * Both forward and initView use these keys, so they must stay the same.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun forward(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySimpleBrowserBinding

    override fun getLayoutId(): Int = R.layout.activity_simple_browser

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivitySimpleBrowserBinding.bind(view)
        // A missing extra becomes an empty string through orEmpty, so setTitle and loadUrl never
        // receive null.
        binding.topBar.setTitle(intent.getStringExtra(EXTRA_TITLE).orEmpty())
        binding.topBar.addLeftBackImageButton().thrillClickListener { finish() }
        // Links and redirects stay in this page instead of leaving for another browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }
}
