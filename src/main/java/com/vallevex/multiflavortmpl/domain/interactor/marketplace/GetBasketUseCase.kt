/*
 * Loads the Basket at a given URL from MarketplaceRepository as a Single. The base use case class
 * receives the thread executor and the post-execution thread for scheduling.
 */
package com.vallevex.multiflavortmpl.domain.interactor.marketplace

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.MarketplaceRepository

import io.reactivex.Single

import javax.inject.Inject

class GetBasketUseCase @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Basket, GetBasketUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Basket> {

        // No mapping or error handling happens here, so subscribers get exactly what getBasket
        // emits.
        return marketplaceRepository.getBasket(params.url)
    }

    class Params(
        val url :String
    )

}
