/*
 * Converts an order's refund status between the domain entity and the network model. The status
 * holds totals before and after cancellation plus a per-line breakdown. Each tax amount is a Tax
 * on the entity and a string on the network side. fromEntity converts it outward through string,
 * and toEntity converts it back through the Tax constructor. toEntity builds the line list first,
 * then the totals, using false, 0.0 or an empty string for any missing value.
 */
package com.vallevex.multiflavortmpl.data.mapper.order

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkOrderLinesRefundStatus
import com.vallevex.multiflavortmpl.domain.entities.OrderLinesRefundStatus
import com.vallevex.multiflavortmpl.domain.entities.Tax

class NetworkOrderLinesRefundStatusMapper :
    Mapper<OrderLinesRefundStatus, NetworkOrderLinesRefundStatus> {

    /**
     * Entity lines are mapped one to one, in the same order. lines is read without a null check
     * because it is non-null on the entity, so an empty list is sent as an empty list rather than
     * null.
     */
    override fun fromEntity(value: OrderLinesRefundStatus): NetworkOrderLinesRefundStatus {
        return NetworkOrderLinesRefundStatus(
            totalInclTax = value.totalInclTax,
            totalExclTax = value.totalExclTax,
            totalTaxAmount = value.totalTaxAmount.string,
            totalAfterCancellationInclTax = value.totalAfterCancellationInclTax,
            totalAfterCancellationExclTax = value.totalAfterCancellationExclTax,
            totalAfterCancellationTaxAmount = value.totalAfterCancellationTaxAmount.string,
            lines = value.lines.map { it ->
                NetworkOrderLinesRefundStatus.NetworkOrderLineRefundStatus(
                    id = it.id,
                    containsSubscription = it.containsSubscription,
                    refundable = it.refundable,
                    refundableExternal = it.refundableExternal,
                    refundableAsGroup = it.refundableAsGroup,
                    linePriceInclTax = it.linePriceInclTax,
                    linePriceExclTax = it.linePriceExclTax,
                    linePriceTaxAmount = it.linePriceTaxAmount.string,
                    linePriceAfterCancellationInclTax = it.linePriceAfterCancellationInclTax,
                    linePriceAfterCancellationExclTax = it.linePriceAfterCancellationExclTax,
                    linePriceAfterCancellationTaxAmount = it.linePriceAfterCancellationTaxAmount.string
                )
            }
        )
    }

    /**
     * A response with lines null and totalInclTax 12.5 gives an entity with totalInclTax 12.5 and
     * the other two price totals at 0.0. Both tax totals become Tax of an empty string, and the
     * line list is empty.
     */
    override fun toEntity(value: NetworkOrderLinesRefundStatus): OrderLinesRefundStatus {
        // The mapped lines are copied into a new ArrayList with addAll, so the entity gets its own
        // list. When the network lines are null, orEmpty makes addAll add nothing.
        val linesList = arrayListOf<OrderLinesRefundStatus.OrderLineRefundStatus>().apply {
            // Within each line, the four flags default to false, the four prices to 0.0, and both
            // tax amounts to Tax of an empty string. id is copied with no default.
            addAll(
                value.lines?.map { it ->
                    OrderLinesRefundStatus.OrderLineRefundStatus(
                        id = it.id,
                        containsSubscription = it.containsSubscription ?: false,
                        refundable = it.refundable ?: false,
                        refundableExternal = it.refundableExternal ?: false,
                        refundableAsGroup = it.refundableAsGroup ?: false,
                        linePriceInclTax = it.linePriceInclTax ?: 0.0,
                        linePriceExclTax = it.linePriceExclTax ?: 0.0,
                        linePriceTaxAmount = Tax(it.linePriceTaxAmount ?: ""),
                        linePriceAfterCancellationInclTax = it.linePriceAfterCancellationInclTax
                            ?: 0.0,
                        linePriceAfterCancellationExclTax = it.linePriceAfterCancellationExclTax
                            ?: 0.0,
                        linePriceAfterCancellationTaxAmount = Tax(
                            it.linePriceAfterCancellationTaxAmount ?: ""
                        )
                    )
                }.orEmpty()
            )
        }

        // Totals follow the same defaults as the lines. Missing prices become 0.0, and missing tax
        // amounts become Tax of an empty string.
        return OrderLinesRefundStatus(
            totalInclTax = value.totalInclTax ?: 0.0,
            totalExclTax = value.totalExclTax ?: 0.0,
            totalTaxAmount = Tax(value.totalTaxAmount ?: ""),
            totalAfterCancellationInclTax = value.totalAfterCancellationInclTax ?: 0.0,
            totalAfterCancellationExclTax = value.totalAfterCancellationExclTax ?: 0.0,
            totalAfterCancellationTaxAmount = Tax(value.totalAfterCancellationTaxAmount ?: ""),
            lines = linesList
        )
    }

}
