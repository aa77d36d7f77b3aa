package com.galnetec.tqliulanqi.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.webkit.WebSettings
import com.galnetec.tqliulanqi.AppConst

/**
 * Device values for the activation request. The OAID comes from an ad-identifier SDK that is not
 * part of this build, so AppConst.oaid stays empty and activation goes on without it.
 */
object DeviceInfoUtil {

    fun getWebViewUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    /**
     * ANDROID_ID can be null, and the request then carries an empty string.
     */
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * After the first consent: activation from the app.
     */
    fun init(activity: Activity) {
        // Sends whatever AppConst.AndroidId holds at this moment, since this path does not read
        // it.
        GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_APP)
    }

    /**
     * From the splash screen when there is no OAID: activation from the splash.
     */
    fun initSplash(activity: Activity) {
        // Set before the request, because setInstall reads AppConst.AndroidId when it builds the
        // body.
        AppConst.AndroidId = getAndroidId(activity)
        GetHttpDataUtil.setInstall(activity, AppConst.INSTALL_FROM_SPLASH)
    }
}
