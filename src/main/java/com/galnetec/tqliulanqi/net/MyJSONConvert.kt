/*
 * Converts OkHttp responses for the Net library. The default converter is tried first. Only when
 * it throws ConvertException is the body read, passed through DESPlus decrypt, checked against a
 * code field and handed to the subclass's parseBody. Responses outside the 2xx range become typed
 * exceptions instead.
 */
package com.galnetec.tqliulanqi.net

import com.galnetec.tqliulanqi.utils.DESPlus
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

abstract class MyJSONConvert(
    val success: String = "200",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    /**
     * 解析data数据
     */
    abstract fun <R> parseBody(json: String, succeed: Type): R?

    /**
     * @param succeed 解析后数据的预期类型
     * @param response 服务器原始响应对象
     */
    @Throws(IOException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            // Whatever the default converter can produce is returned as is, and the custom path
            // runs only on its ConvertException.
            return NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val httpCode = response.code
            if (httpCode in 200..299) {
                response.body?.string()?.run {
                    val decrypted = DESPlus("YOUR_KEY").decrypt(this)
                    try {
                        val jsonObject = JSONObject(decrypted)
                        val respCode = jsonObject.getString(code)
                        // A code equal to success ("200" by default) passes. A code such as "500"
                        // throws ResponseException with the msg field, or the library's default
                        // message when msg is absent.
                        if (respCode != success) {
                            val respMsg =
                                jsonObject.optString(message, NetConfig.app.getString(com.drake.net.R.string.no_error_message))
                            throw ResponseException(response, respMsg, null, respCode)
                        }
                        return parseBody(decrypted, succeed)
                    } catch (e: JSONException) {
                        // Decrypted text that is not a JSON object, or that lacks the code field,
                        // skips the check and is parsed whole. ResponseException is not a
                        // JSONException, so it still propagates.
                        return parseBody(decrypted, succeed)
                    }
                }
                return null
            }
            // For example, a 404 becomes RequestParamsException("404"). A 3xx status matches none
            // of these ranges and reaches the final ConvertException.
            if (httpCode in 400..499) throw RequestParamsException(
                response,
                httpCode.toString()
            )
            if (httpCode >= 500) throw ServerResponseException(response, httpCode.toString())
            throw ConvertException(response, "Http status code not within range")
        }
    }
}
