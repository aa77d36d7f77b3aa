// Stand-in for Toaster's com.hjq.toast.ToastUtils (JitPack only, not served here): shows a Toast.
package com.hjq.toast

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        // This needs a thread with a Looper, while ToastUtils posts to the main thread itself.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
