/*
 * Patches a guest at a URL with a source type and an optional source UUID and returns the
 * repository's Completable unchanged; the executors are only forwarded to CompletableUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository

import io.reactivex.Completable

import javax.inject.Inject

class PatchGuestUseCase @Inject constructor(
    private val guestRepository: GuestRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<PatchGuestUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * sourceType is required while sourceUuid may be null, and both reach the repository as given.
     */
    class Params(val url: String, val sourceType: String, val sourceUuid: String?)

    override fun buildUseCaseCompletable(params: Params): Completable {
        return guestRepository.patchGuest(params.url, params.sourceType, params.sourceUuid)
    }
}
