package com.galnetec.tqliulanqi.entity

/**
 * One row of a hot list.
 */
class NewInfo {
    /**
     * Both default to empty, never null.
     */
    var title: String = ""
    var url: String = ""
}
