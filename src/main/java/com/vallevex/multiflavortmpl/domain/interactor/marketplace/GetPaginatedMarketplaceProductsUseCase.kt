/*
 * Streams marketplace products as a Flowable of PaginatedList from MarketplaceRepository for a
 * given URL. It is scheduled through the base FlowableUseCase on the injected executor and
 * post-execution thread.
 */
package com.vallevex.multiflavortmpl.domain.interactor.marketplace

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetPaginatedMarketplaceProductsUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<MarketPlace.Product>, GetPaginatedMarketplaceProductsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<MarketPlace.Product>> {

        // Unlike GetMarketplaceProductsUseCase, only the URL is passed, with no page size, id list
        // or children argument.
        return marketplaceRepository.getProducts(params.url)
    }

    class Params(
        val url :String
    )

}
