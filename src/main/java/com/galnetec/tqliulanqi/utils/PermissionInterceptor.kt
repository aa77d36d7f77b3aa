package com.galnetec.tqliulanqi.utils

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnetec.tqliulanqi.databinding.PermissionDescriptionPopupBinding
import com.hjq.permissions.IPermissionInterceptor

/**
 * Shows desc (why the app asks) at the top of the screen while the system permission prompt is
 * open, and hides it once the user has answered.
 */
class PermissionInterceptor(private val desc: String) : IPermissionInterceptor {

    private var popup: PopupWindow? = null

    override fun launchPermissionRequest(activity: Activity, permissions: List<String>, request: Runnable) {
        // Inflated without a parent. The PopupWindow below sets its width and height.
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.tvPermissionDescriptionMessage.text = desc
        // Shown before request.run(), so the text is already up when the system prompt appears.
        popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0) }
        request.run()
    }

    override fun finishPermissionRequest(activity: Activity, permissions: List<String>) {
        popup?.dismiss()
        // Cleared so the next request creates its own popup.
        popup = null
    }
}
