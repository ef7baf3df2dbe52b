/*
 * Deletes a guest identified only by a URL and returns the repository's Completable as is;
 * ThreadExecutor and PostExecutionThread are only forwarded to CompletableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteGuestUseCase @Inject constructor(
    private val guestRepository: GuestRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<DeleteGuestUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(val url: String)

    /**
     * No validation happens here, and the URL string reaches the repository unchanged.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return guestRepository.deleteGuest(params.url)
    }
}
