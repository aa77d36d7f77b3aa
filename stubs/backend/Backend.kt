/*
 * Stand-in for the app's own backend, the product's server (AppConst.BASE_URL and the news host that
 * HotFragment names), which can't be had: a small HTTP server on loopback answering the endpoints
 * the app calls, in the envelope it reads ({"code", "msg", "data"}). The news answer is DES-encrypted
 * with the key MyJSONConvert names. start() sets the setting "backend.url", which sends every request
 * of the app here (GetHttpDataUtil.backendUrl).
 */
package backend

import com.galnetec.tqliulanqi.utils.DESPlus
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class Backend private constructor(port: Int) {

    /** The install answer's switches: an ordinary user's, not under check, with ads on. */
    @Volatile var isShowAd = true
    @Volatile var isCheckFlag = false

    /** The code install answers with: any other than 200 makes it an error answer. */
    @Volatile var installCode = 200

    private val gson = Gson()
    private val apps = HashMap<String, String>()
    private var riseIds = 100000
    /** Device (oaid, else androidId) to its djId and riseId. */
    private val devices = HashMap<String, List<String>>()
    /** cateId to its news, [{"title", "url"}]. */
    private val news = javaClass.getResourceAsStream("news.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        start()
    }

    val url = "http://127.0.0.1:${server.address.port}"

    /** Stops answering; "backend.url" stays, so the app's requests find no server. */
    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val (status, body) = when (exchange.requestURI.path) {
            "/dj-tools-api/app/v2/install" -> 200 to install(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
            "/dj-tools-api/app/ip/location" -> 200 to ipLocation(exchange.remoteAddress.address)
            "/dj-tools-api/app/v2/deviceInfoExtend" -> 200 to envelope(200, "ok", null)
            "/dj-tools-api/app/v2/addWhiteList" -> 200 to envelope(403, "白名单密码错误", null)
            "/dj-tools-api/vip/issuesList" -> 200 to envelope(200, "ok", QUESTIONS.map { mapOf("question" to it) })
            "/dj-tools-api/browser/news" -> 200 to DESPlus(KEY).encrypt(news(query(exchange)["cateId"]))
            else -> 404 to "not found"
        }
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun install(request: JsonObject): String {
        if (installCode != 200) return envelope(installCode, "激活失败", null)
        // A device with neither id can't be told again: it gets a new djId each time.
        val device = request.text("oaid").ifEmpty { request.text("androidId") }
        val (djId, riseId) = devices[device] ?: listOf(UUID.randomUUID().toString().replace("-", ""),
            (++riseIds).toString()).also { if (device.isNotEmpty()) devices[device] = it }
        val appId = apps.getOrPut(request.text("pkgName")) { (apps.size + 1).toString() }
        return envelope(200, "ok", mapOf("appId" to appId, "djId" to djId, "riseId" to riseId,
            "isShowAd" to isShowAd, "isCheckFlag" to isCheckFlag, "isMotivationVideo" to isShowAd))
    }

    private fun ipLocation(address: InetAddress) = envelope(200, "ok", mapOf("ip" to address.hostAddress,
        "location" to if (address.isLoopbackAddress || address.isSiteLocalAddress) "局域网" else "未知"))

    /** The news envelope of a category; one it doesn't know is refused with an error code. */
    private fun news(cateId: String?) = cateId?.let { news[it] }?.let { gson.toJson(mapOf("code" to "200", "msg" to "ok", "data" to it)) }
        ?: gson.toJson(mapOf("code" to "400", "msg" to "cateId无效"))

    private fun envelope(code: Int, msg: String, data: Any?) = gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data))

    private fun JsonObject.text(name: String) = get(name)?.asString.orEmpty()

    private fun query(exchange: HttpExchange) = exchange.requestURI.rawQuery.orEmpty().split("&")
        .map { it.split("=", limit = 2) }.associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

    companion object {
        /** The key MyJSONConvert decrypts with. */
        const val KEY = "YOUR_KEY"

        /** The common questions of the customer-service screen. */
        val QUESTIONS = listOf("怎样清除历史记录？", "怎样打开无图模式？", "扫码打不开相机怎么办？")

        /** Starts a stand-in on loopback (port 0: a free one) and points the app at it. */
        fun start(port: Int = 0) = Backend(port).also { System.setProperty("backend.url", it.url) }
    }
}
