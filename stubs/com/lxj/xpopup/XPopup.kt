// Stand-in for XPopup's com.lxj.xpopup.XPopup (JitPack only, not served here), written from the app's
// calls: a builder that sets how a popup may be dismissed.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        /** This stand-in never opens the soft keyboard by itself, which is what false asks. */
        fun autoOpenSoftInput(autoOpen: Boolean) = this

        /** This stand-in's popups never dismiss by themselves, which is what false asks. */
        fun autoDismiss(autoDismiss: Boolean) = this

        fun dismissOnBackPressed(dismiss: Boolean) = apply { dismissOnBackPressed = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.dismissOnBackPressed = dismissOnBackPressed
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            return popup
        }
    }
}
