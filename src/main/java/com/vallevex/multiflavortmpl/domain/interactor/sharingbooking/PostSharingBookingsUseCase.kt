/*
 * Posts a NetworkPostBooking body to a given URL through the repository and exposes the resulting
 * SharingBooking as a Maybe. The executor and post-execution thread go to the MaybeUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharingbooking

import com.vallevex.multiflavortmpl.data.model.network.NetworkPostBooking
import com.vallevex.multiflavortmpl.domain.base.MaybeUseCase
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository

import io.reactivex.Maybe

import javax.inject.Inject

class PostSharingBookingsUseCase @Inject constructor(
    private val sharingBookingRepository: SharingBookingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : MaybeUseCase<SharingBooking, PostSharingBookingsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    override fun buildUseCaseMaybe(params: Params): Maybe<SharingBooking> {
        // As a Maybe, the result may complete without a booking, so subscribers must handle empty
        // completion as well as success and error.
        return sharingBookingRepository.postSharingBookings(params.url, params.networkBooking)
    }

    class Params(val url: String, val networkBooking: NetworkPostBooking)
}
