/*
 * Gson-mapped model of a basket: an id, a NetworkMarketplace read from the JSON key "partner", and
 * its lines. Each line holds product and stock record numbers, quantity, prices and chosen
 * options. Prices and tax values are strings, so any arithmetic needs parsing first.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

class NetworkBasket(
        @SerializedName("id")
        var id: String,

        @SerializedName("partner")
        val marketPlace: NetworkMarketplace,

        @SerializedName("lines")
        val lines: List<NetworkLine>
) {

    /**
     * One basket line. The four price fields cover each pairing of with or without tax and with or
     * without discounts. The two tax-amount fields split on discounts the same way. Each price
     * string defaults to empty, and taxLevel defaults to "0.0".
     */
    class NetworkLine(
            @SerializedName("line_reference")
            var lineReference: String?,

            @SerializedName("product")
            var product: Int?,

            @SerializedName("stockrecord")
            var stockrecord: Int?,

            @SerializedName("currency")
            var currency: String? = null,

            @SerializedName("line_price_incl_tax")
            var linePriceIncTax: String = "",

            @SerializedName("line_price_incl_tax_excl_discounts")
            var linePriceExclDiscountsIncTax: String = "",

            @SerializedName("line_price_excl_tax")
            var linePriceNoTax: String = "",

            @SerializedName("line_price_excl_tax_excl_discounts")
            var linePriceExclDiscountsNoTax: String = "",

            @SerializedName("tax_level")
            var taxLevel: String = "0.0",

            @SerializedName("line_price_tax_amount")
            var linePriceTaxAmount: String = "",

            @SerializedName("line_price_tax_amount_excl_discounts")
            var linePriceTaxAmountExclDiscounts: String = "",

            @SerializedName("quantity")
            var quantity: Int?,

            @SerializedName("options")
            var options: List<NetworkLineAttribute>?
    ) {

        /**
         * An option chosen on a line: its value, plus nullable id, option number and code.
         */
        class NetworkLineAttribute(
                @SerializedName("id")
                var id: Int?,

                @SerializedName("option")
                var option: Int?,

                @SerializedName("value")
                var value: String,

                @SerializedName("code")
                var code: String?
        )
    }
}
