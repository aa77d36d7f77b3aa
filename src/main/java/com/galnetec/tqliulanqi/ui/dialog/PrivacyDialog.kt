/*
 * Shows a centred consent dialog with a fixed privacy notice and two tappable links, each opening
 * a page in WebViewActivity. Confirming runs the caller's callback and then dismisses; cancelling
 * only dismisses. The view binding is created in initView and cleared in onDestroyView, so binding
 * works only between those two calls.
 */
package com.galnetec.tqliulanqi.ui.dialog

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseDialog
import com.galnetec.tqliulanqi.databinding.DialogPrivacyBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.activity.WebViewActivity
import com.galnetec.tqliulanqi.utils.clickSpan

/**
 * 用户隐私政策弹窗
 */
class PrivacyDialog : BaseDialog() {

    /**
     * Nullable so the binding can be released when the view is destroyed.
     */
    private var _binding: DialogPrivacyBinding? = null

    /**
     * Throws IllegalStateException with this message if read before initView or after
     * onDestroyView.
     */
    val binding: DialogPrivacyBinding
        get() = requireNotNull(_binding) { "The property of binding has been destroyed." }

    /**
     * Set by the caller before showing. It runs only on confirm; if it is null, confirm just
     * dismisses.
     */
    var callback: (() -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.dialog_privacy

    override fun initView(view: View) {
        _binding = DialogPrivacyBinding.bind(view)
        binding.content.text = "欢迎来到YY隐私浏览器\n" +
                "我们非常重视您的个人信息和隐私保护。我们将通过相关用户隐私协议帮助您了解我们处理您个人信息的详情，" +
                "以及您所享有的权利。如果您未满14周岁，请在您监护人的陪同下阅读前述内容，并征得监护人同意后使用" +
                "我们的产品与服务。\n" +
                "我们承诺:\n" +
                "·我们不会默认开启相关权限，当涉及重要或敏感的权限时，我们会在您使用到相应业务功能时，" +
                "另行弹窗再次征得您的同意后开启:如您不同意开启权限，将不会影响其他非相关业务功能的正常使用。" +
                "针对个人敏感信息，我们会单独弹窗征得您的同意后进行处理。"
        // The tap handler uses requireContext, so it only works while the dialog is still
        // attached.
        val agreementSpan = "《用户协议》".clickSpan(0..6, Color.parseColor("#2c7cfa"), true) {
            WebViewActivity.forward(requireContext(), "用户协议", "https://app.xiaodanzi.com/protocol/mould/agreement/c82b08c0-d094-43f1-8f43-1cf0b99b1c4f.html")
        }
        val privacySpan = "《隐私政策》".clickSpan(0..6, Color.parseColor("#2c7cfa"), true) {
            WebViewActivity.forward(requireContext(), "隐私政策", "https://app.xiaodanzi.com/protocol/mould/privacy/73e20e0d-7f1c-46bd-a44c-b31d25ebf0be.html")
        }
        binding.tvContent2.run {
            movementMethod = LinkMovementMethod.getInstance() // 响应点击事件
            // Assigning text replaces the content, so the spans must be appended afterwards,
            // giving 查看完整版《用户协议》和《隐私政策》.
            text = "查看完整版"
            append(agreementSpan)
            append("和")
            append(privacySpan)
        }
        binding.btnCancel.thrillClickListener { dismiss() }
        // The callback runs before dismiss, while the dialog is still attached.
        binding.btnConfirm.thrillClickListener {
            callback?.invoke()
            dismiss()
        }
    }

    override val gravity: Int get() = Gravity.CENTER

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later reads of binding fail fast.
        _binding = null
    }
}
