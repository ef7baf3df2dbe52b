/*
 * Asynchronous use case that sends a URL and a new status string to the user booking repository's
 * patchBooking and returns the UserBooking it yields as a Single. The thread executor and
 * post-execution thread are only handed on to SingleUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.UserBooking
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository
import io.reactivex.Single
import javax.inject.Inject

class PatchBookingUseCase @Inject constructor(
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<UserBooking, PatchBookingUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Both values pass through unchanged, and the repository's Single is returned as is, with no
     * mapping or error handling added here.
     */
    override fun buildUseCaseSingle(params: Params): Single<UserBooking> {
        return userBookingRepository.patchBooking(params.url, params.status)
    }

    class Params(val url: String, val status: String)
}
