/*
 * Stores the user's values in the private "user_info" preferences, fetched from APP.instance on
 * each use. setStartRet stores the whole activation answer, and the getters read it back key by
 * key. Until that answer is stored, the getters return null or false.
 */
package com.galnetec.tqliulanqi.utils

import android.content.Context
import android.content.SharedPreferences
import com.galnetec.tqliulanqi.APP
import com.galnetec.tqliulanqi.bean.QUStartRet

/**
 * The user's values, kept across restarts in the "user_info" SharedPreferences.
 */
object UserInfoModel {

    private val preferences: SharedPreferences
        get() = APP.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    /**
     * Every setter goes through here: one editor, the block's puts, then apply, so all puts of one
     * call are committed together.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) = preferences.edit().apply(block).apply()

    fun getDjid(): String? = preferences.getString("djid", null)

    fun getRiseId(): String? = preferences.getString("riseId", null)

    fun getAppId(): String? = preferences.getString("appId", null)

    fun getIsShowAd(): Boolean = preferences.getBoolean("isShowAd", false)

    fun getIsCheckFlag(): Boolean = preferences.getBoolean("isCheckFlag", false)

    /**
     * Keeps the answer of the activation request.
     */
    fun setStartRet(ret: QUStartRet) = edit {
        // These keys must match the getters above; putString with a null field removes the key, so
        // the getter gives null again.
        putString("djid", ret.djId)
        putString("riseId", ret.riseId)
        putString("appId", ret.appId)
        putBoolean("isShowAd", ret.isShowAd)
        putBoolean("isCheckFlag", ret.isCheckFlag)
    }

    fun setIsFirstTime(isFirstTime: Boolean) = edit { putBoolean("isFirstTime", isFirstTime) }

    fun getIsShowHongbaoDialog(): Boolean = preferences.getBoolean("isShowHongbaoDialog", false)

    fun setIsShowHongbaoDialog(isShow: Boolean) = edit { putBoolean("isShowHongbaoDialog", isShow) }

    fun getPermissionsOne(): Boolean = preferences.getBoolean("permissionsOne", false)

    fun setPermissionsOne(asked: Boolean) = edit { putBoolean("permissionsOne", asked) }

    fun getShowXinxiluiYynTime(): Long = preferences.getLong("showXinxiluiYynTime", 0L)

    fun setShowXinxiluiYynTime(time: Long) = edit { putLong("showXinxiluiYynTime", time) }
}
