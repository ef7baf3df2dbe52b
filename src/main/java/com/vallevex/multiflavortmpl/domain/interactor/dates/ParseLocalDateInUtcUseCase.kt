/*
 * Relies on the injected GetUtcZonedDateTimeUseCase for parsing and UTC conversion, then formats
 * the result as ISO offset text. A failed parse leaves the result null.
 */
package com.vallevex.multiflavortmpl.domain.interactor.dates

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeFormat
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

//#TemplateRename
class ParseLocalDateInUtcUseCase @Inject constructor(
    private val getUtcZonedDateTimeUseCase: GetUtcZonedDateTimeUseCase
) : SynchronousUseCase<String?, ParseLocalDateInUtcUseCase.Params> {
    override fun execute(params: Params?): String? {
        if (params == null) { return null }

        // The safe call carries the delegate's null through unformatted. A UTC result prints its
        // zero offset as "Z", for example "T08:00Z".
        return getUtcZonedDateTimeUseCase.execute(GetUtcZonedDateTimeUseCase.Params(
            params.dateTimeStr, params.dateFormat))
            ?.safeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    class Params(val dateTimeStr: String?, val dateFormat: String)
}
