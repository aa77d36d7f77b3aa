/*
 * Shows the settings screen, whose top bar has a back button that closes the activity and whose
 * four menu rows open the user agreement and privacy policy pages in WebViewActivity, the about
 * screen, and customer service.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.databinding.ActivitySettingBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener

class QUSettingActivity : BaseActivity() {
    lateinit var binding: ActivitySettingBinding
    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Binds to the view built from the layout id above; binding is lateinit, so the click
        // handlers below rely on this line running first.
        binding = ActivitySettingBinding.bind(view)

        binding.topBar.setTitle("设置")
        val backIb = binding.topBar.addLeftBackImageButton()
        backIb.thrillClickListener { finish() }
        binding.llMenu1.thrillClickListener { WebViewActivity.forward(this, "用户协议",  AppConst.URL_USER_AGREEMENT) }
        binding.llMenu2.thrillClickListener { WebViewActivity.forward(this, "隐私政策",  AppConst.URL_PRIVACY_POLICY) }
        binding.llMenu3.thrillClickListener { QUAbountActivity.forward(this) }
        binding.llMenu4.thrillClickListener { QUContactCustomerServiceActivity.show(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Adds no extras or flags, so the screen opens with the caller context's default launch
         * behaviour.
         */
        fun forward(context: Context) {
            context.startActivity(Intent(context, QUSettingActivity::class.java))
        }
    }
}
