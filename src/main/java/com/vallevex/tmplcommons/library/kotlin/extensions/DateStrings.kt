/*
 * Converts a date-time string into epoch milliseconds, reading it as local time in the given zone.
 */
package com.vallevex.tmplcommons.library.kotlin.extensions

import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun String.parseToEpochMilli(zone: ZoneId): Long {
    // A string that DateUtils cannot parse yields 0 instead of throwing.
    val temporalAccessor = DateUtils.getStandardTemporalAccessor(this) ?: return 0

    // The parsed value must carry both date and time fields, or LocalDateTime.from throws.
    val zonedDateTime = ZonedDateTime.of(LocalDateTime.from(temporalAccessor), zone)

    return Instant.from(zonedDateTime).toEpochMilli()
}
