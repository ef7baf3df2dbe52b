/*
 * Fetches a page of sharing bookings, each with its expanded user, from a single prebuilt URL,
 * exposed as a Flowable of PaginatedList. Unlike GetSharingBookingsUseCase, no separate query
 * values are passed, so the URL alone carries any paging and filtering.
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

class GetPaginatedSharingBookingsUseCase @Inject constructor(
    private val sharingBookingRepository: SharingBookingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<SharingBookingExpandUser>, GetPaginatedSharingBookingsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<SharingBookingExpandUser>> {
        // Uses the repository's one-argument getSharingBookings rather than the twelve-argument
        // form, and returns its stream unchanged.
        return sharingBookingRepository.getSharingBookings(params.url)
    }

    class Params constructor(
        val url: String
    )
}
