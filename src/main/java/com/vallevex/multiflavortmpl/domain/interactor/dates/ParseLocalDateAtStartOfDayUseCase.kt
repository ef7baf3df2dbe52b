/*
 * Works like the start-of-day conversion but returns text. The midnight of the parsed date in the
 * default zone is formatted with its offset, so the result ends like "T00:00+02:00".
 */
package com.vallevex.multiflavortmpl.domain.interactor.dates

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeFormat
import org.apache.commons.lang3.StringUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ParseLocalDateAtStartOfDayUseCase : SynchronousUseCase<String?, ParseLocalDateAtStartOfDayUseCase.Params> {
    override fun execute(params: Params?): String? {
        if (params == null) { return null }

        val zone = ZonedDateTime.now().zone

        // Parsing failures throw rather than yield null, since trimToEmpty only removes whitespace
        // and maps null to "". Only a null params returns null.
        return LocalDate.parse(StringUtils.trimToEmpty(params.dateStr), DateTimeFormatter.ofPattern(params.dateFormat))
                .atStartOfDay(zone)
                .safeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    class Params(val dateStr: String?, val dateFormat: String)
}
