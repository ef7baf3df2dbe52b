/*
 * Fetches the refund status of an order's lines from the given URL as a Single from
 * OrderRepository; the ThreadExecutor and PostExecutionThread go to the SingleUseCase base and are
 * unused here.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.OrderLinesRefundStatus
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository

import io.reactivex.Single

import javax.inject.Inject

class GetOrderLinesStatusUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<OrderLinesRefundStatus, GetOrderLinesStatusUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * The URL is passed through unchanged; the result and any error are whatever the repository
     * Single emits.
     */
    override fun buildUseCaseSingle(params: Params): Single<OrderLinesRefundStatus> {
        return orderRepository.getOrderLinesRefundStatus(params.url)
    }

    class Params(val url: String)
}
