/*
 * Converts a network price line into the domain PriceLine, wrapping the tax level, currency and
 * the three price strings in their domain types. Price amounts are parsed by
 * StringToBigDecimalMapper, so an unparsable amount becomes a null field instead of an exception.
 */
package com.vallevex.multiflavortmpl.data.mapper.price

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPriceLine
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.PriceLine
import com.vallevex.multiflavortmpl.domain.entities.Tax

class NetworkPriceLineMapper(
    private val stringToBigDecimalMapper: StringToBigDecimalMapper,
) : Mapper<PriceLine, NetworkPriceLine> {

    /**
     * Each of priceInclTax, priceExclTax and priceTaxAmount is parsed separately, e.g. "100.00",
     * "80.00" and "" give 100.00, 80.00 and null, because the parser returns null rather than
     * failing.
     */
    override fun toEntity(value: NetworkPriceLine?): PriceLine {
        // A null line gives id 0, quantity 0, empty strings, and a CurrencyCode built from null
        // twice, once for the line and once inside taxedPrice.
        return PriceLine(
            taxLevel = Tax(
                string = value?.taxLevel ?: ""
            ),
            id = value?.id ?: 0,
            currency = CurrencyCode(value?.currency),
            description = value?.description ?: "",
            image = value?.image ?: "",
            taxedPrice = Price(
                inclTax = stringToBigDecimalMapper.toEntity(value?.priceInclTax),
                exclTax = stringToBigDecimalMapper.toEntity(value?.priceExclTax),
                taxAmount = stringToBigDecimalMapper.toEntity(value?.priceTaxAmount),
                currencyCode = CurrencyCode(value?.currency)
            ),
            product = value?.product ?: "",
            quantity = value?.quantity ?: 0,
            shortDescription = value?.shortDescription ?: "",
            stockRecord = value?.stockRecord ?: "",
            title = value?.title ?: ""
        )
    }

    override fun fromEntity(value: PriceLine): NetworkPriceLine? {
        //Not Implemented yet
        return null
    }
}
