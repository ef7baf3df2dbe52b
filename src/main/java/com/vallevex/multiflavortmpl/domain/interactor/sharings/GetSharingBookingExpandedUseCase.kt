/*
 * Fetches one sharing booking with its related records expanded, as a Flowable from
 * SharingBookingRepository.getSharingBooking. Only url must be supplied.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.SharingBookingRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetSharingBookingExpandedUseCase @Inject constructor(
    private val sharingBookingRepository: SharingBookingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
): FlowableUseCase<SharingBookingExpanded, GetSharingBookingExpandedUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Url and expand are forwarded as they stand; any splitting of the comma-separated expand
     * string happens beyond this class.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<SharingBookingExpanded> =
            sharingBookingRepository.getSharingBooking(
                params.url,
                params.expand
            )

    /**
     * Overriding expand replaces the whole default list rather than adding to it, so a caller
     * wanting one more relation must repeat the existing entries.
     */
    class Params(
        val url: String,
        val expand: String = "resource,user,owner,resource.owner,user"
    )
}
