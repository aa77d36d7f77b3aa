/*
 * Parses response bodies with a null-serializing Gson and unwraps a top-level data field when one
 * is present.
 */
package com.galnetec.tqliulanqi.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import org.json.JSONObject

class GsonConverter : MyJSONConvert() {

    companion object {
        @JvmField
        val gson: Gson = GsonBuilder().serializeNulls().create()
    }

    override fun <R> parseBody(json: String, succeed: Type): R? {
        var data = json
        try {
            // Any failure here, such as a missing data key or text that is not an object, leaves
            // the whole text to be parsed.
            data = JSONObject(json).getString("data")
        } catch (e: Exception) {
        }
        return gson.fromJson(data, succeed)
    }
}
