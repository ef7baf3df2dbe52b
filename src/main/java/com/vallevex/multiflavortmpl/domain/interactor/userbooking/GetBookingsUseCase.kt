/*
 * Loads a page of expanded bookings as a PaginatedList through UserBookingRepository.getBookings,
 * run by the FlowableUseCase base on the injected executors. It makes the same repository call as
 * GetBookingRequestsUseCase, but its defaults differ: status is non-null and defaults to
 * "confirmed", history defaults to null, and pageSize is 15.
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

class GetBookingsUseCase @Inject constructor(
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList <UserBookingExpanded>, GetBookingsUseCase.Params> (threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<UserBookingExpanded>> {
        // Arguments are matched by position, not by name. sort and status are non-null, so they
        // always reach the repository with a value, while the nullable fields may arrive as null.
        return userBookingRepository.getBookings(params.url, params.sort, params.status, params.history,
                params.endDate, params.startDate, params.resourceOwner, params.wlFilter, params.page,
                params.pageSize, params.expand)
    }

    /**
     * With all defaults, a request asks for page 1 with 15 items, status "confirmed" and sort
     * "-end_datetime"; expand stays nullable here.
     */
    class Params (
            val url: String,
            val sort: String = "-end_datetime",
            val status: String = "confirmed",
            val history: String? = null,
            val endDate: String? = null,
            val startDate: String? = null,
            val resourceOwner: String? = null,
            val wlFilter: String? = null,
            val page: Int = 1,
            val pageSize: Int = 15,
            val expand: String? = "resource,user,owner,resource.owner,user"
    ) {

        companion object {
            private const val OWNER_PARAM = "owner"
            private const val RESOURCE_PARAM = "resource"
            private const val USER_PARAM = "user"
        }

    }
}
