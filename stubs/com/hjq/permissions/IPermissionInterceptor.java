// Stand-in for XXPermissions' com.hjq.permissions.IPermissionInterceptor (JitPack only, not served
// here): hooks around the system's permission prompt, e.g. to explain why the app asks.
package com.hjq.permissions;

import android.app.Activity;
import java.util.List;

public interface IPermissionInterceptor {
    /** Before the system prompt; the prompt opens when request runs (by default at once). */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    /** After the user answered, before the callback hears the result. */
    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}
