// Stand-in for Net's exceptions in com.drake.net.exception (JitPack only, not served here), written
// from the app's calls: each carries the response it is about.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class NetException(val response: Response, message: String?, cause: Throwable? = null) :
    IOException(message, cause)

/** The answer could not be converted to the requested type. */
class ConvertException(response: Response, message: String?) : NetException(response, message)

/** The server answered with an error of its own; tag holds its code. */
class ResponseException(response: Response, message: String?, cause: Throwable?, val tag: Any?) :
    NetException(response, message, cause)

/** HTTP 4xx. */
class RequestParamsException(response: Response, message: String?) : NetException(response, message)

/** HTTP 5xx. */
class ServerResponseException(response: Response, message: String?) : NetException(response, message)
