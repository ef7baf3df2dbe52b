/*
 * Draws two filled dots under a line of text, one to the right and one to the left of the line's
 * horizontal midpoint, both at the same depth below the line's bottom edge. It borrows the Paint
 * passed in, switching its color for each dot and restoring the original color at the end.
 */
package com.vallevex.multiflavortmpl.utils.view.calendardecorators.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws two dots side by side below the line, one on each side of its center.
 */
class CustomDoubleDotSpan(
    private val radius: Int,
    private val bottomPadding: Int,
    private val colorLeft: Int,
    private val colorRight: Int
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        lineNum: Int
    ) {
        // The Paint is shared with the text and other spans, so its color is saved here and put
        // back after both dots are drawn.
        val origColor = paint.color
        // A color of zero leaves the paint's current color in place for that dot.
        if (colorRight != 0) {
            paint.color = colorRight
        }
        // Each dot center sits 1.5 radii from the midpoint; with radius 2, left 0 and right 40,
        // centers land at 23 and 17, leaving a gap of one radius between the dots.
        val centerX = (left + right) / 2
        canvas.drawCircle((centerX + radius * 1.5).toFloat(), (bottom + bottomPadding).toFloat(), radius.toFloat(), paint
        )
        if (colorLeft != 0) {
            paint.color = colorLeft
        }
        canvas.drawCircle(
            (centerX - radius * 1.5).toFloat(),
            (bottom + bottomPadding).toFloat(),
            radius.toFloat(),
            paint
        )
        paint.color = origColor
    }

    companion object {
        const val DOT_RADIUS = 2f
        const val DOT_BOTTOM_PADDING = 8f
    }
}
