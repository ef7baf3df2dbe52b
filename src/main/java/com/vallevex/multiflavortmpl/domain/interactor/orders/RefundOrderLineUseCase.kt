/*
 * Requests a refund of a given amount for an order line at a URL and returns an OrderLine Single
 * from OrderRepository; the executors are forwarded to the SingleUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class RefundOrderLineUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<OrderLine, RefundOrderLineUseCase.Params>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(params: Params): Single<OrderLine> {
        // Logs the target URL at info level each time the Single is built, before the repository
        // call.
        Timber.i("Refunding to this url: ${params.url}")
        return orderRepository.refundOrderLine(params.url, params.amount)
    }

    class Params(val url: String, val amount: Double)
}
