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

    override fun <R> parseBody(s: String, succeed: Type): R? {
        var data = s
        try {
            val r: JSONObject = JSONObject(s)
            data = r.getString("data")
        } catch (e: Exception) {
        }
        return gson.fromJson(data, succeed)
    }
}
