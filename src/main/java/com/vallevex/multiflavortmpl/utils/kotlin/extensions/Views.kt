/*
 * Extension helpers for Views: ripple backgrounds resolved from the theme, visibility switches,
 * and a click listener that ignores repeat taps for a delay.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.util.TypedValue
import android.view.View
import com.vallevex.multiflavortmpl.R

fun View.addRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}

fun View.addCircleRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, this, true)
    setBackgroundResource(resourceId)
}


fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE goes to GONE, while GONE or INVISIBLE both go to VISIBLE; the view itself is returned so
 * calls can be chained.
 */
fun View.toggleVisibility() = apply {
    visibility = when (visibility) {
        View.VISIBLE -> View.GONE
        else -> View.VISIBLE
    }
}

fun View.onThrottledClick(
    throttleDelay: Long = 500,
    onClick: (View) -> Unit
) = setOnClickListener {
    onClick(this)
    // Clicks stay off for throttleDelay ms (500 by default) until the posted task restores them,
    // so quick repeat taps are ignored.
    this.isClickable = false
    postDelayed({ isClickable = true }, throttleDelay)
}
