/*
 * Parses a text view's text with DateUtils, falling back to the current time when parsing yields
 * null.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.widget.TextView
import com.vallevex.tmplcommons.library.utils.DateUtils
import java.text.DateFormat
import java.util.Date

fun TextView.getDate(dateFormat: DateFormat): Date {
    return DateUtils.stringToDate(this.text.toString(), dateFormat) ?: Date(System.currentTimeMillis())
}
