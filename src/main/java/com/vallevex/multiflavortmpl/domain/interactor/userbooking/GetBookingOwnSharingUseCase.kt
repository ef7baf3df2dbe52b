/*
 * Fetches one expanded booking as a Flowable by delegating to UserBookingRepository.getBooking,
 * run through the FlowableUseCase base on the injected executors. Unlike GetBookingUseCase,
 * resourceOwner here is non-null, so a caller must always supply it.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetBookingOwnSharingUseCase @Inject constructor (
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : FlowableUseCase<UserBookingExpanded, GetBookingOwnSharingUseCase.Params> (threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<UserBookingExpanded> {
        return userBookingRepository.getBooking(params.url, params.resourceOwner, params.expand)
    }

    /**
     * expand defaults to a comma-separated list of names and is forwarded unchanged as the third
     * repository argument; pass another string to change what is requested.
     */
    class Params(
            val url: String,
            val resourceOwner: String,
            val expand: String = "resource,user,owner,resource.owner,user"
    )
}
