/*
 * Turns a network folio, or a null one, into a wallet list entry that holds a domain Folio, and
 * sends the nested user through the injected NetworkFolioUserMapper. The reverse direction yields
 * null.
 */
package com.vallevex.multiflavortmpl.data.mapper.invoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolio
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Folio
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import java.math.BigDecimal

class NetworkMonthlyInvoiceMapper(
    private val folioUserMapper: NetworkFolioUserMapper
) : Mapper<WalletListItem, NetworkFolio> {

    /**
     * A null folio still gives an entry, with text "", max credits 0.0 and credit amounts
     * BigDecimal(0). The currency and user may be null and are passed on unchanged. Credit amounts
     * go through their string form, so a double 0.1 becomes exactly 0.1.
     */
    override fun toEntity(value: NetworkFolio?) = WalletListItem(
        1,
        Folio(value?.id ?: "",
            value?.title ?: "",
            value?.balance ?: "",
            CurrencyCode(value?.currency),
            Price(
                value?.creditInclTax?.let { BigDecimal(it.toString()) } ?: BigDecimal(0),
                value?.creditExclTax?.let { BigDecimal(it.toString()) } ?: BigDecimal(0),
                value?.creditTaxAmount?.let { BigDecimal(it.toString()) } ?: BigDecimal(0),
                CurrencyCode(value?.currency)
            ),
            value?.maxCreditSet ?: 0.0,
            value?.maxCreditAllowed ?: 0.0,
            folioUserMapper.toEntity(value?.user)
        ), ""
    )

    override fun fromEntity(value: WalletListItem): NetworkFolio? {
        return null
    }
}
