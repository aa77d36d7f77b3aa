// Stand-in for com.stx.xmarqueeview.XMarqueeView (JitPack only, not served here): the app only lays it
// out (no items are set on it), so it is a plain container.
package com.stx.xmarqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
