package com.galnetec.tqliulanqi.utils

import android.app.Activity
import android.widget.Toast
import com.galnetec.tqliulanqi.APP
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.bean.QUPhoneLocationBean
import com.galnetec.tqliulanqi.bean.QUStartRet
import com.galnetec.tqliulanqi.bean.QUWhiteListBean
import com.galnetec.tqliulanqi.bean.ResponseBase
import com.galnetec.tqliulanqi.event.ActiveEvent
import com.galnetec.tqliulanqi.network.HttpApi
import com.galnetec.tqliulanqi.network.XtmHttp
import com.galnetec.tqliulanqi.network.XtmObserver
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's requests to its backend (AppConst.BASE_URL). The activation answer goes into
 * UserInfoModel and startRet, and its outcome is posted as an ActiveEvent with source 2.
 */
object GetHttpDataUtil {

    const val SUCCESS = 200

    /**
     * The last activation answer; its appId is kept across restarts, for the hot lists.
     */
    var startRet = QUStartRet().apply { appId = UserInfoModel.getAppId() }

    /**
     * The setting "backend.url" (a system property, e.g. http://127.0.0.1:8080): when set, every
     * request goes to its scheme, host and port instead of the address the app names.
     */
    val backendUrl = Interceptor { chain ->
        val request = chain.request()
        // Read on every request, so it can be set or cleared while the app runs. A malformed value
        // makes toHttpUrl throw IllegalArgumentException.
        val to = System.getProperty("backend.url")?.toHttpUrl()
        chain.proceed(if (to == null) request else request.newBuilder()
            .url(request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
    }

    /**
     * Built on first use, then shared by every request. The interceptor sees each call once.
     */
    val api: HttpApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppConst.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(backendUrl).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HttpApi::class.java)
    }

    /**
     * Duplicate names keep the last value, as mapOf does.
     */
    fun jsonBody(vararg fields: Pair<String, Any?>): RequestBody =
        JSONObject(mapOf(*fields)).toString().toRequestBody("application/json".toMediaType())

    /**
     * Activation. type is AppConst.INSTALL_FROM_APP or INSTALL_FROM_SPLASH.
     */
    fun setInstall(activity: Activity, type: Int) {
        // ip is whatever getOutNetIP last stored. If that call has not answered yet, the earlier
        // value is sent.
        val body = jsonBody(
            "pkgName" to activity.packageName,
            "version" to DeviceUtils.getVersionName(activity),
            "channel" to AppConst.CHANNEL,
            "type" to type,
            "androidId" to AppConst.AndroidId,
            "oaid" to AppConst.oaid,
            "ip" to AppConst.DEVICE_OUT_NET_ID
        )
        XtmHttp.toSubscribe(api.setInstallHttp(body), object : XtmObserver<QUStartRet>() {
            override fun onNext(t: ResponseBase<QUStartRet>) {
                super.onNext(t)
                val ret = t.data
                // Both code and data must hold. A 200 without data leaves the stored answer
                // untouched and is posted as a failure.
                if (t.code == SUCCESS && ret != null) {
                    startRet = ret
                    UserInfoModel.setStartRet(ret)
                    AppConst.is_motivationVideo = ret.isMotivationVideo
                }
                // Posted for every answer, success or not.
                EventBus.getDefault().post(ActiveEvent(t.code == SUCCESS && ret != null, 2))
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A network or parsing error also posts a failed ActiveEvent.
                EventBus.getDefault().post(ActiveEvent(false, 2))
            }
        })
    }

    /**
     * The device's outside address and its place, into AppConst.
     */
    fun getOutNetIP() {
        XtmHttp.toSubscribe(api.getIpLocation(emptyMap()), object : XtmObserver<QUPhoneLocationBean>() {
            override fun onNext(t: ResponseBase<QUPhoneLocationBean>) {
                super.onNext(t)
                // Each field is stored only when present. A missing one keeps the earlier value.
                t.data?.ip?.let { AppConst.DEVICE_OUT_NET_ID = it }
                t.data?.location?.let { AppConst.DEVICE_OUT_NET_LOCATION = it }
            }
        })
    }

    /**
     * Adds this device to the white list with the password; the server's message is shown.
     */
    fun setWhiteListHttp(password: String) {
        // djId is the one stored by the last successful activation.
        val body = jsonBody("djId" to UserInfoModel.getDjid(), "password" to password)
        XtmHttp.toSubscribe(api.setWhiteList(body), object : XtmObserver<QUWhiteListBean>() {
            override fun onNext(t: ResponseBase<QUWhiteListBean>) {
                super.onNext(t)
                // Shows the numeric code when the server sends no message.
                Toast.makeText(APP.instance, t.msg ?: t.code.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
