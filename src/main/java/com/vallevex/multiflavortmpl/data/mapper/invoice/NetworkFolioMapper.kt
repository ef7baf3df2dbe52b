/*
 * Builds a domain Folio from a possibly null NetworkFolio. It turns the credit amounts into
 * BigDecimal values inside a Price and hands the nested user to the NetworkFolioUserMapper passed
 * in through the constructor.
 */
package com.vallevex.multiflavortmpl.data.mapper.invoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.domain.entities.Price

import java.math.BigDecimal

class NetworkFolioMapper(
    private val folioUserMapper: NetworkFolioUserMapper
): Mapper<Folio, NetworkFolio>{

    override fun fromEntity(value: Folio): NetworkFolio? {
        return null
    }

    override fun toEntity(value: NetworkFolio?): Folio {
        // Each credit amount goes through toString before BigDecimal, so 12.5 becomes
        // BigDecimal("12.5") with its decimal text kept. A missing amount stays null, while
        // missing max credit values default to 0.00.
        return Folio(
            id = value?.id ?: "",
            title = value?.title ?: "",
            balance = value?.balance ?: "",
            currency = CurrencyCode(value?.currency),
            taxedCredit = Price(
                inclTax = value?.creditInclTax?.let{BigDecimal(it.toString())},
                exclTax = value?.creditExclTax?.let{BigDecimal(it.toString())},
                taxAmount = value?.creditTaxAmount?.let{BigDecimal(it.toString())},
                currencyCode = CurrencyCode(value?.currency),
            ),
            maxCreditSet = value?.maxCreditSet ?: 0.00,
            maxCreditAllowed = value?.maxCreditAllowed ?: 0.00,
            user = folioUserMapper.toEntity(value?.user)
        )
    }
}
