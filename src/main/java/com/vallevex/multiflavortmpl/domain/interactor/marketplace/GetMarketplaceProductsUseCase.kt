/*
 * Streams marketplace products as a Flowable of PaginatedList from MarketplaceRepository. It
 * forwards the URL and the optional page size, id list and children arguments from Params in that
 * order. The base FlowableUseCase receives the executor and the post-execution thread.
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

class GetMarketplaceProductsUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<MarketPlace.Product>, GetMarketplaceProductsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<MarketPlace.Product>> {

        return marketplaceRepository.getProducts(
            params.url,
            params.pageSize,
            params.idInList,
            params.children
            )
    }

    /**
     * Every optional argument defaults to null and reaches getProducts as null, so the repository
     * decides what an omitted value means.
     */
    class Params(
        val url :String,
        val pageSize :Int? = null,
        val idInList: String? = null,
        val children: Boolean? = null
    )

}
