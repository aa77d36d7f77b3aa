// Stand-in for the ad/risk SDK's com.yl.adsdk.YlLib, which is not rebuilt here: it collects no risk
// information, so the app records an empty one.
package com.yl.adsdk

import android.content.Context

object YlLib {
    @JvmStatic
    fun getRiskInfo(@Suppress("UNUSED_PARAMETER") context: Context): String = ""
}
