/*
 * Builds the request that creates a guest: the caller fills a Params object, and
 * buildUseCaseSingle hands its seven fields to GuestRepository.postGuest in a fixed order. It
 * returns the repository's Single of the created Guest unchanged. The thread executor and
 * post-execution thread are only passed on to the SingleUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.guests

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.GuestRepository

import io.reactivex.Single

import javax.inject.Inject

class PostGuestUseCase @Inject constructor(
        private val guestRepository: GuestRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
): SingleUseCase<Guest, PostGuestUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Guest> {
        // Argument order must match postGuest's parameters; the nullable fields are forwarded as
        // null when absent, since Params gives them no defaults.
        return guestRepository.postGuest(params.url, params.email, params.activates, params.expires, params.comment,
                params.ecommercePartnerId, params.ecommerceStockRecordId)
    }

    class Params(
            val url: String,
            val email: String,
            val activates: String?,
            val expires: String?,
            val comment: String?,
            val ecommercePartnerId: Int?,
            val ecommerceStockRecordId:Int?
    )
}
