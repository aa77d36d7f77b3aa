/*
 * Parses a JSON array into a List of clazz with Gson, using a list type built at runtime.
 */
package com.galnetec.tqliulanqi.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {

    fun <T> jsonToList(json: String, clazz: Class<T>): List<T> =
        Gson().fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
