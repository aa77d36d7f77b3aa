/*
 * Feeds hand-built OkHttp responses to GsonConverter.onConvert, asking for List<Item>. An
 * encrypted body with code "200" yields its data list. Another code in the body throws
 * ResponseException with msg as message and the code as tag. HTTP 404 and 502 throw
 * RequestParamsException and ServerResponseException carrying the status.
 */
package com.galnetec.tqliulanqi.net

import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.galnetec.tqliulanqi.utils.DESPlus
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's answers through the app's converter, called as Net calls it for `Get<List<Item>>`. */
@RunWith(RobolectricTestRunner::class)
class MyJSONConvertTest {

    data class Item(val title: String, val url: String)

    @OptIn(ExperimentalStdlibApi::class)
    private fun convert(code: Int, body: String): List<Item>? {
        val response = Response.Builder().request(Request.Builder().url("https://api.newsfeed.example/news").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("").body(body.toResponseBody()).build()
        /**
         * typeOf(...).javaType gives the parameterized List<Item> type, as a reified call would
         * pass it.
         */
        return GsonConverter().onConvert(typeOf<List<Item>>().javaType, response)
    }

    /**
     * The converter decrypts bodies, so each JSON answer is first encrypted with DESPlus and this
     * key.
     */
    private fun encrypted(json: String) = DESPlus("YOUR_KEY").encrypt(json)

    @Test
    fun code200GivesTheParsedData() {
        val body = encrypted("""{"code":"200","msg":"ok","data":[{"title":"热点","url":"https://a.example/1"}]}""")
        assertEquals(listOf(Item("热点", "https://a.example/1")), convert(200, body))
    }

    @Test
    fun errorsThrowByKind() {
        val refused = assertThrows(ResponseException::class.java) {
            convert(200, encrypted("""{"code":"401","msg":"appId无效"}"""))
        }
        assertEquals("appId无效" to "401", refused.message to refused.tag)
        // When msg is missing, the converter supplies its own fixed message.
        val noMessage = assertThrows(ResponseException::class.java) { convert(200, encrypted("""{"code":"500"}""")) }
        assertEquals("服务器未返回错误信息", noMessage.message)
        // HTTP error statuses throw even with an empty body, and the status code becomes the
        // message.
        assertEquals("404", assertThrows(RequestParamsException::class.java) { convert(404, "") }.message)
        assertEquals("502", assertThrows(ServerResponseException::class.java) { convert(502, "") }.message)
    }
}
