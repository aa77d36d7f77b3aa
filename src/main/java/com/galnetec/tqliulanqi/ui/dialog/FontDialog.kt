/*
 * Bottom dialog whose seek bar edits a font-size level. The level is kept in shared preferences
 * and mirrored into the activity-scoped TabViewModel. On open, initView sets the bar from the
 * stored value. When the user releases the thumb, the left thumb's progress is written both to
 * preferences and to viewModel.fontSize, so anything observing that shared view model sees the
 * change.
 */
package com.galnetec.tqliulanqi.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseDialog
import com.galnetec.tqliulanqi.databinding.LayoutMenuFontSizeBinding
import com.galnetec.tqliulanqi.ui.viewmodel.TabViewModel
import com.galnetec.tqliulanqi.utils.SharedPreferencesDelegate
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class FontDialog : BaseDialog() {
    private var _binding: LayoutMenuFontSizeBinding? = null
    /**
     * Stored under key FONT_SIZE with default 1. The context is passed as a lambda rather than
     * fetched at construction, since requireContext() throws before the fragment is attached.
     */
    var fontSize : Int by SharedPreferencesDelegate(
        { requireContext() },
        1,
        "FONT_SIZE"
    )
    /**
     * activityViewModels gives the instance owned by the host activity, not one private to this
     * dialog.
     */
    val viewModel : TabViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val layoutId: Int
        get() = R.layout.layout_menu_font_size

    override val gravity: Int
        get() = Gravity.BOTTOM

    val binding: LayoutMenuFontSizeBinding
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")
    override fun initView(view: View) {
        _binding = LayoutMenuFontSizeBinding.bind(view)

        binding.fontSizeSeekBar.setProgress(fontSize.toFloat())
        binding.fontSizeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            // Saving happens only on touch release, not in onRangeChanged, so a drag causes one
            // write per gesture. The float progress is truncated by toInt, so 2.7 becomes 2. A
            // null view or seek bar falls back to 1.
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                val curFontSize = view?.leftSeekBar?.progress?.toInt() ?: 1
                fontSize = curFontSize
                viewModel.fontSize.value = curFontSize
            }
        })
    }
}
