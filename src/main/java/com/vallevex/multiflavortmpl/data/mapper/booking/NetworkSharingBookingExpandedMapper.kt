/*
 * Converts an expanded sharing booking, whose resource and user are full nested objects, between
 * the domain SharingBookingExpanded and the network NetworkSharingBookingExpanded. Resource and
 * user go through NetworkSharingMapper and NetworkSharingUserMapper, and price amounts go through
 * StringToBigDecimalMapper. Dates travel as strings on the wire. The domain keeps both the
 * original strings and epoch-millisecond copies parsed on the way in. The two taxed prices share
 * one currency code on the wire.
 */
package com.vallevex.multiflavortmpl.data.mapper.booking

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingMapper
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpanded
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.Tax
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkSharingBookingExpandedMapper(
        private val networkSharingMapper: NetworkSharingMapper,
        private val networkSharingUserMapper: NetworkSharingUserMapper,
        private val stringToBigDecimalMapper: StringToBigDecimalMapper
) :
        Mapper<SharingBookingExpanded, NetworkSharingBookingExpanded> {
    /**
     * Only the string startDate and endDate are sent. startDateLong and endDateLong never
     * reach the network model, so changing only those fields changes nothing on the wire.
     */
    override fun fromEntity(value: SharingBookingExpanded): NetworkSharingBookingExpanded {
        return value.run {
            // This table must mirror the one in toEntity. UNKNOWN and any unlisted value go out as
            // an empty string, which reads back as UNKNOWN.
            val status = when (this.status) {
                SharingBookingStatus.CONFIRMED -> "confirmed"
                SharingBookingStatus.DECLINED -> "declined"
                SharingBookingStatus.PENDING -> "pending"
                SharingBookingStatus.EXCEPTION -> "exception"
                else -> ""
            }
            // Arguments are positional and must follow the NetworkSharingBookingExpanded
            // constructor order. Each Price is written as tax amount, including-tax value and
            // excluding-tax value. Only the booking-level currency code is sent, not the codes
            // inside each Price, and the e-commerce basket and order ids come last.
            NetworkSharingBookingExpanded(
                    this.uuid, this.startDate, this.endDate, status, this.exceptionDescription,
                    networkSharingMapper.fromEntity(this.resource), this.resourceName,
                    this.image, networkSharingUserMapper.fromEntity(this.user), this.company,
                    this.price, this.taxLevel.string, stringToBigDecimalMapper.fromEntity(this.taxedPrice.taxAmount),
                    stringToBigDecimalMapper.fromEntity(this.taxedPrice.inclTax),
                    stringToBigDecimalMapper.fromEntity(this.taxedPrice.exclTax),
                    stringToBigDecimalMapper.fromEntity(this.taxedPriceExclUpsells.taxAmount),
                    stringToBigDecimalMapper.fromEntity(this.taxedPriceExclUpsells.inclTax),
                    stringToBigDecimalMapper.fromEntity(this.taxedPriceExclUpsells.exclTax),
                    this.currency.code, this.eCommerceBasketId, this.eCommerceOrderId
            )
        }
    }

    /**
     * The resource is mapped as a whole object. resourceName is a separate field and is not
     * derived from that object.
     */
    override fun toEntity(value: NetworkSharingBookingExpanded): SharingBookingExpanded {
        return value.run {
            // Matching is exact, so an empty or unmatched status string becomes UNKNOWN.
            val status = when (this.status) {
                "confirmed" -> SharingBookingStatus.CONFIRMED
                "pending" -> SharingBookingStatus.PENDING
                "declined" -> SharingBookingStatus.DECLINED
                "exception" -> SharingBookingStatus.EXCEPTION
                else -> SharingBookingStatus.UNKNOWN
            }
            // Missing dates become empty strings, but startDateLong and endDateLong are parsed
            // from the raw values. What DateUtils.parseToEpochMilli returns for a missing or
            // malformed date therefore decides those two fields. Both Price objects and currency
            // take a CurrencyCode built from the single currency field. eCommerceBasketId and
            // eCommerceOrderId are copied without defaults, so they keep the nullability of the
            // network model.
            SharingBookingExpanded(
                    uuid = this.uuid,
                    startDate = this.startDate ?: "",
                    endDate = this.endDate ?: "",
                    status = status,
                    exceptionDescription = this.exceptionDescription ?: "",
                    resource = networkSharingMapper.toEntity(this.resource),
                    resourceName = this.resourceName ?: "",
                    image = this.image ?: "",

                    user = networkSharingUserMapper.toEntity(this.user),
                    company = this.company ?: "",
                    price = this.price ?: "",
                    taxLevel = Tax(this.taxLevel ?: ""),
                    taxedPrice = Price(
                            inclTax = stringToBigDecimalMapper.toEntity(this.priceInclTax),
                            exclTax = stringToBigDecimalMapper.toEntity(this.priceExclTax),
                            taxAmount = stringToBigDecimalMapper.toEntity(this.priceTaxAmount),
                            currencyCode = CurrencyCode(this.currency)
                    ),
                    taxedPriceExclUpsells = Price(
                            inclTax = stringToBigDecimalMapper.toEntity(this.priceExclUpsellsInclTax),
                            exclTax = stringToBigDecimalMapper.toEntity(this.priceExclUpsellsExclTax),
                            taxAmount = stringToBigDecimalMapper.toEntity(this.priceExclUpsellsTaxAmount),
                            currencyCode = CurrencyCode(this.currency)
                    ),
                    currency = CurrencyCode(this.currency),
                    startDateLong = DateUtils.parseToEpochMilli(this.startDate),
                    endDateLong = DateUtils.parseToEpochMilli(this.endDate),
                    eCommerceBasketId = this.eCommerceBasketId,
                    eCommerceOrderId = this.eCommerceOrderId
            )
        }
    }
}
