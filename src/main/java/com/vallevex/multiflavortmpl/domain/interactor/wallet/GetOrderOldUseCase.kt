/*
 * Fetches an Order from OrderRepository by URL as a Single. The thread executor and post-execution
 * thread are passed up to the SingleUseCase base class.
 */
package com.vallevex.multiflavortmpl.domain.interactor.wallet

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository
import io.reactivex.Single
import javax.inject.Inject

class GetOrderOldUseCase @Inject constructor(private val orderRepository: OrderRepository, threadExecutor: ThreadExecutor,
                                             postExecutionThread: PostExecutionThread) :
        SingleUseCase<Order, GetOrderOldUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Hands the URL straight to the repository and adds no mapping or error handling of its own.
     */
    override fun buildUseCaseSingle(params: Params): Single<Order> {
        return orderRepository.getOrder(params.url)
    }

    /**
     * Carries only the order URL.
     */
    class Params(val url: String)

}
