/*
 * Reads this app's installed version name, or an empty string when none is set.
 */
package com.galnetec.tqliulanqi.utils

import android.content.Context

object DeviceUtils {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
