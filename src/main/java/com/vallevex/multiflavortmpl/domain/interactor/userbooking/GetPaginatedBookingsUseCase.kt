/*
 * Fetches a PaginatedList of expanded bookings from a single url through the FlowableUseCase base,
 * with no filter, sort or paging arguments.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetPaginatedBookingsUseCase @Inject constructor(
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList <UserBookingExpanded>, GetPaginatedBookingsUseCase.Params> (threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<UserBookingExpanded>> {
        // Uses the one-argument getBookings form: unlike GetBookingsUseCase, no sort, status,
        // page, pageSize or expand values are passed, only the url.
        return userBookingRepository.getBookings(params.url)
    }

    class Params (
            val url: String
    )
}
