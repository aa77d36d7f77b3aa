/*
 * A DialogFragment base class. Subclasses supply the layout, and initView wires its views once the
 * inflated view exists. onStart then sizes and places the dialog's window each time the dialog
 * becomes visible.
 */
package com.galnetec.tqliulanqi.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog showing layoutId, full width at the given gravity.
 */
abstract class BaseDialog : DialogFragment() {

    abstract val layoutId: Int

    open val gravity: Int
        get() = Gravity.CENTER

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog and its window exist. The safe calls skip the
        // sizing when there is no dialog or window.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
    }

    fun show(activity: FragmentActivity) {
        // The class name is the fragment tag, so each subclass is shown under its own tag.
        show(activity.supportFragmentManager, javaClass.name)
    }
}
