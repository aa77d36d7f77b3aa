/*
 * Sends the package names of the installed apps, with the stored djId, to the backend's
 * deviceInfoExtend call.
 */
package com.galnetec.tqliulanqi.utils

import android.app.Activity
import com.galnetec.tqliulanqi.bean.QUOpenMemberBean
import com.galnetec.tqliulanqi.network.XtmHttp
import com.galnetec.tqliulanqi.network.XtmObserver
import org.json.JSONArray

object SetListAppHttpUtil {

    /**
     * Reports the installed apps' package names with the device information.
     */
    fun setList(activity: Activity) {
        val apps = activity.packageManager.getInstalledPackages(0).map { it.packageName }
        val body = GetHttpDataUtil.jsonBody("djId" to UserInfoModel.getDjid(), "appList" to JSONArray(apps))
        // The empty observer leaves the answer and any error to XtmObserver's own handling.
        XtmHttp.toSubscribe(GetHttpDataUtil.api.deviceInfoExtend(body), object : XtmObserver<QUOpenMemberBean>() {})
    }
}
