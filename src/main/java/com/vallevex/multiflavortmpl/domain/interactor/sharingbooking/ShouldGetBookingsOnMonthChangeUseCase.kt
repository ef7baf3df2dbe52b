/*
 * Tells the caller whether bookings should be fetched after a calendar month change.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharingbooking

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import org.threeten.bp.LocalDate

class ShouldGetBookingsOnMonthChangeUseCase :
    SynchronousUseCase<Boolean, ShouldGetBookingsOnMonthChangeUseCase.Params> {
    override fun execute(params: Params?): Boolean {
        // Returns false only when both dates are set and share a monthValue. Years are ignored, so
        // the same month in different years counts as unchanged. Null params or either date null
        // returns true.
        return !(params?.calendarSelectedDate != null &&
                params.customSelectedDate != null &&
                params.calendarSelectedDate.monthValue == params.customSelectedDate.monthValue)
    }

    class Params(
        val calendarSelectedDate: LocalDate?,
        val customSelectedDate: LocalDate?
    )
}
