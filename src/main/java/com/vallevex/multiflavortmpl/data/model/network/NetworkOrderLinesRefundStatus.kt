/*
 * Maps a JSON refund-status payload for an order onto Kotlin types through Gson's SerializedName
 * keys. The outer class carries order totals before and after cancellation, both including and
 * excluding tax, plus a list of per-line entries of the nested type.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Each tax-amount field is declared as String while the incl/excl totals are Double, so tax
 * amounts arrive as text rather than numbers.
 */
data class NetworkOrderLinesRefundStatus(
    @SerializedName("total_incl_tax") val totalInclTax: Double?,
    @SerializedName("total_excl_tax") val totalExclTax: Double?,
    @SerializedName("total_tax_amount") val totalTaxAmount: String?,
    @SerializedName("total_after_cancellation_incl_tax") val totalAfterCancellationInclTax: Double?,
    @SerializedName("total_after_cancellation_excl_tax") val totalAfterCancellationExclTax: Double?,
    @SerializedName("total_after_cancellation_tax_amount") val totalAfterCancellationTaxAmount: String?,
    @SerializedName("lines") val lines: List<NetworkOrderLineRefundStatus>?

) {

    /**
     * Each entry is keyed by a non-null id, and its separate refundable flags are each null when
     * the payload omits that key.
     */
    data class NetworkOrderLineRefundStatus(
        @SerializedName("id") val id: Int,
        @SerializedName("contains_subscription") val containsSubscription: Boolean?,
        @SerializedName("refundable") val refundable: Boolean?,
        @SerializedName("refundable_external") val refundableExternal: Boolean?,
        @SerializedName("refundable_as_group") val refundableAsGroup: Boolean?,
        @SerializedName("line_price_incl_tax") val linePriceInclTax: Double?,
        @SerializedName("line_price_excl_tax") val linePriceExclTax: Double?,
        @SerializedName("line_price_tax_amount") val linePriceTaxAmount: String?,
        @SerializedName("line_price_after_cancellation_incl_tax") val linePriceAfterCancellationInclTax: Double?,
        @SerializedName("line_price_after_cancellation_excl_tax") val linePriceAfterCancellationExclTax: Double?,
        @SerializedName("line_price_after_cancellation_tax_amount") val linePriceAfterCancellationTaxAmount: String?
    )
}
