/*
 * Wraps the repository's booking deletion in a Completable use case. The base class receives the
 * thread executor and post-execution thread, and this class only builds the Completable to run.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UserBookingRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteBookingUseCase  @Inject constructor(
        private val userBookingRepository: UserBookingRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteBookingUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The booking is identified by its url alone; completion or error comes straight from
     * deleteBooking, with no mapping here.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return userBookingRepository.deleteBooking(params.url)
    }

    class Params (val url: String)
}
