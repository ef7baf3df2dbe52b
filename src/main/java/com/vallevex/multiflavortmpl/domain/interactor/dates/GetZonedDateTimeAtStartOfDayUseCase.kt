/*
 * Parses a date string with the given pattern and returns the start of that day in the device's
 * current default zone. It returns null only for null params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.dates

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import org.apache.commons.lang3.StringUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class GetZonedDateTimeAtStartOfDayUseCase : SynchronousUseCase<ZonedDateTime?, GetZonedDateTimeAtStartOfDayUseCase.Params> {
    override fun execute(params: Params?): ZonedDateTime? {
        if (params == null) { return null }

        val zonedDateTime = ZonedDateTime.now()

        // trimToEmpty strips surrounding spaces and turns a null dateStr into "", which
        // LocalDate.parse rejects by throwing. atStartOfDay gives the earliest valid time, which
        // differs from 00:00 when a daylight-saving gap falls at midnight.
        return LocalDate.parse(StringUtils.trimToEmpty(params.dateStr), DateTimeFormatter.ofPattern(params.dateFormat))
            .atStartOfDay(zonedDateTime.zone)
    }

    class Params(val dateStr: String?, val dateFormat: String)
}
