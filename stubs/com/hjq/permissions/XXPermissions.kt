// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (JitPack only, not served here),
// written from the app's calls: asks through Android's permission API and reports to the callback.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: FragmentActivity) {
    private var permissions = emptyList<String>()
    private var interceptor: IPermissionInterceptor = object : IPermissionInterceptor {}

    fun permission(permissions: Array<String>) = apply { this.permissions = permissions.toList() }

    fun interceptor(interceptor: IPermissionInterceptor) = apply { this.interceptor = interceptor }

    /** Already granted: onGranted at once; else the system asks, then onGranted and/or onDenied. */
    fun request(callback: OnPermissionCallback) {
        if (isGranted(activity, *permissions.toTypedArray())) {
            callback.onGranted(permissions, true)
            return
        }
        interceptor.launchPermissionRequest(activity, permissions) {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "XXPermissions#" + System.nanoTime(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                val granted = permissions.filter { result[it] == true }
                val denied = permissions - granted
                interceptor.finishPermissionRequest(activity, permissions)
                if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
                if (denied.isNotEmpty()) callback.onDenied(
                    denied,
                    denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
            // Every permission goes through the runtime prompt, so special ones such as
            // SYSTEM_ALERT_WINDOW come back denied; XXPermissions opens their settings page
            // instead.
            launcher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String) =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())
    }
}
