/*
 * Translates a bookable resource between the domain Sharing and the NetworkSharing transport model
 * in both directions. The owner goes through the injected user mapper, the auxiliary block through
 * the Flowscape mapper, and the taxed amounts through the string/BigDecimal mapper. Enum-like
 * fields travel as lowercase wire strings, so the `when` tables in fromEntity and toEntity must
 * stay in step, or a value that is written out will come back as UNKNOWN. Reading accepts a null
 * resource and null fields, substituting empty strings, -1 or 0, and logs unrecognised codes
 * through Timber.
 */
package com.vallevex.multiflavortmpl.data.mapper.sharing

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkSharing
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingAuxiliaryData
import com.vallevex.multiflavortmpl.domain.entities.Tax

import timber.log.Timber

class NetworkSharingMapper(
    private val networkSharingUserMapper: NetworkSharingUserMapper,
    private val networkSharingFlowscapeMapper: NetworkSharingFlowscapeMapper,
    private val stringToBigDecimalMapper: StringToBigDecimalMapper
) : Mapper<Sharing, NetworkSharing> {

    override fun fromEntity(value: Sharing) =
        with(value) {
            // Any value not listed, such as UNKNOWN, is sent as an empty string, which toEntity
            // reads back as UNKNOWN; the same holds for the two tables below.
            val paymentTimeUnitText =
                when (paymentTimeUnit) {
                    Sharing.PaymentTimeUnit.DAY -> "day"
                    Sharing.PaymentTimeUnit.HOUR -> "hour"
                    else -> ""
                }

            val timeUnitText =
                when (timeUnit) {
                    Sharing.TimeUnit.DAILY -> "daily"
                    Sharing.TimeUnit.WEEKLY -> "weekly"
                    Sharing.TimeUnit.DYNAMIC -> "dynamic"
                    else -> ""
                }

            val resourceTypeText =
                when (resourceType) {
                    Sharing.ResourceType.STANDARD -> "standard"
                    // The wire name is "sso_integration", not "sso"; toEntity matches that exact
                    // string.
                    Sharing.ResourceType.SSO -> "sso_integration"
                    Sharing.ResourceType.EXTERNAL -> "external"
                    else -> ""
                }

            // Files and intervals are rebuilt field by field into their network classes, with no
            // defaults applied because the domain values are already non-null.
            val files = value.files.map {
                NetworkSharing.File(
                    title = it.title,
                    file = it.file,
                    fileSize = it.fileSize,
                    created = it.created,
                    updated = it.updated
                )
            }

            val intervals = value.intervals.map {
                NetworkSharing.Interval(
                    startTime = it.startTime,
                    endTime = it.endTime,
                    days = it.days,
                    weekday = it.weekday
                )
            }

            val keywords = value.keywords.toList()

            // price and priceFrom are sent as stored, while the six taxed amounts pass through
            // stringToBigDecimalMapper. taxLevel sends its string and the currency sends its code.
            // A null auxiliaryData or null flowscape falls back to Flowscape.EMPTY, so the network
            // object always carries a flowscape block.
            NetworkSharing(
                uuid = uuid,
                name = name,
                description = description,
                price = price,
                priceFrom = priceFrom,
                taxLevel = taxLevel.string,
                priceTaxAmount = stringToBigDecimalMapper.fromEntity(taxedPrice.taxAmount),
                priceInclTax = stringToBigDecimalMapper.fromEntity(taxedPrice.inclTax),
                priceExclTax = stringToBigDecimalMapper.fromEntity(taxedPrice.exclTax),
                priceFromTaxAmount = stringToBigDecimalMapper.fromEntity(taxedPriceFrom.taxAmount),
                priceFromIncltax = stringToBigDecimalMapper.fromEntity(taxedPriceFrom.inclTax),
                priceFromExclTax = stringToBigDecimalMapper.fromEntity(taxedPriceFrom.exclTax),
                priceCurrency = priceCurrency.code,
                paymentTimeUnit = paymentTimeUnitText,
                category = category,
                image = image,
                files = files,
                timeUnit = timeUnitText,
                owner = networkSharingUserMapper.fromEntity(owner),
                intervals = intervals,
                minimumInterval = minimumInterval,
                wholeDayBookingStartTime = wholeDayBookingStartTime,
                wholeDayBookingEndTime = wholeDayBookingEndTime,
                phoneSwish = phoneSwish,
                resourceType = resourceTypeText,
                ecommerceStockrecordId = ecommerceStockrecordId,
                ecommerceProductId = ecommerceProductId,
                ecommercePartnerId = ecommercePartnerId,
                url = url,
                urlTitle = urlTitle,
                keywords = keywords,
                maxActiveBookings = maxActiveBookings,
                auxiliaryData = NetworkSharing.AuxiliaryData(
                    flowscape = networkSharingFlowscapeMapper.fromEntity(
                        auxiliaryData?.flowscape ?: SharingAuxiliaryData.Flowscape.EMPTY
                    )
                )
            )
        }

    /**
     * A null input still yields a Sharing. uuid becomes "0", text fields become empty, and all
     * three codes become UNKNOWN. In that case two errors are logged, for paymentTimeUnit and
     * resourceType, but none for timeUnit, because the resource type is then not STANDARD.
     */
    override fun toEntity(value: NetworkSharing?): Sharing {
        val paymentTimeUnit =
            when (value?.paymentTimeUnit) {
                "day" -> Sharing.PaymentTimeUnit.DAY
                "hour" -> Sharing.PaymentTimeUnit.HOUR
                else -> {
                    // The resource name is included so a bad code can be traced to the offending
                    // record; with a null input both values print as null.
                    Timber.e("Unknown paymentTimeUnit: ${value?.paymentTimeUnit} for resource: ${value?.name}")
                    Sharing.PaymentTimeUnit.UNKNOWN
                }
            }

        // resourceType must be resolved before timeUnit, because the timeUnit fallback branch
        // reads it to decide whether to log.
        val resourceType =
            when (value?.resourceType) {
                "standard" -> Sharing.ResourceType.STANDARD
                "sso_integration" -> Sharing.ResourceType.SSO
                "external" -> Sharing.ResourceType.EXTERNAL
                else -> {
                    Timber.e("Unknown resourceType: ${value?.resourceType}  for resource: ${value?.name}")
                    Sharing.ResourceType.UNKNOWN
                }
            }

        val timeUnit =
            when (value?.timeUnit) {
                "daily" -> Sharing.TimeUnit.DAILY
                "weekly" -> Sharing.TimeUnit.WEEKLY
                "dynamic" -> Sharing.TimeUnit.DYNAMIC
                else -> {
                    // Only STANDARD resources log a missing or unknown timeUnit. For example,
                    // "external" with timeUnit null silently becomes UNKNOWN, while "standard"
                    // with timeUnit "monthly" logs and also becomes UNKNOWN.
                    if (resourceType == Sharing.ResourceType.STANDARD) {
                        Timber.e("Unknown timeUnit: ${value?.timeUnit}  for resource: ${value?.name}")
                    }
                    Sharing.TimeUnit.UNKNOWN
                }
            }

        // A null list becomes an empty list. Within each file, null text becomes "" and a null
        // size becomes 0L.
        val files = value?.files?.map {
            Sharing.File(
                title = it.title.orEmpty(),
                file = it.file.orEmpty(),
                fileSize = it.fileSize ?: 0L,
                created = it.created.orEmpty(),
                updated = it.updated.orEmpty()
            )
        }.orEmpty()

        // Missing days or weekday become -1, so 0 remains available as a real value.
        val intervals = value?.intervals?.map {
            Sharing.Interval(
                startTime = it.startTime.orEmpty(),
                endTime = it.endTime.orEmpty(),
                days = it.days ?: -1,
                weekday = it.weekday ?: -1
            )
        }.orEmpty()

        val keywords = value?.keywords?.toList().orEmpty()

        // Unlike fromEntity, a missing auxiliaryData block stays null here, so a null block read
        // in and written back out becomes an EMPTY flowscape. A present block with a null
        // flowscape yields three empty ids.
        val auxiliaryData = value?.auxiliaryData?.let {
            SharingAuxiliaryData(
                flowscape = networkSharingFlowscapeMapper.toEntity(it.flowscape)
            )
        }

        // Tax is built from the raw taxLevel string, or from "" when absent; fromEntity sends
        // taxLevel.string back.
        val tax = Tax(value?.taxLevel.orEmpty())

        // The single priceCurrency value feeds both Price objects and the top-level currency, so
        // all three always share one currency. Missing numeric fields default to -1
        // (minimumInterval and the three ecommerce ids), except maxActiveBookings, which defaults
        // to 0.
        return Sharing(
            uuid = value?.uuid ?: "0",
            name = value?.name.orEmpty(),
            description = value?.description.orEmpty(),
            price = value?.price.orEmpty(),
            priceFrom = value?.priceFrom.orEmpty(),
            taxedPrice = Price(
                inclTax = stringToBigDecimalMapper.toEntity(value?.priceInclTax),
                exclTax = stringToBigDecimalMapper.toEntity(value?.priceExclTax),
                taxAmount = stringToBigDecimalMapper.toEntity(value?.priceTaxAmount),
                currencyCode = CurrencyCode(value?.priceCurrency)
            ),
            taxedPriceFrom = Price(
                inclTax = stringToBigDecimalMapper.toEntity(value?.priceFromIncltax),
                exclTax = stringToBigDecimalMapper.toEntity(value?.priceFromExclTax),
                taxAmount = stringToBigDecimalMapper.toEntity(value?.priceFromTaxAmount),
                currencyCode = CurrencyCode(value?.priceCurrency)
            ),
            taxLevel = tax,
            priceCurrency = CurrencyCode(value?.priceCurrency),
            paymentTimeUnit = paymentTimeUnit,
            category = value?.category.orEmpty(),
            image = value?.image.orEmpty(),
            files = files,
            timeUnit = timeUnit,
            owner = networkSharingUserMapper.toEntity(value?.owner),
            intervals = intervals,
            minimumInterval = value?.minimumInterval ?: -1,
            wholeDayBookingStartTime = value?.wholeDayBookingStartTime.orEmpty(),
            wholeDayBookingEndTime = value?.wholeDayBookingEndTime.orEmpty(),
            phoneSwish = value?.phoneSwish.orEmpty(),
            resourceType = resourceType,
            url = value?.url.orEmpty(),
            urlTitle = value?.urlTitle.orEmpty(),
            ecommerceStockrecordId = value?.ecommerceStockrecordId ?: -1,
            ecommerceProductId = value?.ecommerceProductId ?: -1,
            ecommercePartnerId = value?.ecommercePartnerId ?: -1,
            keywords = keywords,
            maxActiveBookings = value?.maxActiveBookings ?: 0,
            auxiliaryData = auxiliaryData
        )
    }
}
