/*
 * A ClickableSpan that draws its range in a given color with no underline. onClick does nothing
 * unless a subclass overrides it.
 */
package com.vallevex.tmplcommons.library.utils.texts.style

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

open class NoUnderlineClickSpan(@ColorInt val textColor: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Do nothing
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            isUnderlineText = false
            color = textColor
        }
    }
}
