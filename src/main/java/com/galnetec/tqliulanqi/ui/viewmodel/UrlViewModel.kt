package com.galnetec.tqliulanqi.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the favorites and history pages.
 */
class UrlViewModel : ViewModel() {

    /**
     * Returned mutable, so any holder of the view model can switch edit mode for both pages.
     */
    private val editor = MutableLiveData(false)

    /**
     * Edit mode of the lists, off at first.
     */
    fun isEditor(): MutableLiveData<Boolean> = editor
}
