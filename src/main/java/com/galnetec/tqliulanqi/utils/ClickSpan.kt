package com.galnetec.tqliulanqi.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * This text with a link over range, whose last index is taken as the end, exclusive (0..6 covers
 * a six-character text).
 */
fun String.clickSpan(range: IntRange, color: Int, underline: Boolean, onClick: () -> Unit): CharSequence =
    SpannableString(this).apply {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link. A range
        // outside the text makes setSpan throw.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Replaces the default link look, so the theme's link color and underline are not
            // used.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
