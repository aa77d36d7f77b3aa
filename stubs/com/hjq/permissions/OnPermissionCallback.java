// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (JitPack only, not served here),
// written from the app's overrides. Java, so that Kotlin may override with List<String> or List<String?>.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions were granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were denied; doNotAskAgain when the system will not ask for one of them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
