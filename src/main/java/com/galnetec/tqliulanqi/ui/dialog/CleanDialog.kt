/*
 * Bottom-anchored dialog with five checkboxes. On confirm it passes the states of two of them to a
 * callback set by the caller. initView binds the view and wires both buttons. The binding exists
 * only between initView and onDestroyView, and reading it outside that window throws.
 */
package com.galnetec.tqliulanqi.ui.dialog

import android.view.Gravity
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseDialog
import com.galnetec.tqliulanqi.databinding.DialoglCleanBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.kongzue.dialogx.dialogs.PopTip

class CleanDialog : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialogl_clean
    override val gravity: Int
        get() = Gravity.BOTTOM

    private var _binding: DialoglCleanBinding? = null
    val binding: DialoglCleanBinding
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    override fun initView(view: View) {
        _binding = DialoglCleanBinding.bind(view)
        binding.btnCancel.thrillClickListener {
            dismiss()
        }
        binding.btnConfirm.thrillClickListener {
            // Confirm is refused with a tip unless at least one of the five boxes is ticked, so
            // callback never fires with nothing selected.
            if (!binding.cb1.isChecked && !binding.cb2.isChecked && !binding.cb3.isChecked && !binding.cb4.isChecked && !binding.cb5.isChecked) {
                PopTip.show("请选择清理项")
                return@thrillClickListener
            }
            // Only cb1 and cb4 reach the callback, in that order. cb2, cb3 and cb5 only count
            // toward the at-least-one check.
            callback?.invoke(binding.cb1.isChecked, binding.cb4.isChecked)
            dismiss()
        }
    }

    var callback: ((Boolean, Boolean) -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
