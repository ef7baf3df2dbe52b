/*
 * Converts an expanded user booking between its domain form and its network form. The nested
 * resource goes through networkSharingMapper, the nested user through networkSharingOwnerMapper,
 * and every amount through stringToBigDecimalMapper. Going out, the three Price objects are
 * flattened into nine amounts, each group ordered tax amount, incl tax, excl tax, and the status
 * enum becomes a lowercase string. Coming in, the nine amounts are regrouped into three Prices
 * that all share the single currency field, and the status string is matched back to the enum.
 */
package com.vallevex.multiflavortmpl.data.mapper.booking

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkUserBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.Tax
import com.vallevex.multiflavortmpl.domain.entities.UserBookingExpanded
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkUserBookingExpandedMapper(
        private val networkSharingOwnerMapper: NetworkSharingUserMapper,
        private val networkSharingMapper: NetworkSharingMapper,
        private val stringToBigDecimalMapper: StringToBigDecimalMapper
) : Mapper<UserBookingExpanded, NetworkUserBookingExpanded> {

    override fun fromEntity(value: UserBookingExpanded): NetworkUserBookingExpanded {
        // Arguments are positional: the nine amounts follow taxedPrice, taxedPriceExclUpsells,
        // then taxedPriceFrom, and all come out of the same mapper call with the same type, so
        // reordering them would swap amounts without any compile error.
        return NetworkUserBookingExpanded(
            value.uuid,
            value.startDate,
            value.endDate,
            when (value.status) {
                // The when has no else branch, so adding a SharingBookingStatus value stops
                // compilation until it is mapped here.
                SharingBookingStatus.CONFIRMED -> "confirmed"
                SharingBookingStatus.PENDING -> "pending"
                SharingBookingStatus.DECLINED -> "declined"
                SharingBookingStatus.EXCEPTION -> "exception"
                // UNKNOWN is sent as an empty string, which the else branch in toEntity turns back
                // into UNKNOWN.
                SharingBookingStatus.UNKNOWN -> ""
            },
            networkSharingMapper.fromEntity(value.resource),
            value.image,
            networkSharingOwnerMapper.fromEntity(value.user),
            value.price,

            value.taxLevel.string,

            stringToBigDecimalMapper.fromEntity(value.taxedPrice.taxAmount),
            stringToBigDecimalMapper.fromEntity(value.taxedPrice.inclTax),
            stringToBigDecimalMapper.fromEntity(value.taxedPrice.exclTax),

            stringToBigDecimalMapper.fromEntity(value.taxedPriceExclUpsells.taxAmount),
            stringToBigDecimalMapper.fromEntity(value.taxedPriceExclUpsells.inclTax),
            stringToBigDecimalMapper.fromEntity(value.taxedPriceExclUpsells.exclTax),

            stringToBigDecimalMapper.fromEntity(value.taxedPriceFrom.taxAmount),
            stringToBigDecimalMapper.fromEntity(value.taxedPriceFrom.inclTax),
            stringToBigDecimalMapper.fromEntity(value.taxedPriceFrom.exclTax),

            value.currency.code,
            value.eCommerceBasketId,
            value.eCommerceOrderId)
    }

    /**
     * The epoch-millisecond fields are parsed from the raw, possibly null, dates rather than the
     * empty-string defaults used for startDate and endDate.
     */
    override fun toEntity(value: NetworkUserBookingExpanded): UserBookingExpanded {
        // Each Price is built from incl tax, excl tax, then tax amount, which is not the
        // tax-amount-first order fromEntity uses when flattening, and all three get the same
        // CurrencyCode. eCommerceBasketId and eCommerceOrderId fall back to empty strings.
        return UserBookingExpanded(
            value.uuid,
            value.startDate ?: "",
            value.endDate ?: "",
            when (value.status) {
                "confirmed" -> SharingBookingStatus.CONFIRMED
                "pending" -> SharingBookingStatus.PENDING
                "declined" -> SharingBookingStatus.DECLINED
                "exception" -> SharingBookingStatus.EXCEPTION
                else -> {
                    // Matching is exact and case-sensitive, so any other value, such as
                    // "Confirmed" or an empty string, ends up as UNKNOWN.
                    SharingBookingStatus.UNKNOWN
                }
            },
            networkSharingMapper.toEntity(value.resource),
            value.image ?: "",
            networkSharingOwnerMapper.toEntity(value.user),
            value.price ?: "",
            Tax(
                value.taxLevel ?: ""
            ),

            Price(
                stringToBigDecimalMapper.toEntity(value.priceInclTax),
                stringToBigDecimalMapper.toEntity(value.priceExclTax),
                stringToBigDecimalMapper.toEntity(value.priceTaxAmount),
                CurrencyCode(value.currency)
            ),

            Price(
                stringToBigDecimalMapper.toEntity(value.priceExclUpsellsInclTax),
                stringToBigDecimalMapper.toEntity(value.priceExclUpsellsExclTax),
                stringToBigDecimalMapper.toEntity(value.priceExclUpsellsTaxAmount),
                CurrencyCode(value.currency)
            ),

            Price(
                stringToBigDecimalMapper.toEntity(value.priceFromInclTax),
                stringToBigDecimalMapper.toEntity(value.priceFromExclTax),
                stringToBigDecimalMapper.toEntity(value.priceFromTaxAmount),
                CurrencyCode(value.currency)
            ),

            CurrencyCode(value.currency),

            DateUtils.parseToEpochMilli(value.startDate),
            DateUtils.parseToEpochMilli(value.endDate),
            value.eCommerceBasketId ?: "",
            value.eCommerceOrderId ?: ""
        )
    }
}
