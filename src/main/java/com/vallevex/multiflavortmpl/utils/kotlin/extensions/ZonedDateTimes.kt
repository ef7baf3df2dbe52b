/*
 * Formats a ZonedDateTime without throwing for the two caught cases: a NullPointerException or
 * DateTimeException is logged through Timber and null is returned, while other exceptions still
 * propagate.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import org.threeten.bp.DateTimeException
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

fun ZonedDateTime.safeFormat(dateTimeFormatter: DateTimeFormatter): String? {
    return try {
        this.format(dateTimeFormatter)
    } catch (exception : NullPointerException) {
        Timber.e(exception)
        null
    }
    catch (exception : DateTimeException) {
        Timber.e(exception)
        null
    }
}
