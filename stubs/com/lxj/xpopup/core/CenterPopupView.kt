// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (JitPack only, not served here): the
// popup the app subclasses; its dialog shows centred.
package com.lxj.xpopup.core

import android.content.Context

abstract class CenterPopupView(context: Context) : BasePopupView(context)
