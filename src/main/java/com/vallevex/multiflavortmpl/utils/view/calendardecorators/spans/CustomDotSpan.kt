/*
 * Line background span that draws a filled dot of the given radius. The dot is centred between
 * left and right and placed bottomPadding pixels below the line's bottom.
 */
package com.vallevex.multiflavortmpl.utils.view.calendardecorators.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws one dot centered below the line.
 */
class CustomDotSpan(
    private val radius: Int,
    private val bottomPadding: Int,
    private val color: Int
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
        // The paint is also used to draw the text, so its colour is restored after the dot is
        // drawn.
        val origColor = paint.color
        // A color of 0 keeps the paint's current color, as in CustomDoubleDotSpan.
        if (color != 0) {
            paint.color = color
        }
        // For example, left 0, right 100, bottom 40 and bottomPadding 5 give a centre at (50, 45).
        canvas.drawCircle(((left + right) / 2).toFloat(), (bottom + bottomPadding).toFloat(), radius.toFloat(), paint)
        paint.color = origColor
    }
}
