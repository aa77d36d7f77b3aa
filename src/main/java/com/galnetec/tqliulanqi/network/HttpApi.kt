/*
 * Declares the Retrofit endpoints of the tools backend. Each one returns an Observable of
 * ResponseBase that wraps its payload bean, which XtmHttp.toSubscribe can run with an XtmObserver
 * of the same payload type. GET calls send their arguments as query parameters. POST calls send a
 * ready-built RequestBody unchanged, so the caller chooses its content type and encoding.
 */
package com.galnetec.tqliulanqi.network

import com.galnetec.tqliulanqi.bean.QUActivateBean
import com.galnetec.tqliulanqi.bean.QUCommonConfigBean
import com.galnetec.tqliulanqi.bean.QUHelpQuestionBean
import com.galnetec.tqliulanqi.bean.QUInstalBean
import com.galnetec.tqliulanqi.bean.QUOpenMemberBean
import com.galnetec.tqliulanqi.bean.QUPhoneLocationBean
import com.galnetec.tqliulanqi.bean.QUStartRet
import com.galnetec.tqliulanqi.bean.QUWhiteListBean
import com.galnetec.tqliulanqi.bean.ResponseBase
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path begins with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path the base URL carries. Only getConfigInit names its query parameters, while every
 * other GET call takes a QueryMap.
 */
interface HttpApi {

    /**
     * 获取所有初始化配置
     */
    @GET("/dj-tools-api/app/config")
    fun getConfigInit(
        @Query("pkgName") pkgName: String,
        @Query("version") version: String,
        @Query("channel") channel: String
    ): Observable<ResponseBase<QUStartRet>>

    /**
     * 获取app配置
     */
    @GET("/dj-tools-api/app/v2/config")
    fun getAppConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<QUStartRet>>

    /**
     * Each map entry becomes one query parameter, and an empty map sends none. The reply uses the
     * same QUPhoneLocationBean as the phone and IP lookups.
     */
    @GET("/dj-tools-api/app/whoisQuery")
    fun getWhoisQuery(@QueryMap params: Map<String, String>): Observable<ResponseBase<QUPhoneLocationBean>>

    /**
     * 获取手机归属地信息
     */
    @GET("/dj-tools-api/app/phone/location")
    fun getPhoneLocation(@QueryMap params: Map<String, String>): Observable<ResponseBase<QUPhoneLocationBean>>

    /**
     * This call has the same parameter and payload shape as getPhoneLocation, and only the path
     * differs, so one observer type serves both.
     */
    @GET("/dj-tools-api/app/ip/location")
    fun getIpLocation(@QueryMap params: Map<String, String>): Observable<ResponseBase<QUPhoneLocationBean>>

    /**
     * app激活
     */
    @POST("/dj-tools-api/app/activate")
    fun setActivate(@Body requestBody: RequestBody): Observable<ResponseBase<QUActivateBean>>

    /**
     * It shares QUActivateBean with setActivate and setActionLog, so an
     * XtmObserver<QUActivateBean> fits all three. The body is whatever RequestBody the caller
     * builds.
     */
    @POST("/dj-tools-api/app/set/up")
    fun setAppSetUp(@Body requestBody: RequestBody): Observable<ResponseBase<QUActivateBean>>

    /**
     * 添加白名单
     */
    @POST("/dj-tools-api/app/v2/addWhiteList")
    fun setWhiteList(@Body requestBody: RequestBody): Observable<ResponseBase<QUWhiteListBean>>

    /**
     * 添加 app 激活日志
     */
    @POST("/dj-tools-api/app/v2/actionLog")
    fun setActionLog(@Body requestBody: RequestBody): Observable<ResponseBase<QUActivateBean>>

    //----------------------------------------会员----------------------------------------------

    /**
     * 查询通用配置列表
     */
    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<QUCommonConfigBean>>>

    /**
     * 上报设备信息
     */
    @POST("/dj-tools-api/app/v2/deviceInfoExtend")
    fun deviceInfoExtend(@Body requestBody: RequestBody): Observable<ResponseBase<QUOpenMemberBean>>

    /**
     * 提交售后表单
     */
    @POST("/dj-tools-api/vip/afterSalesForm")
    fun afterSalesForm(@Body requestBody: RequestBody): Observable<ResponseBase<QUOpenMemberBean>>

    /**
     * 查询常见问题列表
     */
    @GET("/dj-tools-api/vip/issuesList")
    fun issuesList(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<QUHelpQuestionBean>>>

    /**
     * 提交用户行为日志
     */
    @POST("/dj-tools-api/app/v2/report")
    fun reportingBehavior(@Body requestBody: RequestBody): Observable<ResponseBase<QUInstalBean>>

    /**
     * 安装上报
     */
    @POST("/dj-tools-api/app/v2/install")
    fun setInstallHttp(@Body requestBody: RequestBody): Observable<ResponseBase<QUStartRet>>

    /**
     * 上报异常IP
     */
    @GET("/dj-tools-api/app/unusual/action/ip")
    fun setUnsualIp(@QueryMap params: Map<String, String>): Observable<ResponseBase<QUActivateBean>>

    /**
     * 行为埋点上报
     */
    @POST("/dj-tools-api/ficteur/equiet")
    fun buryingPointLog(@Body requestBody: RequestBody): Observable<ResponseBase<QUInstalBean>>

    /**
     * 地址信息上报
     */
    @POST("/dj-tools-api/app/v2/reportGeo")
    fun reportGeo(@Body requestBody: RequestBody): Observable<ResponseBase<QUInstalBean>>

}
