/*
 * Shows a bottom-anchored menu whose items either open QUUrlActivity or report a numbered choice
 * through callback, then close the dialog. onCreateDialog builds a plain themed Dialog from
 * dialog_more, sized to full width and content height. onStart then finds that inflated layout and
 * hands it to initView, which wires the items and mirrors three TabViewModel modes into the
 * selected state of tv7, tv8 and tv9. show(activity) sets the showing flag and onDismiss clears
 * it; onDismiss also runs any listener given through setOnDismissListener or dismiss(listener).
 */
package com.galnetec.tqliulanqi.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.databinding.DialogMoreBinding
import com.galnetec.tqliulanqi.ext.getBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.activity.QUUrlActivity
import com.galnetec.tqliulanqi.ui.viewmodel.TabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MoreDialog() : BottomSheetDialogFragment() {

    /** isMain is kept in the arguments, so a dialog the framework restores shows the same items. */
    constructor(isMain: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isMain", isMain) }
    }

    /**
     * requireArguments throws IllegalStateException when the no-argument constructor was used and
     * no arguments were set.
     */
    val isMain: Boolean get() = requireArguments().getBoolean("isMain")
    /**
     * Makes a second show(activity) a no-op until onDismiss resets it.
     */
    private var showing = false
    private var onDismissListener: Runnable? = null
    private var _binding: DialogMoreBinding? = null
    /**
     * Shared with the hosting activity, so the selected states follow mode changes made there.
     */
    val viewModel: TabViewModel by activityViewModels()
     /**
      * Receives the item number, 3 to 13; while null, taps only dismiss.
      */
     var callback:((Int)->Unit)?=null
    /**
     * Throws NullPointerException before initView has stored the binding or after onDestroyView
     * cleared it.
     */
    val binding: DialogMoreBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    fun getThemeResId(): Int {
        return R.style.dialog_style
    }

    val gravity: Int
        get() = Gravity.BOTTOM

    fun isShowing(): Boolean {
        if (showing) {
            return true
        }
        // Reached only while the flag is false, as for a dialog the framework restored without
        // show(activity); dialog is null until onCreateDialog has run.
        return dialog != null && dialog!!.isShowing
    }

    fun show(activity: FragmentActivity) {
        if (showing) {
            return
        }
        showing = true
        val fm = activity.supportFragmentManager
        // Every instance uses this same tag in the fragment manager.
        val tag = MoreDialog::class.java.canonicalName
        try {
            // Exceptions from the fragment transaction are swallowed so the caller continues.
            this.show(fm, tag)
        } catch (e: Exception) {
        }
    }

    val windowHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    fun initView(view: View) {
        val binding = view.getBinding<DialogMoreBinding>(DialogMoreBinding::class.java)
        // tv1 and tv2 pass 0 and 1 to QUUrlActivity.forward and skip callback.
        binding.tv1.thrillClickListener {
            QUUrlActivity.forward(requireContext(),0)
            dismiss()
        }
        binding.tv2.thrillClickListener {
            QUUrlActivity.forward(requireContext(),1)
            dismiss()
        }
        // On the main page tv3 and tv4 are only shown as selected, without actions
        if(isMain){
            binding.tv3.isSelected=true
            binding.tv4.isSelected=true
        }else{
            binding.tv3.thrillClickListener{
                callback?.invoke(3)
                dismiss()
            }
            binding.tv4.thrillClickListener{
                callback?.invoke(4)
                dismiss()
            }
        }
        binding.tv5.thrillClickListener{
            callback?.invoke(5)
            dismiss()
        }
        binding.tv6.thrillClickListener{
            callback?.invoke(6)
            dismiss()
        }
        binding.tv7.thrillClickListener{
            callback?.invoke(7)
            dismiss()
        }
        binding.tv8.thrillClickListener{
            callback?.invoke(8)
            dismiss()
        }
        binding.tv9.thrillClickListener{
            callback?.invoke(9)
            dismiss()
        }
        binding.tv10.thrillClickListener{
            callback?.invoke(10)
            dismiss()
        }
        binding.tv11.thrillClickListener{
            callback?.invoke(11)
            dismiss()
        }
        binding.tv12.thrillClickListener{
            callback?.invoke(12)
            dismiss()
        }
        binding.tv13.thrillClickListener{
            callback?.invoke(13)
            dismiss()
        }
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; LiveData
        // delivers its current value when the observer becomes active, so the item shows the mode
        // right away.
        viewModel.noImgMode.observe(this){
            binding.tv7.isSelected=it
        }
        viewModel.privacyMode.observe(this){
            binding.tv8.isSelected=it
        }
        viewModel.lockMode.observe(this){
            binding.tv9.isSelected=it
        }
        // From here on the binding getter no longer throws.
        _binding = binding
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // The listener runs after showing is cleared, so it can call show(activity) again.
        if (onDismissListener != null) {
            onDismissListener!!.run()
        }
    }

    fun setOnDismissListener(onDismissListener: Runnable?): MoreDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog, not a bottom sheet, so the bottom placement comes only from the window
        // gravity set below.
        val dialog = Dialog(requireContext(), getThemeResId())
        dialog.setContentView(R.layout.dialog_more)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // windowHeight is WRAP_CONTENT, so the dialog is as tall as the menu layout.
            params.height = windowHeight
            params.gravity = gravity
            window.attributes = params
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when no Dialog has been created for this fragment.
        if (dialog == null) {
            return
        }
        val window = dialog!!.window ?: return
        val decorView = window.decorView
        // The first child of the content frame is the inflated dialog_more layout
        val viewGroup = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        initView(viewGroup.getChildAt(0))
    }

    override fun dismiss() {
        try {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state; any other failure is printed and ignored.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss(listener: Runnable) {
        // Replaces any listener set earlier; onDismiss runs it once the dialog closes.
        this.onDismissListener = listener
        // Unlike dismiss(), exceptions here reach the caller.
        super.dismissAllowingStateLoss()
    }
}
