package com.galnetec.tqliulanqi.bean

/**
 * The activation answer.
 */
class QUStartRet {
    var appId: String? = null
    var djId: String? = null
    var riseId: String? = null
    /**
     * All flags default to false, so a missing field means off.
     */
    var isShowAd: Boolean = false
    var isCheckFlag: Boolean = false
    /** The reward-video switch (AppConst.is_motivationVideo) for this process. */
    var isMotivationVideo: Boolean = false
}
