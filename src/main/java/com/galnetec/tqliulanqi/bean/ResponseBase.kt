package com.galnetec.tqliulanqi.bean

/**
 * The backend's answer: code 200 is success, msg its message, data the payload.
 */
class ResponseBase<T> {
    var code: Int = 0
    var msg: String? = null
    /**
     * Stays null when the answer carries no payload.
     */
    var data: T? = null
}
