/*
 * Converts order lines, including their nested stock record, between the domain entity and the
 * shared library's network model. The mapper's network type is nullable, so toEntity accepts null
 * and still returns a complete OrderLine, while fromEntity always returns a non-null network line.
 * The tax level travels as a string. fromEntity reads it from the entity's Tax through string, and
 * toEntity wraps the network string back into a Tax.
 */
package com.vallevex.multiflavortmpl.data.mapper.order

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.entities.Tax
import com.vallevex.tmplcommons.library.models.NetworkOrderLine

class NetworkOrderLineMapper : Mapper<OrderLine, NetworkOrderLine?> {

    /**
     * The stock record is rebuilt field by field as the network model's own nested StockRecord
     * type. The entity declares a separate StockRecord type, so the object cannot be passed across
     * directly.
     */
    override fun fromEntity(value: OrderLine): NetworkOrderLine {
        return NetworkOrderLine(
            id = value.id,
            associatedOrderLine = value.associatedOrderLine,
            order = value.order,
            product = value.product,
            title = value.title,
            image = value.image,
            stockRecord = NetworkOrderLine.StockRecord(
                id = value.stockRecord.id,
                title = value.stockRecord.title,
                description = value.stockRecord.description,
                currency = value.stockRecord.currency
            ),
            quantity = value.quantity,
            linePriceInclTax = value.linePriceInclTax,
            linePriceExclTax = value.linePriceExclTax,
            unitPriceInclTax = value.unitPriceInclTax,
            unitPriceExclTax = value.unitPriceExclTax,
            taxLevel = value.taxLevel.string,
            linePriceTaxAmount = value.linePriceTaxAmount,
            linePriceBeforeDiscountsTaxAmount = value.linePriceBeforeDiscountsTaxAmount,
            unitPriceTaxAmount = value.unitPriceTaxAmount,
            status = value.status
        )
    }

    /**
     * Missing values fall back to defaults: -1 for id, associatedOrderLine, order, product and the
     * stock record id; 0 for quantity; 0.0 for every price and tax amount; and an empty string for
     * text. A null argument yields an OrderLine made entirely of these defaults, for example id
     * -1, quantity 0 and a taxLevel of Tax built from an empty string.
     */
    override fun toEntity(value: NetworkOrderLine?): OrderLine {
        // Every access uses a safe call. A non-null line with a null stockRecord still gets a
        // StockRecord with id -1 and empty title, description and currency.
        return OrderLine(
            id = value?.id ?: -1,
            associatedOrderLine = value?.associatedOrderLine ?: -1,
            order = value?.order ?: -1,
            product = value?.product ?: -1,
            title = value?.title ?: "",
            image = value?.image ?: "",
            stockRecord = OrderLine.StockRecord(
                id = value?.stockRecord?.id ?: -1,
                title = value?.stockRecord?.title ?: "",
                description = value?.stockRecord?.description ?: "",
                currency = value?.stockRecord?.currency ?: ""
            ),
            quantity = value?.quantity ?: 0,
            linePriceInclTax = value?.linePriceInclTax ?: 0.0,
            linePriceExclTax = value?.linePriceExclTax ?: 0.0,
            unitPriceInclTax = value?.unitPriceInclTax ?: 0.0,
            unitPriceExclTax = value?.unitPriceExclTax ?: 0.0,
            taxLevel = Tax(value?.taxLevel ?: ""),
            linePriceTaxAmount = value?.linePriceTaxAmount ?: 0.0,
            linePriceBeforeDiscountsTaxAmount = value?.linePriceBeforeDiscountsTaxAmount
                ?: 0.0,
            unitPriceTaxAmount = value?.unitPriceTaxAmount ?: 0.0,
            status = value?.status ?: ""
        )
    }

}
