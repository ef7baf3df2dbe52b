/*
 * Reads a date-time string as wall-clock time in the device's current default zone. It returns the
 * same instant expressed in UTC, or null when params is null or the text cannot be parsed.
 */
package com.vallevex.multiflavortmpl.domain.interactor.dates

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class GetUtcZonedDateTimeUseCase : SynchronousUseCase<ZonedDateTime?, GetUtcZonedDateTimeUseCase.Params> {
    override fun execute(params: Params?): ZonedDateTime? {
        if (params == null) { return null }

        val defaultZoneId = ZonedDateTime.now().zone
        val utcZoneId = ZoneId.from(ZoneOffset.UTC)

        // A null accessor ends with null. The format must carry both date and time fields, because
        // otherwise LocalDateTime.from throws instead of returning null.
        val temporalAccessor = DateUtils.getTemporalAccessor(params.dateTimeStr, params.dateFormat) ?: return null

        val dateTime = LocalDateTime.from(temporalAccessor)

        val zonedDateTime =  ZonedDateTime.of(dateTime, defaultZoneId)

        // The instant stays the same and only the zone changes. For example, 10:00 in a +02:00
        // zone becomes 08:00Z.
        return zonedDateTime.withZoneSameInstant(utcZoneId)
    }

    class Params(val dateTimeStr: String?, val dateFormat: String)
}
