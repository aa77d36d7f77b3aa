package com.galnetec.tqliulanqi

import android.app.Activity
import android.app.Application
import com.blankj.utilcode.util.Utils
import com.galnetec.tqliulanqi.csjinit.GMAutoLoadCPAdUtils
import com.galnetec.tqliulanqi.db.RoomHelper
import com.galnetec.tqliulanqi.net.GsonConverter
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import com.drake.net.NetConfig
import com.drake.net.setConverter
import com.kongzue.dialogx.DialogX

class APP : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: APP

        /**
         * Starts loading the interstitial that the browser screen shows later.
         */
        fun initCp(activity: Activity) {
            // With a null listener the load's outcome is reported to nobody.
            GMAutoLoadCPAdUtils.init(activity, null)
        }

        /**
         * Set-up of the splash ad SDK and of Umeng after activation. The ad SDK is not part of this
         * build (csjinit holds its stand-ins, which need no set-up) and Umeng has no key
         * (AppConst.UM_ID is empty), so there is nothing to start here.
         */
        fun initSplashAdOrYM() {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the set-up calls below so that they, and everything after, can reach
        // APP.instance.
        instance = this
        RoomHelper.init(this, "browser.db")
        // Net's answers go through the app's converter; backend.url (GetHttpDataUtil) may point
        // the requests at this machine.
        NetConfig.initialize(this) {
            addInterceptor(GetHttpDataUtil.backendUrl)
            setConverter(GsonConverter())
        }
        DialogX.init(this)
        Utils.init(this)
    }
}
