/*
 * Streams pages of wallet list items for orders as a Flowable from OrderRepository, using a URL
 * plus a next value; the executors are forwarded to the FlowableUseCase base.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.FlowableUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.OrderRepository
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable

import javax.inject.Inject

class GetOrdersUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : FlowableUseCase<PaginatedList<WalletListItem>, GetOrdersUseCase.Params>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseFlowable(params: Params): Flowable<PaginatedList<WalletListItem>> {
        return orderRepository.getOrders(params.url, params.next)
    }

    /**
     * next defaults to an empty string and is passed unchanged to OrderRepository.getOrders along
     * with url.
     */
    class Params(val url: String, val next: String = "")
}
