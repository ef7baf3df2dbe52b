/*
 * Converts a sharing booking with its user expanded between the domain SharingBookingExpandUser
 * and the network NetworkSharingBookingExpandUser. The status enum and its wire string are
 * translated by two when blocks that must stay in step. Dates move between epoch milliseconds and
 * ISO strings through DateUtils, and each price component passes through StringToBigDecimalMapper.
 * The nested user goes through NetworkSharingUserMapper in both directions, and the two taxed
 * prices are flattened into six separate amounts on the wire.
 */
package com.vallevex.multiflavortmpl.data.mapper.booking

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper
import com.vallevex.multiflavortmpl.data.mapper.sharing.NetworkSharingUserMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingExpandUser
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.Tax
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkSharingBookingExpandUserMapper(
        private val networkSharingUserMapper: NetworkSharingUserMapper,
        private val stringToBigDecimalMapper: StringToBigDecimalMapper
) : Mapper<SharingBookingExpandUser, NetworkSharingBookingExpandUser> {

    /**
     * Outbound arguments are positional, so their order must match the
     * NetworkSharingBookingExpandUser constructor. Each Price is split into tax amount,
     * including-tax value and excluding-tax value, in that order. Only priceCurrency's code is
     * sent, so the currency codes held inside the two Price objects never reach the wire.
     */
    override fun fromEntity(value: SharingBookingExpandUser): NetworkSharingBookingExpandUser {
        return value.run {
            // UNKNOWN and any other unlisted status are sent as an empty string. toEntity maps
            // that empty string back to UNKNOWN, so UNKNOWN survives a round trip.
            val status = when (this.status) {
                SharingBookingStatus.CONFIRMED -> "confirmed"
                SharingBookingStatus.DECLINED -> "declined"
                SharingBookingStatus.PENDING -> "pending"
                SharingBookingStatus.EXCEPTION -> "exception"
                else -> ""
            }
            // Start and end dates are turned from epoch milliseconds into ISO text with
            // DateUtils.formatEpochMillisInIso, the reverse of the parse used in toEntity.
            NetworkSharingBookingExpandUser(
                    this.uuid, DateUtils.formatEpochMillisInIso(this.startDate), DateUtils.formatEpochMillisInIso(this.endDate),
                    status, this.exceptionDescription, this.resourceUuid, this.resourceName,
                    this.image, networkSharingUserMapper.fromEntity(this.user), this.publicName, this.company,
                    this.price, this.taxLevel.string, stringToBigDecimalMapper.fromEntity(this.taxedPrice.taxAmount),
                    stringToBigDecimalMapper.fromEntity(this.taxedPrice.inclTax),
                    stringToBigDecimalMapper.fromEntity(this.taxedPrice.exclTax),
                    stringToBigDecimalMapper.fromEntity(this.taxedPriceFrom.taxAmount),
                    stringToBigDecimalMapper.fromEntity(this.taxedPriceFrom.inclTax),
                    stringToBigDecimalMapper.fromEntity(this.taxedPriceFrom.exclTax),
                    this.priceCurrency.code
            )
        }
    }

    /**
     * uuid is taken as it is, while the other optional strings fall back to empty. Both price
     * groups are rebuilt from six flat amounts, three for taxedPrice and three for taxedPriceFrom.
     */
    override fun toEntity(value: NetworkSharingBookingExpandUser): SharingBookingExpandUser {
        return value.run {
            // Matching is exact and case sensitive. Any other spelling, an empty string or a
            // status value not listed here becomes UNKNOWN instead of failing.
            val status = when (this.status) {
                "confirmed" -> SharingBookingStatus.CONFIRMED
                "pending" -> SharingBookingStatus.PENDING
                "declined" -> SharingBookingStatus.DECLINED
                "exception" -> SharingBookingStatus.EXCEPTION
                else -> SharingBookingStatus.UNKNOWN
            }
            // Dates become epoch milliseconds. The single wire priceCurrency is applied to both prices
            // and to priceCurrency itself. A missing taxLevel becomes Tax(""). resourceUuid is
            // read from the resource field.
            SharingBookingExpandUser(
                    uuid = this.uuid,
                    startDate = DateUtils.parseToEpochMilli(this.startDate),
                    endDate = DateUtils.parseToEpochMilli(this.endDate),
                    status = status,
                    exceptionDescription = this.exceptionDescription ?: "",
                    resourceUuid = this.resource ?: "",
                    resourceName = this.resourceName ?: "",
                    image = this.image ?: "",
                    user = networkSharingUserMapper.toEntity(this.user),
                    publicName = this.publicName ?: "",
                    company = this.company ?: "",
                    price = this.price ?: "",
                    taxLevel = Tax(this.taxLevel ?: ""),
                    taxedPrice = Price(
                            inclTax = stringToBigDecimalMapper.toEntity(this.priceInclTax),
                            exclTax = stringToBigDecimalMapper.toEntity(this.priceExclTax),
                            taxAmount = stringToBigDecimalMapper.toEntity(this.priceTaxAmount),
                            currencyCode = CurrencyCode(this.priceCurrency)
                    ),
                    taxedPriceFrom = Price(
                            inclTax = stringToBigDecimalMapper.toEntity(this.priceFromIncltax),
                            exclTax = stringToBigDecimalMapper.toEntity(this.priceFromExclTax),
                            taxAmount = stringToBigDecimalMapper.toEntity(this.priceFromTaxAmount),
                            currencyCode = CurrencyCode(this.priceCurrency)
                    ),
                    priceCurrency = CurrencyCode(this.priceCurrency)
            )
        }
    }

}
