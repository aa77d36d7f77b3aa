/*
 * Holds app-wide constants and mutable state in one singleton object: ad placement identifiers,
 * ad-type and trigger codes, key strings, report type codes, toast text lists, and many flags and
 * counters. Because it is an object, each var here is one global value, and every reader and
 * writer shares it without any synchronization. Fields marked @JvmField appear to Java callers as
 * plain static fields rather than getter and setter pairs. The nested interfaces hold only integer
 * codes in their companion objects, and the enum pairs each Android permission name with its
 * refusal message.
 */
package com.galnetec.tqliulanqi

import com.galnetec.tqliulanqi.bean.QUAutoCpLoadBean
import kotlin.jvm.JvmField

object AppConst {
    const val TAG = "ad_log"

    const val TAG_PRE = "TMediationSDK_DEMO_"

    const val UM_ID = ""
    const val URL_PRIVACY_POLICY = "https://docs.example/protocol/mould/privacy/73e20e0d-7f1c-46bd-a44c-b31d25ebf0be.html"
    const val URL_USER_AGREEMENT = "https://docs.example/protocol/mould/agreement/c82b08c0-d094-43f1-8f43-1cf0b99b1c4f.html"
    const val URL_QQ_PRODUCT = "https://support.qq.com/product/434352"

    const val Ad_ID = "YOUR_AD_APP_ID"
    const val GMDDAd_ID = "YOUR_GMDD_AD_ID"
    const val GMDDAd_TWO_ID = "YOUR_GMDD_AD_TWO_ID"
    const val GMSPAd_ID = "YOUR_GMSP_AD_ID"
    const val GMSPAd_TWO_ID = "YOUR_GMSP_AD_TWO_ID"
    const val GMRDAd_ID_IN = "YOUR_GMRD_AD_ID_IN"

    const val GMCPAd_ID_IN = "YOUR_GMCP_AD_ID_IN"
    const val GMCPAd_ID_IN_TWO = "YOUR_GMCP_AD_ID_IN_TWO"
    const val CHANNEL = "BAIDU"
    /**
     * Being lateinit, reading this before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var BAIDU_APP_ID: String
    const val FEEDSIMPLE_ID_ONE = "YOUR_FEEDSIMPLE_ID_ONE"
    const val FEEDSIMPLE_ID_TWO = "YOUR_FEEDSIMPLE_ID_TWO"

    /**
     * The ad format tags are plain strings; the value of XINGXINLIU is "nat", which differs from
     * its name.
     */
    const val KAIPING = "kaiping" //开屏
    const val CHAPING = "chaping" //插屏
    const val QUANPING = "quanping" //全屏
    const val XINGXINLIU = "nat" //信息流
    const val JILIVOID = "jilivoid" //激励视频

    const val fileSizeKey = "ghghsdsds_File_jjhkhkk_Size"
    const val receiverTypeKey = "ghghsdsds_Receiver_jjhkhkk_Type"
    const val isAdOverloadKey = "ghghsdsds_IsAd_jjhkhkk_Overload"
    const val packageNameKey = "ghghsdsds_Package_jjhkhkk_Name"


    /**
     * Shared counters that all start at 0; nothing here bounds them against the size of the toast
     * lists.
     */
    var chapingToastIndex = 0
    var quanpingToastIndex = 0
    var endDownloadSpeed = 0f
    var upDownloadSpeed = 0f

    @JvmField
    var chapingPhoneToastIndex = 0

    @JvmField
    var chapingAltToastIndex = 0

    @JvmField
    var chapingPassToastIndex = 0

    @JvmField
    var currentShowAdIndex = 0
    var isSuspendedBoolen = true
    var isCreate = false

    var is_adDelay = false
    var is_lockSwitch = false
    var is_install = false
    var lightStatusBoolen = false
    var isStopBoolen = false
    var isPowerUninstalled = false
    var splashIsJumpMain = false
    var splashInfoShowMainCP = false


    /**
     * A single shared ArrayList; it is not thread-safe, so changing it from more than one thread
     * needs outside locking.
     */
    @JvmField
    var AutoCpUtilBean: ArrayList<QUAutoCpLoadBean> = ArrayList<QUAutoCpLoadBean>()

    /**
     * The two load selectors start at 3 and 1 respectively.
     */
    @JvmField
    var loadSimpleThreeOrFour = 3

    @JvmField
    var loadSimpleOneOrTwo = 1

    @JvmField
    var riskInfo = ""

    @JvmField
    var typeFragmentIsRefresh: Boolean = false

    @JvmField
    var alFragmentIsRefresh: Boolean = false

    @JvmField
    var seedFragmentIsRefresh: Boolean = false

    @JvmField
    var isAutoCpLoad: Boolean = false

    @JvmField
    var isCounting: Boolean = false

    @JvmField
    var isFront: Boolean = false

    @JvmField
    var installShowActivityisShow: Boolean = false

    @JvmField
    var isStopped: Boolean = false

    @JvmField
    var is_ban_status: Boolean = false

    @JvmField
    var AndroidId = ""

    /**
     * Unlike the Int ids nearby, these ids are Strings holding numeric text, starting at "0".
     */
    var adChainId = "0"

    @JvmField
    var altIntOutId = 1

    var sceneDetail = "0"
    var DEFAULT_APPSID = ""

    var IntentType: Int = 0
    var IntentWayType = ""
    var IntentStr: String = ""

    const val ACTION_TYPE_CHAIN_CP = "chain_cp"
    const val ACTION_TYPE_CHAIN_NOTI = "chain_notifaction"
    const val ACTION_TYPE_CHAIN_QP = "chain_qp"

    const val INSTALL_FROM_APP = 1

