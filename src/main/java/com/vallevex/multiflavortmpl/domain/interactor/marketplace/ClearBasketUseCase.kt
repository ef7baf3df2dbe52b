/*
 * Empties the marketplace basket at a given URL by calling MarketplaceRepository.clearBasket. It
 * is wrapped as a Completable use case whose base class receives the thread executor and the
 * post-execution thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.marketplace

import com.vallevex.multiflavortmpl.domain.base.CompletableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository

import io.reactivex.Completable

import javax.inject.Inject

class ClearBasketUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<ClearBasketUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {

        return marketplaceRepository.clearBasket(params.url, params.truncate)
    }

    /**
     * When a caller leaves truncate out, it defaults to true, and it is passed to the repository
     * unchanged.
     */
    class Params(
        val url: String,
        val truncate: Boolean = true,
    )

}
