// Stand-in for the willy ScaleRatingBar library view (not served here): holds a rating and draws it
// as filled stars out of 5 (a fraction fills part of a star).
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Only code can set the rating, since there is no touch handling; the library's bar lets a
     * touch change it unless it is set as an indicator.
     */
    var rating: Float = 0f
        set(value) {
            field = value.coerceIn(0f, STARS.toFloat())
            invalidate()
        }

    private val filled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 180, 0) }
    private val empty = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(210, 210, 210) }
    private val star = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val side = (18 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(side * STARS + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(side + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight) / STARS.toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val r = min(w, h) / 2f
        if (r <= 0f) return
        for (i in 0 until STARS) {
            val cx = paddingLeft + w * i + w / 2f
            val cy = paddingTop + h / 2f
            starPath(cx, cy, r)
            canvas.drawPath(star, empty)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r)
                canvas.drawPath(star, filled)
                canvas.restore()
            }
        }
    }

    /** A five-pointed star of outer radius r around (cx, cy), point up. */
    private fun starPath(cx: Float, cy: Float, r: Float) {
        star.reset()
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) r else r * 0.45f
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    private companion object {
        /**
         * The star count is fixed and no XML attributes are read; the library takes the star count
         * and rating from its srb_ attributes.
         */
        const val STARS = 5
    }
}
