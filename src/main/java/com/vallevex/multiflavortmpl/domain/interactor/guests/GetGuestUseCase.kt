/*
 * Fetches a single guest by URL and returns the repository's Single unchanged; the executors are
 * only forwarded to SingleUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository

import io.reactivex.Single

import javax.inject.Inject

class GetGuestUseCase @Inject constructor(
    private val guestRepository: GuestRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Guest, GetGuestUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params(val url: String)

    /**
     * Any error from GuestRepository.getGuest reaches subscribers as the Single's error, because
     * no handling is added here.
     */
    override fun buildUseCaseSingle(params: Params): Single<Guest> {
        return guestRepository.getGuest(params.url)
    }
}
