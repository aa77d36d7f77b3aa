// Stand-in for com.jaygoo.widget.RangeSeekBar (JitPack only, not served here), written from the app's
// calls: a one-thumb seek bar from 0 to the layout's android:max (100 if none) that is dragged by touch
// and reports to an OnRangeChangedListener.
package com.jaygoo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)
    fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
    fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
}

/** A thumb of the bar. */
class SeekBar {
    var progress = 0f
}

class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val min = 0f
    /**
     * The range runs from a fixed 0 up to android:max here, whereas the library takes its range
     * from its own rsb_min and rsb_max attributes.
     */
    private val max = attrs?.getAttributeIntValue(ANDROID, "max", 100)?.toFloat() ?: 100f
    private val radius = 10 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnRangeChangedListener? = null
    /**
     * This bar has just one thumb, unlike the library, which also has a rightSeekBar for its range
     * mode; each onRangeChanged here passes that one thumb's progress as both leftValue and
     * rightValue.
     */
    val leftSeekBar = SeekBar()

    fun setProgress(value: Float) {
        leftSeekBar.progress = value.coerceIn(min, max)
        invalidate()
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
            listener?.onStartTrackingTouch(this, true)
        }
        val fraction = ((event.x - left0()) / trackWidth()).coerceIn(0f, 1f)
        setProgress(min + fraction * (max - min))
        listener?.onRangeChanged(this, leftSeekBar.progress, leftSeekBar.progress, true)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            listener?.onStopTrackingTouch(this, true)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val x = left0() + trackWidth() * (leftSeekBar.progress - min) / (max - min)
        paint.strokeWidth = radius / 2
        paint.color = Color.LTGRAY
        canvas.drawLine(left0(), y, left0() + trackWidth(), y, paint)
        paint.color = Color.rgb(33, 150, 243)
        canvas.drawLine(left0(), y, x, y, paint)
        canvas.drawCircle(x, y, radius, paint)
    }

    private fun left0() = paddingLeft + radius

    private fun trackWidth() = (width - paddingLeft - paddingRight - 2 * radius).coerceAtLeast(1f)

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
