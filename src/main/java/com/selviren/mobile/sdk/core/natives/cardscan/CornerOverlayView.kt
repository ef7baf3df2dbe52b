/*
 * Draws a dimmed scrim over the whole view, clears a rectangular window in it, and draws an
 * L-shaped bracket at each of the window's four corners. The window rectangle arrives through the
 * overridden a(), which stores it in the inherited field a and schedules a redraw. Until a is set,
 * onDraw draws nothing. onDraw then reuses the inherited rect b as a scratch box for each corner
 * in turn: top-left, top-right, bottom-right, bottom-left.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.getbouncer.cardscan.base.w
import com.selviren.mobile.R
import com.selviren.mobile.sdk.analytics.util.view.ViewUtils

/**
 * An overlay that puts 4 corners around a cutout. This allows the users to direct the camera to
 * the card.
 */
class CornerOverlayView
constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : w(context, attributeSet) {
    private val cornerInset = 6
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
        // 192 of 255 leaves the scrim about three-quarters opaque.
        alpha = 192
    }

    private val strokePaint = Paint().apply {
        color = context.resources.getColor(R.color.cardscan_corners_klarna_inapp_sdk)
        style = Paint.Style.STROKE
        // The stroke width is half of dpToPx(6), and the corner inset in onDraw is a quarter of
        // the same value, which is half the stroke width.
        strokeWidth = ViewUtils.dpToPx(6) * 0.5f
    }

    private var cornerSize = 0

    init {
        // A software layer gives the view its own buffer, so the transfer mode used in onDraw
        // changes only this view's pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    // Both getters return the live Paint objects, so a caller's changes show up on the next draw.
    fun getPaint(): Paint {
        return this.strokePaint
    }

    fun getPaintAntiAlias(): Paint {
        return this.fillPaint
    }

    override fun a(cutoutRect: RectF, cornerSize: Int) {
        this.a = cutoutRect
        // The corner length is set from a fixed 20 dp converted to pixels.
        this.cornerSize = ViewUtils.dpToPx(20)

        // postInvalidate may be called off the UI thread; it queues a call to onDraw.
        this.postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (this.a == null) {
            // OverlayView is not ready to draw yet
            return
        }

        // Draw background
        canvas.drawPaint(fillPaint)

        // Erase Area in the background
        fillPaint.xfermode = d
        canvas.drawRect(this.a!!, fillPaint)
        // The mode is reset so the next frame's drawPaint covers the whole view normally rather
        // than with the transfer mode.
        fillPaint.xfermode = null

        // Draw corner lines
        val inset: Float = ViewUtils.dpToPx(cornerInset) * 0.25f
        val cornerLength = cornerSize.toFloat()

        // Each box sits 1 dp outside the cutout. For example, if dpToPx(1) is 3, cornerSize is 60
        // and the cutout starts at (100, 200), this box spans x 97 to 157 and y 197 to 257, and
        // the lines run along its left and top edges.
        var left = this.a!!.left - ViewUtils.dpToPx(1)
        var top = this.a!!.top - ViewUtils.dpToPx(1)
        this.b.left = left
        this.b.top = top
        this.b.right = left + cornerLength
        this.b.bottom = top + cornerLength
        // Each line runs inset past the corner point. With the default butt cap and inset equal to
        // half the stroke width (e.g. a 9 px stroke gives a 4.5 px inset), the two strokes fill
        // the corner square without a notch.
        canvas.drawLine(
            left,
            this.b.bottom,
            left,
            top - inset,
            strokePaint
        )
        canvas.drawLine(
            this.b.right,
            top,
            this.b.left - inset,
            top,
            strokePaint
        )

        // Right-hand boxes start cornerSize left of the cutout's right edge plus 1 dp, so the
        // box's right edge lies 1 dp outside the cutout.
        left = this.a!!.right + ViewUtils.dpToPx(1) - cornerSize
        top = this.a!!.top - ViewUtils.dpToPx(1)
        this.b.left = left
        this.b.top = top
        this.b.right = left + cornerLength
        this.b.bottom = top + cornerLength
        canvas.drawLine(
            this.b.right,
            this.b.bottom,
            this.b.right,
            top - inset,
            strokePaint
        )
        canvas.drawLine(
            this.b.right + inset,
            top,
            this.b.left,
            top,
            strokePaint
        )

        left = this.a!!.right + ViewUtils.dpToPx(1) - cornerSize
        // Bottom boxes likewise end 1 dp below the cutout, so their horizontal lines use the box's
        // bottom edge.
        top = this.a!!.bottom + ViewUtils.dpToPx(1) - cornerSize
        this.b.left = left
        this.b.top = top
        this.b.right = left + cornerLength
        this.b.bottom = top + cornerLength
        canvas.drawLine(
            this.b.right,
            this.b.bottom + inset,
            this.b.right,
            top,
            strokePaint
        )
        canvas.drawLine(
            this.b.right + inset,
            this.b.bottom,
            this.b.left,
            this.b.bottom,
            strokePaint
        )

        left = this.a!!.left - ViewUtils.dpToPx(1)
        top = this.a!!.bottom + ViewUtils.dpToPx(1) - cornerSize
        this.b.left = left
        this.b.top = top
        this.b.right = left + cornerLength
        this.b.bottom = top + cornerLength
        canvas.drawLine(
            left,
            this.b.bottom + inset,
            left,
            top,
            strokePaint
        )
        canvas.drawLine(
            this.b.right,
            this.b.bottom,
            this.b.left - inset,
            this.b.bottom,
            strokePaint
        )
    }
}
