/*
 * Centered dialog for choosing between two options, stored in shared preferences as NO_IMG_TYPE 0
 * or 1. On open, the marks iv1 and iv2 are set from the stored value. Tapping ll1 or ll2 updates
 * both the marks and the preference at once, before any confirm. Cancel therefore does not undo a
 * choice, and confirm only invokes the callback and dismisses.
 */
package com.galnetec.tqliulanqi.ui.dialog

import android.view.Gravity
import android.view.View
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseDialog
import com.galnetec.tqliulanqi.databinding.DialogImgBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.utils.SharedPreferencesDelegate

class ImgDialog : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_img
    override val gravity: Int
        get() = Gravity.CENTER

    private var _binding: DialogImgBinding? = null
    val binding: DialogImgBinding
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    /**
     * Defaults to 0. Any stored value other than 0 is shown as the second option.
     */
    var noImgType : Int by SharedPreferencesDelegate(
        { requireContext() },
        0,
        "NO_IMG_TYPE"
    )

    override fun initView(view: View) {
        _binding = DialogImgBinding.bind(view)
        if (noImgType == 0){
            binding.iv1.setVisibility(View.VISIBLE)
            binding.iv2.setVisibility(View.GONE)
        } else {
            binding.iv1.setVisibility(View.GONE)
            binding.iv2.setVisibility(View.VISIBLE)
        }
        binding.ll1.thrillClickListener {
            binding.iv1.setVisibility(View.VISIBLE)
            binding.iv2.setVisibility(View.GONE)
            noImgType = 0
        }
        binding.ll2.thrillClickListener {
            binding.iv1.setVisibility(View.GONE)
            binding.iv2.setVisibility(View.VISIBLE)
            noImgType = 1
        }
        binding.btnCancel.thrillClickListener {
            dismiss()
        }
        binding.btnConfirm.thrillClickListener {
            callback?.invoke()
            dismiss()
        }
    }

    /**
     * Carries no value, so the selection is available only through the NO_IMG_TYPE preference.
     */
    var callback: (() -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
