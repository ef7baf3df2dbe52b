/*
 * Streams pages of order lines for one order as a Flowable from OrderRepository, keyed by both a
 * URL and an order id; the two executors are passed to the FlowableUseCase base unchanged.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetOrderLinesUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<OrderLine>, GetOrderLinesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Both params go straight to the repository; each emission is a PaginatedList of OrderLine.
     */
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<OrderLine>> {
        return orderRepository.getOrderLines(params.url, params.orderId)
    }

    class Params(val url: String, val orderId: String)
}
