/*
 * Error callback for an AndroidScope that only prints the throwable's stack trace.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.drake.net.scope.AndroidScope

private val LoadDataErrorHandler: AndroidScope.(Throwable) -> Unit = {
    it.printStackTrace()
}
