/*
 * Shows a centered popup that asks for a password. Cancel dismisses the popup and then calls
 * cancel. Confirm passes the trimmed text to ok but does not dismiss, so the listener decides when
 * to close.
 */
package com.galnetec.tqliulanqi.pup

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.galnetec.tqliulanqi.R
import com.lxj.xpopup.core.CenterPopupView

class InputPasswordDialogPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }

    interface OnInputPasswordListener {
        fun cancel()
        fun ok(s: String)
    }

    var listener: OnInputPasswordListener? = null

    override fun onCreate() {
        super.onCreate()

        val tv_cancel1 = findViewById<TextView>(R.id.exit_tv_cancel1)
        val tv_check = findViewById<TextView>(R.id.exit_tv_check)
        val et_password = findViewById<EditText>(R.id.input_et_password)
        tv_cancel1.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        tv_check.setOnClickListener {
            // Only leading and trailing whitespace is removed. For example, "  ab c " becomes "ab
            // c", and an empty field gives an empty string.
            val letters = et_password.text.toString().trim()
            listener?.ok(letters)
        }
    }


    override fun onDismiss() {
        super.onDismiss()
    }

}
