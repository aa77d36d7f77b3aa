/*
 * Holds browser state as LiveData. The three boolean modes change only through their toggle
 * methods. fontSize, the current WebView and the page to open are exposed for observers to read or
 * write.
 */
package com.galnetec.tqliulanqi.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnetec.tqliulanqi.widget.CommonWebView

/**
 * The browser's state, shared by its screens.
 */
class TabViewModel : ViewModel() {

    private val _noImgMode = MutableLiveData(false)
    val noImgMode: LiveData<Boolean> = _noImgMode

    private val _privacyMode = MutableLiveData(false)
    val privacyMode: LiveData<Boolean> = _privacyMode

    private val _lockMode = MutableLiveData(false)
    val lockMode: LiveData<Boolean> = _lockMode

    val fontSize = MutableLiveData<Int>()

    /**
     * The current tab's WebView.
     */
    val webViewLiveData = MutableLiveData<CommonWebView>()

    /**
     * A page to open in the current tab.
     */
    val goHtml: LiveData<String> = MutableLiveData()

    fun changeImgMode() {
        // A null value counts as off, so the first toggle yields true, and each later call flips
        // the stored value.
        _noImgMode.value = _noImgMode.value != true
    }

    fun changePrivacyMode() {
        _privacyMode.value = _privacyMode.value != true
    }

    fun changeLockMode() {
        _lockMode.value = _lockMode.value != true
    }
}
