package com.galnetec.tqliulanqi.event

/**
 * Asks the browser for an interstitial; type 1: after search or a page opens.
 */
class FunctionCpEvent(val type: Int)
