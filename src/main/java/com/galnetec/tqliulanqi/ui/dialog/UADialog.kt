/*
 * Lets the user pick one of three user-agent modes and reports the chosen label through callback
 * on confirm. initView hides all three check marks and then shows the one matching the stored
 * uaType. Each row tap shows its own mark, hides the other two, and writes both uaType and text.
 * The choice is saved to preferences on tap, so cancelling dismisses without undoing a value
 * already written.
 */
package com.galnetec.tqliulanqi.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseDialog
import com.galnetec.tqliulanqi.databinding.DialogUaBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.utils.SharedPreferencesDelegate

class UADialog : BaseDialog() {

    private var _binding: DialogUaBinding? = null

    val binding: DialogUaBinding
        get() = requireNotNull(_binding) { "The property of binding has been destroyed." }

    /**
     * Backed by the preference key UA_TYPE with default 0. The context comes from requireContext,
     * so reads and writes need the dialog to be attached.
     */
    var uaType: Int by SharedPreferencesDelegate({ requireContext() }, 0, "UA_TYPE") // 0:默认Android 1:iPhone 2:电脑模式
    /**
     * Label for the current selection that is passed to callback. It starts empty, but initView
     * always sets it.
     */
    var text = ""

    var callback: ((String) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.dialog_ua

    override fun initView(view: View) {
        _binding = DialogUaBinding.bind(view)
        binding.iv1.isVisible = false
        binding.iv2.isVisible = false
        binding.iv3.isVisible = false
        // 更新选择
        when (uaType) {
            0 -> {
                binding.iv1.isVisible = true
                text = "Android"
            }
            1 -> {
                binding.iv2.isVisible = true
                text = "iPhone"
            }
            else -> {
                binding.iv3.isVisible = true
                text = "电脑模式"
            }
        }
        // 点击
        binding.ll1.thrillClickListener {
            binding.iv1.isVisible = true
            binding.iv2.isVisible = false
            binding.iv3.isVisible = false
            uaType = 0
            text = "Android"
        }
        binding.ll2.thrillClickListener {
            binding.iv1.isVisible = false
            binding.iv2.isVisible = true
            binding.iv3.isVisible = false
            uaType = 1
            text = "iPhone"
        }
        binding.ll3.thrillClickListener {
            binding.iv1.isVisible = false
            binding.iv2.isVisible = false
            binding.iv3.isVisible = true
            uaType = 2
            text = "电脑模式"
        }
        binding.btnCancel.thrillClickListener { dismiss() }
        binding.btnConfirm.thrillClickListener {
            // Sends the label of the last selection, or the initial one if no row was tapped.
            callback?.invoke(text)
            dismiss()
        }
    }

    override val gravity: Int get() = Gravity.CENTER

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes later binding access throw.
        _binding = null
    }
}
