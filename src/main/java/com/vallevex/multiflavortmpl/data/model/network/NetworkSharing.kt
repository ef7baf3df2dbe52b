/*
 * Models one sharing record as received from the network, with Gson filling each constructor
 * property from the JSON key named in its @SerializedName. Nested File, Interval and AuxiliaryData
 * classes take the JSON arrays and nested objects. Only uuid is declared non-null; every other
 * property is nullable.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Prices, tax amounts and tax level are kept as raw strings, so callers must parse them before any
 * arithmetic. Each price field has a matching price_from field, and each has the same trio of tax
 * amount, incl-tax and excl-tax values.
 */
data class NetworkSharing(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("price_from") val priceFrom: String?,
    @SerializedName("tax_level") val taxLevel: String?,
    @SerializedName("price_tax_amount") val priceTaxAmount: String?,
    @SerializedName("price_incl_tax") val priceInclTax: String?,
    @SerializedName("price_excl_tax") val priceExclTax: String?,
    @SerializedName("price_from_tax_amount") val priceFromTaxAmount: String?,
    @SerializedName("price_from_incl_tax") val priceFromIncltax: String?,
    @SerializedName("price_from_excl_tax") val priceFromExclTax: String?,
    @SerializedName("price_currency") val priceCurrency: String?,
    @SerializedName("payment_time_unit") val paymentTimeUnit: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("files") val files: List<File>?,
    @SerializedName("time_unit") val timeUnit: String?,
    @SerializedName("owner") val owner: NetworkSharingUser?,
    @SerializedName("intervals") val intervals: List<Interval>?,
    @SerializedName("minimum_interval") val minimumInterval: Int?,
    @SerializedName("whole_day_booking_start_time") val wholeDayBookingStartTime: String?,
    @SerializedName("whole_day_booking_end_time") val wholeDayBookingEndTime: String?,
    @SerializedName("phone_swish") val phoneSwish: String?,

    @SerializedName("resource_type") val resourceType: String?,
    @SerializedName("ecommerce_stockrecord_id") val ecommerceStockrecordId: Int?,
    @SerializedName("ecommerce_product_id") val ecommerceProductId: Int?,
    @SerializedName("ecommerce_partner_id") val ecommercePartnerId: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("url_title") val urlTitle: String?,
    @SerializedName("key_words") val keywords: List<String>?,
    @SerializedName("max_active_bookings") val maxActiveBookings: Int?,

    @SerializedName("auxiliary_data") val auxiliaryData: AuxiliaryData?,
) {
    // One entry of the files array. fileSize is a Long, while the created and updated timestamps
    // stay unparsed strings.
    data class File(
        @SerializedName("title") val title: String?,
        @SerializedName("file") val file: String?,
        @SerializedName("file_size") val fileSize: Long?,
        @SerializedName("created") val created: String?,
        @SerializedName("updated") val updated: String?,
    )

    // One entry of the intervals array. Start and end times stay strings; days and weekday are
    // plain Ints that nothing here checks.
    data class Interval(
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("days") val days: Int?,
        @SerializedName("weekday") val weekday: Int?,
    )

    // Both nested classes carry Gson and Jackson annotations with the same key names. Renaming a
    // key means editing both annotations, or one library will stop filling the field.
    data class AuxiliaryData(
        @SerializedName("flowscape") @JsonProperty("flowscape") val flowscape: Flowscape?,
    ) {
        /**
         * All three ids are strings, even though sibling ecommerce ids are Ints.
         */
        data class Flowscape(
            @SerializedName("floor_id") @JsonProperty("floor_id") val floorId: String?,
            @SerializedName("building_id") @JsonProperty("building_id") val buildingId: String?,
            @SerializedName("external_resource_id") @JsonProperty("external_resource_id") val externalResourceId: String?,
        )
    }
}
