/*
 * Loads a filtered, sorted page of sharing bookings by forwarding every Params field to the
 * repository, exposed as a Flowable of PaginatedList. Callers set only the query values they need.
 * Defaults supply page 1, a page size of 15 and a user expansion.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharingbooking

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetSharingBookingsUseCase @Inject constructor(
    private val sharingBookingRepository: SharingBookingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<SharingBookingExpandUser>, GetSharingBookingsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<SharingBookingExpandUser>> {
        // The arguments are positional, so their order must match the repository signature: url,
        // sort, status, search, history, endDate, startDate, resourceOwner, wlFilter, page,
        // pageSize, expand. Swapping two String parameters would still compile but send wrong
        // values.
        return sharingBookingRepository.getSharingBookings(
            params.url,
            params.sort,
            params.status,
            params.search,
            params.history,
            params.endDate,
            params.startDate,
            params.resourceOwner,
            params.wlFilter,
            params.page,
            params.pageSize,
            params.expand
        )
    }

    /**
     * The first seven arguments have no defaults and must be passed, though all but url may be
     * null. resourceOwner and wlFilter default to null.
     */
    class Params(
        val url: String,
        val sort: String?,
        val status: String?,
        val search: String?,
        val history: String?,
        val endDate: String?,
        val startDate: String?,
        val resourceOwner: String? = null,
        val wlFilter: String? = null,
        val page: Int = 1,
        val pageSize: Int = 15,
        val expand: String = USER_PARAM
    ){
        companion object{
            /**
             * This is the default expand value, matching the SharingBookingExpandUser element
             * type.
             */
            private const val USER_PARAM = "user"
        }
    }
}
