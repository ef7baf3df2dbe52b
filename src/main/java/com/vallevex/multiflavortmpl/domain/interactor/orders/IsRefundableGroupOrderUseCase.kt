/*
 * Decides whether several order lines are refundable as a group and returns the flag together with
 * the lines that block it.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.OrderLine

class IsRefundableGroupOrderUseCase : SynchronousUseCase<Pair<Boolean, List<OrderLine>?>, IsRefundableGroupOrderUseCase.Params> {
    override fun execute(params: Params?): Pair<Boolean, List<OrderLine>?> {
        // Null params or a null list gives (false, null); fewer than two lines, including an empty
        // list, throws IllegalArgumentException.
        return params?.orderLines?.let { orderLines ->
            if (orderLines.size <= 1) throw IllegalArgumentException("It has to be a list of order lines in order to be able to be considered as a group.")

            val unRefundableLines = ArrayList<OrderLine>()

            // Only an explicit refundableAsGroup of false blocks; a null refundStatus does not.
            orderLines.forEach { orderLine ->
                if (orderLine.refundStatus?.refundableAsGroup == false) unRefundableLines.add(orderLine)
            }

            // True only when nothing was collected.
            val notRefundableGroup = unRefundableLines.none()

            Pair(notRefundableGroup, unRefundableLines)
        } ?: Pair(false, null)
    }

    class Params(val orderLines: List<OrderLine>?)
}
