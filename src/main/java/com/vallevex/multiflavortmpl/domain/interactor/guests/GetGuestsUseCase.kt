/*
 * Fetches one page of guests, forwarding the URL, the sort, search, source-type, active and
 * expired filters, and the paging values to GuestRepository.getGuests; the executors only reach
 * FlowableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetGuestsUseCase @Inject constructor(
    private val guestRepository: GuestRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<Guest>, GetGuestsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * isExpired has no default, so every caller must supply it, even if only as null. When
     * omitted, page is 1 and pageSize is 50.
     */
    class Params(val url: String,
                 val sort: String? = null,
                 val search: String? = null,
                 val sourceType: String? = null,
                 val isActive: Boolean? = null,
                 val isExpired: Boolean?,
                 val page: Int = 1,
                 val pageSize: Int = 50)

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<Guest>> {
        /**
         * Arguments are passed by position, so their order must match the repository signature.
         * Swapping two of the same type, such as sort and search or isActive and isExpired, would
         * still compile.
         */
        return guestRepository.getGuests(params.url,
                params.sort,
                params.search,
                params.sourceType,
                params.isActive,
                params.isExpired,
                params.page,
                params.pageSize)
    }
}
