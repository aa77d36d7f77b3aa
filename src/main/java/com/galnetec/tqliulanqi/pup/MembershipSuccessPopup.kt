/*
 * Shows a centered membership success popup built from fragment_member_success_dialog. Decline
 * dismisses the popup and then calls cancel. Agree calls ok without dismissing, so closing after
 * agreement is left to the listener.
 */
package com.galnetec.tqliulanqi.pup

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galnetec.tqliulanqi.R
import com.lxj.xpopup.core.CenterPopupView

class MembershipSuccessPopup(context: Context, title: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_member_success_dialog
    }

    interface OnSaveClickListener {
        fun cancel()
        fun ok()
    }

    /**
     * When this is null, decline still closes the popup and agree does nothing.
     */
    var listener: OnSaveClickListener? = null

    var title: String

    init {
        this.title = title;
    }

    override fun onCreate() {
        super.onCreate()
        val tvDisagree = findViewById<TextView>(R.id.tvDisagree)
        val buAgree = findViewById<ConstraintLayout>(R.id.buAgree)

        tvDisagree.setOnClickListener {
            dismiss()
            listener?.cancel()
        }

        // There is no dismiss call here, unlike the decline handler.
        buAgree.setOnClickListener {
            listener?.ok()
        }
    }

    override fun onShow() {
        super.onShow()
    }


    override fun onDismiss() {
        super.onDismiss()
    }

}
