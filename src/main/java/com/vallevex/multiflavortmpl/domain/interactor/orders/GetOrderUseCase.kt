/*
 * Fetches one Order from the given URL as a Single from OrderRepository; the executors are only
 * forwarded to the SingleUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository

import io.reactivex.Single

import javax.inject.Inject

class GetOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Order, GetOrderUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * Adds nothing to the repository Single, so its success and error reach the subscriber as they
     * are.
     */
    override fun buildUseCaseSingle(params: Params): Single<Order> {
        return orderRepository.getOrder(params.url)
    }

    class Params(val url: String)
}
