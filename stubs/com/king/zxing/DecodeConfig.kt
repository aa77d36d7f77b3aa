// Stand-in for zxing-lite's com.king.zxing.DecodeConfig (not served here), in the property form that
// QrCodeActivity sets it: the decode hints and the frame area that counts.
package com.king.zxing

import android.graphics.Rect
import com.google.zxing.DecodeHintType

class DecodeConfig {
    var hints: Map<DecodeHintType, Any> = emptyMap()
    var isFullAreaScan = true
    var areaRectRatio = 0.8f
    var areaRectVerticalOffset = 0
    var areaRectHorizontalOffset = 0

    /** The area is measured on camera frames, and this build has none, so there is no rect. */
    fun getAnalyzeAreaRect(): Rect? = null
}
