/*
 * Parses a date string and places it at the given whole hour in the device's current default zone.
 * It returns null only for null params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.dates

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import org.apache.commons.lang3.StringUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class GetZonedDateTimeWithTimeUseCase : SynchronousUseCase<ZonedDateTime?, GetZonedDateTimeWithTimeUseCase.Params> {
    override fun execute(params: Params?): ZonedDateTime? {
        if (params == null) { return null }

        val zone = ZonedDateTime.now().zone

        // hour must be 0..23, or atTime throws; hour 14 gives 14:00. A null or malformed dateStr
        // makes parse throw. If the hour falls in a daylight-saving gap, atZone moves it forward.
        return LocalDate.parse(StringUtils.trimToEmpty(params.dateStr), DateTimeFormatter.ofPattern(params.dateFormat))
                .atTime(params.hour, 0)
                .atZone(zone)
    }

    class Params(val dateStr: String?, val hour: Int, val dateFormat: String)
}
