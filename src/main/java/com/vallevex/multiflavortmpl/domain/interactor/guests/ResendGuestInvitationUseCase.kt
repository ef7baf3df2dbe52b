/*
 * Resends a guest invitation: buildUseCaseCompletable forwards the five Params fields to
 * GuestRepository.resendGuestInvitation and returns its Completable, so callers learn only success
 * or failure, not a Guest. The scheduling objects go straight to the CompletableUseCase base
 * class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository

import io.reactivex.Completable

import javax.inject.Inject

class ResendGuestInvitationUseCase @Inject constructor(
        private val guestRepository: GuestRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): CompletableUseCase<ResendGuestInvitationUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return guestRepository.resendGuestInvitation(params.url, params.email, params.activates, params.expires,
                params.comment)
    }

    /**
     * Same fields as the post-guest parameters minus the two ecommerce ids; activates, expires and
     * comment may be null.
     */
    class Params(
            val url: String,
            val email: String,
            val activates: String?,
            val expires: String?,
            val comment: String?
    )
}
