// Stand-in for the mohammedalaa DoubleValueSeekBarView (not served here): a range bar from 0 to
// maxValue with two thumbs. A touch moves the nearer thumb; the listener gets the selected min and
// max as they change (also for changes made in code, with fromUser false).
package com.mohammedalaa.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

class DoubleValueSeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var maxValue = 100
    private var currentMinValue = 0
    private var currentMaxValue = 100
    private var listener: OnDoubleValueSeekBarChangeListener? = null
    private var draggingMin = false

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 4 * density }
    private val range = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = 4 * density }
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    fun setOnRangeSeekBarViewChangeListener(listener: OnDoubleValueSeekBarChangeListener) {
        this.listener = listener
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue.coerceAtLeast(0)
        select(currentMinValue, currentMaxValue, false)
        invalidate()
    }

    fun setCurrentMaxValue(currentMaxValue: Int) {
        select(currentMinValue, currentMaxValue, false)
    }

    /** Keeps 0 <= min <= max <= maxValue; tells the listener when either value changed. */
    private fun select(min: Int, max: Int, fromUser: Boolean) {
        val newMax = max.coerceIn(0, maxValue)
        val newMin = min.coerceIn(0, newMax)
        if (newMin == currentMinValue && newMax == currentMaxValue) return
        currentMinValue = newMin
        currentMaxValue = newMax
        invalidate()
        listener?.onValueChanged(this, currentMinValue, currentMaxValue, fromUser)
    }

    private val trackLeft get() = paddingLeft + thumbRadius
    private val trackWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(0f)

    private fun xOf(value: Int): Float =
        if (maxValue == 0) trackLeft else trackLeft + trackWidth * value / maxValue

    private fun valueAt(x: Float): Int =
        if (trackWidth == 0f) 0 else ((x - trackLeft) / trackWidth * maxValue).roundToInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((200 * density).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * thumbRadius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackLeft, cy, trackLeft + trackWidth, cy, track)
        canvas.drawLine(xOf(currentMinValue), cy, xOf(currentMaxValue), cy, range)
        canvas.drawCircle(xOf(currentMinValue), cy, thumbRadius, thumb)
        canvas.drawCircle(xOf(currentMaxValue), cy, thumbRadius, thumb)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val toMin = abs(event.x - xOf(currentMinValue))
                val toMax = abs(event.x - xOf(currentMaxValue))
                // On a tie (thumbs together) the side of the touch decides which thumb moves.
                draggingMin = toMin < toMax || (toMin == toMax && event.x < xOf(currentMinValue))
                listener?.onStartTrackingTouch(this, currentMinValue, currentMaxValue)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP) moveThumb(event.x)
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, currentMinValue, currentMaxValue)
            }
        }
        return true
    }

    /** The dragged thumb follows the touch but does not pass the other thumb. */
    private fun moveThumb(x: Float) {
        val value = valueAt(x)
        if (draggingMin) {
            select(value.coerceAtMost(currentMaxValue), currentMaxValue, true)
        } else {
            select(currentMinValue, value.coerceAtLeast(currentMinValue), true)
        }
    }
}
