package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString

/**
 * Builds a new builder from a copy of this, so neither operand is modified.
 */
internal operator fun Spannable.plus(other: Spannable): Spannable =
    (SpannableStringBuilder(this)).append(other)

/**
 * Adapted from joinToString() function. This is an [Iterable] extension function
 * that returns a [SpannedString] instead of a [String]
 */
internal fun <T> Iterable<T>.joinToSpannedString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): SpannedString {
    // Joining into a builder keeps the spans of any Spanned elements. Wrapping it in SpannedString
    // makes the result immutable.
    return SpannedString(SpannableStringBuilder().apply {
        joinTo(this, separator, prefix, postfix, limit, truncated, transform)
    })
}
