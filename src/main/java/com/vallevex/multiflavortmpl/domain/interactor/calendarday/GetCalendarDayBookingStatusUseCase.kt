package com.vallevex.multiflavortmpl.domain.interactor.calendarday

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.CalendarDayBookings
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.CalendarDayBookingsRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * This use case provides the booking status of the calendar days of the given month and year,
 * which is the data required to construct the calendar decorators.
 */
class GetCalendarDayBookingStatusUseCase @Inject constructor(
        private val calendarDayBookingsRepository: CalendarDayBookingsRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
        FlowableUseCase<PaginatedList<CalendarDayBookings>, GetCalendarDayBookingStatusUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The repository's paginated list is returned as is, with no filtering or mapping here.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<CalendarDayBookings>> {
        return calendarDayBookingsRepository.getCalendarDaysBookingStatus(url = params.url, month = params.month, year = params.year, utcDelta = params.utcDelta)
    }

    /**
     * month and year may be null and are passed on unchanged; utcDelta is null unless the caller
     * sets it.
     */
    class Params(val url: String, val month: Int?, val year: Int?, val utcDelta: Int? = null)
}
