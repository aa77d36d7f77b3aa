package com.galnetec.tqliulanqi.event

/**
 * The outcome of a request. isActive: it succeeded. source: where it comes from (2: activation).
 */
class ActiveEvent(val isActive: Boolean, val source: Int)
