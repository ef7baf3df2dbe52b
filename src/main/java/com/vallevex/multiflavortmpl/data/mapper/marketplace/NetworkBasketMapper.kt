package com.vallevex.multiflavortmpl.data.mapper.marketplace

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkBasket
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.Line
import com.vallevex.multiflavortmpl.domain.entities.LineAttribute

/**
 * The marketplace mapper is the only collaborator; basket lines and their attributes are mapped
 * inline in the two methods below.
 */
class NetworkBasketMapper(private val marketplaceMapper: NetworkMarketplaceMapper) : Mapper<Basket, NetworkBasket> {

    /**
     * A basket with null lines is sent with an empty line list, and a line with null quantity is
     * sent with quantity 0, while null options stay null. Each price double is turned into text
     * with toString, so 12.5 is sent as "12.5".
     */
    override fun fromEntity(value: Basket): NetworkBasket =
        NetworkBasket(
            id = value.id,
            marketPlace = marketplaceMapper.fromEntity(value.marketPlace),
            lines = value.lines?.map { line ->
                NetworkBasket.NetworkLine(
                    lineReference = line.lineReference,
                    product = line.product,
                    stockrecord = line.stockrecord,
                    currency = line.currency,
                    linePriceIncTax = line.linePriceIncTax.toString(),
                    linePriceExclDiscountsIncTax = line.linePriceExclDiscountsIncTax.toString(),
                    linePriceNoTax = line.linePriceNoTax.toString(),
                    linePriceExclDiscountsNoTax = line.linePriceExclDiscountsNoTax.toString(),
                    taxLevel = line.taxLevel,
                    linePriceTaxAmount = line.linePriceTaxAmount.toString(),
                    linePriceTaxAmountExclDiscounts = line.linePriceTaxAmountExclDiscounts.toString(),
                    quantity = line.quantity ?: 0,
                    options = line.options?.map { attribute ->
                        NetworkBasket.NetworkLine.NetworkLineAttribute(
                            id = attribute.id,
                            option = attribute.option,
                            value = attribute.value,
                            code = attribute.code
                        )
                    }
                )
            } ?: emptyList()
        )

    override fun toEntity(value: NetworkBasket): Basket =
        Basket(
            id = value.id,
            marketPlace = marketplaceMapper.toEntity(value.marketPlace),
            lines = ArrayList(value.lines.map { line ->
                Line(
                    lineReference = line.lineReference,
                    product = line.product,
                    stockrecord = line.stockrecord ?: 0,
                    quantity = line.quantity,
                    currency = line.currency,
                    unitPriceIncTax = line.linePriceIncTax.toDouble(),
                    unitPriceExclDiscountsIncTax = line.linePriceExclDiscountsIncTax.toDouble(),
                    unitPriceNoTax = line.linePriceNoTax.toDouble(),
                    unitPriceExclDiscountsNoTax = line.linePriceExclDiscountsNoTax.toDouble(),
                    linePriceIncTax = line.linePriceIncTax.toDouble(),
                    linePriceExclDiscountsIncTax = line.linePriceExclDiscountsIncTax.toDouble(),
                    linePriceNoTax = line.linePriceNoTax.toDouble(),
                    linePriceExclDiscountsNoTax = line.linePriceExclDiscountsNoTax.toDouble(),
                    taxLevel = "0.0",
                    linePriceTaxAmount = 0.0,
                    linePriceTaxAmountExclDiscounts = 0.0,
                    options = line.options?.map { attribute ->
                        LineAttribute(
                            id = attribute.id ?: -1,
                            option = attribute.option ?: -1,
                            value = attribute.value,
                            code = attribute.code
                        )
                    }
                )
            })
        )
}
