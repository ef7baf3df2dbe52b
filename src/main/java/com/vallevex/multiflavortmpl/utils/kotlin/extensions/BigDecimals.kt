package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import java.math.BigDecimal

/**
 * This file contains extension functions for the [BigDecimal] class.
 * They simplify common value checks by comparing with compareTo, so the scale of the
 * value does not matter.
 *
 * Instead of this:
 * ```
 * if(value.compareTo(BigDecimal.ZERO) == 0)
 * ```
 *
 * You can now write:
 * ```
 * if(value.isZero())
 * ```
 */

internal fun BigDecimal.isZero() = compareTo(BigDecimal.ZERO) == 0

/**
 * compareTo ignores scale, so 1.00 counts as one, whereas equals would return false.
 */
internal fun BigDecimal.isOne() = compareTo(BigDecimal.ONE) == 0

internal fun BigDecimal.isTen() = compareTo(BigDecimal.TEN) == 0
