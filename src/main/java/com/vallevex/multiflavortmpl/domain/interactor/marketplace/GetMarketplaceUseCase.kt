/*
 * Loads a MarketPlace at a given URL from MarketplaceRepository.getMarketPlace. It exposes the
 * result as a Single use case scheduled on the injected thread executor and post-execution thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.marketplace

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository

import io.reactivex.Single

import javax.inject.Inject

class GetMarketplaceUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<MarketPlace, GetMarketplaceUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<MarketPlace> {

        // The URL from Params is forwarded unchanged, so the caller chooses which marketplace
        // resource is read.
        return marketplaceRepository.getMarketPlace(params.url)
    }
    
    class Params(
        val url :String
    )

}