    var oaid = ""
    var oaid_u = ""
    var oaid_h = ""
    var ISMAINGUIDEJLVIDEO = false


    var is_motivationVideo = false
    const val JILIVIDEO_VALUE = "jilivoid_value"
    const val PLACEMENT_ID = "pid"
    var is_AppWidgetBean = false

    @JvmField
    var isLoadCpAd = false
    var is_curr_channel = "0"
    var DEVICE_OUT_NET_ID = "0.0.0.0"
    var DEVICE_OUT_NET_LOCATION = "0.0.0.0"
    var is_short = true
    var showCallUp = true
    var is_show_ad = false
    const val IS_AUTO_EXECUTE_FUNCTION = "is_auto_execute_function"

    const val INSTALL_FROM_SPLASH = 2

    /**
     * Ad type codes are strings, not ints, and they skip from "2" to "6".
     */
    const val AD_TYPE_XINXILIU = "0" //信息流
    const val AD_TYPE_QUANPING = "1" //全屏
    const val AD_TYPE_CHAPING = "2" //插屏
    const val AD_TYPE_NOTIFACTION = "6" //通知

    /**
     * These codes reuse the same string values as one another, so "1" means USEFUNCTION or
     * TRIGGERFORM_STRAIGHT depending only on which field the caller compares against.
     */
    const val USEFUNCTION = "1" //点击打开功能
    const val TRIGGERFORM_ANIMATION = "0"   //动画
    const val TRIGGERFORM_STRAIGHT = "1"   //直接
    const val TRIGGERFORM_NOTIFICATION = "2"   //通知
    const val TRIGGER_FROM = "tri"
    const val OAPP_SCENE = "oapp"
    const val IAPP_SCENE = "iapp"
    const val HEADUSEFUNCTION = "2" //页面头部
    const val FIRSTGUIDE = "3"
    const val FIRSTGUIDE2 = "4"


    @JvmField
    val CHAPINGTOAST = mutableListOf("当前网络已优化到最佳状态~", "切换网络节点中，可提升网速", "升级网络引擎模块中，可优化网络卡顿")


    val QUANPINGTOAST = mutableListOf("清理后台运行程序中，加速手机运行", "清理残留垃圾文件中，释放手机空间", "当前网络已优化到最佳状态")

    var networkLatency: String = "0"
    var intOutId = 1
    var showNetChange = true

    /**
     * BASE_URL has no trailing slash and PATH_SEGMENTS_URL starts with one, so joining them
     * directly gives exactly one slash between host and path.
     */
    const val BASE_URL: String = "https://api.backend.example"
    /**
     * Report type codes run 0 through 3 with no gaps.
     */
    const val REPORT_TYPE_SHOW = 0
    const val REPORT_TYPE_CLICK = 1
    const val REPORT_TYPE_REQUEST = 2
    const val REPORT_TYPE_REQUEST_OK = 3


    const val PATH_SEGMENTS_URL = "/dj-tools-api/"


    var continueWPAD = true


    var GetWebViewUserAgent = ""



    /**
     * 接收触发集合
     */
    interface ReceiverEnum {
        /**
         * Each number has two names here, for example FIVES and kFive are both 5 and FOUR and
         * kCharge are both 4, so a comparison by value cannot tell the two names apart.
         */
        companion object {
            const val FIVES = 5
            const val FOUR = 4
            const val TWO = 2
            const val THREE = 3
            const val ONE = 1
            const val SIX = 6
            const val SEVEN = 7
            const val EIGHT = 8
            const val NINE = 9
            const val TEN = 10

            const val kFive = 5
            const val kCharge = 4
            const val kInst = 2
            const val kUnInst = 3
            const val kOne = 1
            const val kLow = 6
            const val kCall = 7
            const val kNet = 8
            const val kNine = 9
            const val kTen = 10
        }
    }

    /**
     * Unlike the receiver codes, this set has no 10 but adds 11, 77, 88, 99 and 999.
     */
    interface ResultClickEnum {
        companion object {
            const val FIVES = 5
            const val FOUR = 4
            const val THREE = 3
            const val TWO = 2
            const val ONE = 1
            const val SIX = 6
            const val SEVEN = 7
            const val EIGHT = 8
            const val NINE = 9
            const val ELEVEN = 11

            const val EIGHT_EIGHT = 88
            const val SEVEN_SEVEN = 77
            const val NINE_NINE = 99
            const val NINE_NINE_NINE = 999
        }
    }

    /**
     * 接收触发集合
     */
    interface ReceiverNumberEnum {
        /**
         * Holds the same ten values, 1 through 10, as the first group in ReceiverEnum.
         */
        companion object {
            const val FIVES = 5
            const val FOUR = 4
            const val TWO = 2
            const val THREE = 3
            const val ONE = 1
            const val SIX = 6
            const val SEVEN = 7
            const val EIGHT = 8
            const val NINE = 9
            const val TEN = 10
        }
    }
    /**
     * Each entry's value is the Android manifest permission string, and errorMsg is the text
     * telling the user the permission was refused; both storage entries share one message, and so
     * do both location entries.
     */
    enum class PERMISSONURL(val value: String, val errorMsg: String) {
        WRITE_EXTERNAL("android.permission.WRITE_EXTERNAL_STORAGE", "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_EXTERNAL("android.permission.READ_EXTERNAL_STORAGE", "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_PHONE("android.permission.READ_PHONE_STATE", "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"),
        LOCATION("android.permission.ACCESS_COARSE_LOCATION", "你已拒绝定位权限，请在设置或安全中心里开启"),
        FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION", "你已拒绝定位权限，请在设置或安全中心里开启"),
        CAMERA("android.permission.CAMERA", "你已拒绝拍照权限，请在设置或安全中心里开启")
    }

}
