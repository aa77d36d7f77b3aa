/*
 * Holds an ip and a location text, both null until set.
 */
package com.galnetec.tqliulanqi.bean

class QUPhoneLocationBean {
    var ip: String? = null
    var location: String? = null
}
