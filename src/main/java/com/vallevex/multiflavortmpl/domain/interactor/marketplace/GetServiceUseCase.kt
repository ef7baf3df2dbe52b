/*
 * Loads a MarketPlace at a given URL through MarketplaceRepository.getMarketPlace, the same call
 * GetMarketplaceUseCase makes. It exposes the result as a Single use case scheduled on the
 * injected executor and post-execution thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.marketplace

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository

import io.reactivex.Single

import javax.inject.Inject

class GetServiceUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<MarketPlace, GetServiceUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<MarketPlace> {

        // Only the URL changes between calls, and the result is the same MarketPlace entity type
        // that GetMarketplaceUseCase returns.
        return marketplaceRepository.getMarketPlace(params.url)
    }
    
    class Params(
        val url :String
    )

}
