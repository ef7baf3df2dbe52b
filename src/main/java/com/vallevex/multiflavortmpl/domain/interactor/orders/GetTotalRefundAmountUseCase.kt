/*
 * Sums two refund-status prices over order lines and returns their difference, the second sum and
 * the first line's currency.
 */
package com.vallevex.multiflavortmpl.domain.interactor.orders

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.OrderLine

class GetTotalRefundAmountUseCase : SynchronousUseCase<Triple<Double?, Double?, String>, GetTotalRefundAmountUseCase.Params> {
    override fun execute(params: Params?): Triple<Double?, Double?, String> {
        // Null params or a null list gives (null, null, ""); an empty list throws, because the
        // currency is read from index 0.
        return params?.orderLines?.let { orderLines ->
            val currency = orderLines[0].stockRecord.currency

            var currRefundAmountPerLine = 0.0
            var totalRefundedAmountRefundedLine = 0.0

            orderLines.forEach { line ->
                currRefundAmountPerLine += line.refundStatus?.linePriceAfterCancellationInclTax ?: 0.00
                totalRefundedAmountRefundedLine += line.refundStatus?.linePriceInclTax ?: 0.00
            }

            // E.g. linePriceInclTax 10 and 6 with after-cancellation prices 4 and 6: the sums are
            // 16 and 10, giving (6.0, 10.0, currency); a null refundStatus adds 0.
            val totalRefundedAmountUnrefundedLine = totalRefundedAmountRefundedLine - currRefundAmountPerLine

            Triple(totalRefundedAmountUnrefundedLine, currRefundAmountPerLine, currency)
        } ?: Triple(null, null, "")
    }

    class Params(val orderLines: List<OrderLine>?)
}
