package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import java.util.Locale

/**
 * Two decimals with the locale's separator, so 25.0 gives "25.00" (or "25,00" in Swedish).
 */
internal fun Double.formatTwoDecimals(locale: Locale): String = String.format(locale, "%.2f", this)
