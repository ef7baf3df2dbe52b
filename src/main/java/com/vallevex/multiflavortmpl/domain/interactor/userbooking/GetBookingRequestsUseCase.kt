/*
 * Loads one page of expanded bookings as a PaginatedList by passing every Params field to
 * UserBookingRepository.getBookings through the FlowableUseCase base. Compared with
 * GetBookingsUseCase, its Params leaves status unset, defaults history to the string "false" and
 * uses pages of 50.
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

class GetBookingRequestsUseCase @Inject constructor(
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<UserBookingExpanded>, GetBookingRequestsUseCase.Params> (threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<UserBookingExpanded>> {
        // Arguments are positional, and the repository order (url, sort, status, history, endDate,
        // startDate, resourceOwner, wlFilter, page, pageSize, expand) differs from the Params
        // declaration order. Reordering either side can silently swap same-typed strings. Null
        // fields are forwarded as null, so a default request sends page 1, pageSize 50, sort
        // "-end_datetime" and history "false".
        return userBookingRepository.getBookings(params.url, params.sort, params.status, params.history,
                params.endDate, params.startDate, params.resourceOwner, params.wlFilter, params.page,
                params.pageSize, params.expand)
    }

    /**
     * @param history passed as a string, e.g. "false"
     */
    class Params (
            val url: String,
            val status: String? = null,
            val resourceOwner: String? = null,
            val sort: String? = "-end_datetime",
            val history: String? = "false",
            val endDate: String? = null,
            val startDate: String? = null,
            val wlFilter: String? = null,
            val page: Int = 1,
            val pageSize: Int = 50,
            val expand: String? = "resource,user,owner,resource.owner,user"
    ) {

        companion object {
            private const val OWNER_PARAM = "owner"
            private const val RESOURCE_PARAM = "resource"
            private const val USER_PARAM = "user"
        }

    }
}
