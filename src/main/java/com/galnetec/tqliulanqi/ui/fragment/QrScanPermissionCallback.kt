/*
 * Handles the result of a permission request: once every requested permission is granted, it opens
 * the QR scanner and loads the scanned text in the home fragment's browser.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.ui.activity.QrCodeActivity
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.king.camera.scan.CameraScan

class QrScanPermissionCallback(val fragment: QUHomeFragment) : OnPermissionCallback {
    override fun onGranted(permissions: List<String?>, all: Boolean) {
        // A partial grant opens nothing.
        if (!all) return

        val activity = fragment.requireRootActivity()
        QrCodeActivity.show(activity) {
            val result = it.second
            // With a null result Intent nothing is logged or loaded.
            if (result != null) {
                LogUtils.d("result:" + result.getStringExtra(CameraScan.SCAN_RESULT))
                fragment.showHtml(result.getStringExtra(CameraScan.SCAN_RESULT))
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
    }
}
