package com.galnetec.tqliulanqi.base

import android.os.Bundle
import android.view.View

abstract class BaseActivity : RootActivity() {

    abstract fun getLayoutId(): Int

    /**
     * view is the root of the layout from getLayoutId.
     */
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * Runs before initView.
     */
    open fun initStatus() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView then gives the root match-parent size.
        val view = layoutInflater.inflate(getLayoutId(), null)
        setContentView(view)
        // Runs after setContentView, so the content view is in place.
        initStatus()
        initView(view, savedInstanceState)
    }
}
