/*
 * Fetches a single expanded booking as a Flowable, delegating to UserBookingRepository.getBooking
 * on the executors handed to the FlowableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetBookingUseCase @Inject constructor (
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : FlowableUseCase<UserBookingExpanded, GetBookingUseCase.Params> (threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<UserBookingExpanded> {
        // resourceOwner may be null here and is forwarded without any check.
        return userBookingRepository.getBooking(params.url, params.resourceOwner, params.expand)
    }

    /**
     * Same fields and expand default as GetBookingOwnSharingUseCase.Params, except that
     * resourceOwner is nullable, so both use cases reach the same repository call.
     */
    class Params(
            val url: String,
            val resourceOwner: String?,
            val expand: String = "resource,user,owner,resource.owner,user"
    )
}
