// Stand-in for zxing-lite's com.king.zxing.DecodeFormatManager (not served here): decode hints for
// com.google.zxing.
package com.king.zxing

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType

object DecodeFormatManager {
    @JvmField
    val QR_CODE_HINTS: Map<DecodeHintType, Any> = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))
}
