/*
 * Fetches a product's offsite click URL, as a MarketPlace.ProductOffsiteUrl, from
 * MarketplaceRepository for a given request URL. It exposes the result as a Single use case run on
 * the injected executor and post-execution thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.marketplace

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository

import io.reactivex.Single

import javax.inject.Inject

class GetMarketplaceOffsiteClickUrlUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<MarketPlace.ProductOffsiteUrl, GetMarketplaceOffsiteClickUrlUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<MarketPlace.ProductOffsiteUrl> {

        // The URL is forwarded as is, and there is no mapping or error handling, so the Single
        // emits exactly what getProductOffsiteClickUrl emits.
        return marketplaceRepository.getProductOffsiteClickUrl(params.url)
    }

    class Params(
        val url :String
    )

}
