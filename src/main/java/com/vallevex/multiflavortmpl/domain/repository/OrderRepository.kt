/*
 * Declares order reads, paged order lists as wallet items, paged order lines, their refund status,
 * and refunding one line.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.Order
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.entities.OrderLinesRefundStatus
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Flowable
import io.reactivex.Single

interface OrderRepository {
    @Deprecated("A data repo API should return a specific domain entity.")
    fun getOrderOld(url: String): Single<WalletListItem>
    fun getOrder(url: String): Single<Order>
    /**
     * next is non-null here, unlike the nullable next of the invoice repositories, so even a first
     * request must pass some value.
     */
    fun getOrders(
        url: String,
        next: String
    ): Flowable<PaginatedList<WalletListItem>>

    /**
     * Takes orderId as its own argument beside url.
     */
    fun getOrderLines(
        url: String,
        orderId: String
    ): Flowable<PaginatedList<OrderLine>>

    /**
     * Returns the refund status once as a Single; refundOrderLine below returns the affected
     * OrderLine.
     */
    fun getOrderLinesRefundStatus(url: String): Single<OrderLinesRefundStatus>
    /**
     * Amount is a Double.
     */
    fun refundOrderLine(url: String, amount: Double): Single<OrderLine>

}
