/*
 * Checks whether the span between two date strings exceeds a maximum length given in hours. Both
 * strings are parsed with GetUtcZonedDateTimeUseCase, and the comparison is done in minutes.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.interactor.dates.GetUtcZonedDateTimeUseCase

import javax.inject.Inject

import org.threeten.bp.temporal.ChronoUnit

class ExceedsInvitationLengthUseCase @Inject constructor(
    private val getUtcZonedDateTimeUseCase: GetUtcZonedDateTimeUseCase
) : SynchronousUseCase<Boolean, ExceedsInvitationLengthUseCase.Params> {

    class Params(val startDateTimeStr: String?,
                 val endDateTimeStr: String?,
                 val dateFormat: String,
                 val maxInvitationLength: Int)

    override fun execute(params: Params?): Boolean {
        /**
         * A null params object counts as exceeding the limit.
         */
        return if (params == null) {
            true
        } else {
            // If either string parses to null, the span falls back to 0 and the result is false
            // for any non-negative limit. Example: a limit of 24 gives 1440 minutes, and 10:00 to
            // 11:00 the next day spans 1500 minutes, so the result is true. An end before the
            // start gives a negative span, so the result is false.
            val startDateTime = getUtcZonedDateTimeUseCase.execute(
                GetUtcZonedDateTimeUseCase.Params(params.startDateTimeStr, params.dateFormat))

            val endDateTime = getUtcZonedDateTimeUseCase.execute(
                GetUtcZonedDateTimeUseCase.Params(params.endDateTimeStr, params.dateFormat))

            // Max invitation length is in hours
            return (params.maxInvitationLength * 60) <
                    (endDateTime?.let { startDateTime?.until(it, ChronoUnit.MINUTES) } ?: 0L)
        }
    }
}
