/*
 * Gson-mapped basket line holding only the line reference, stock record, quantity and options,
 * with no product or price fields; each option keeps just a value and a code.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

data class NetworkBasketData(
        @SerializedName("line_reference")
        var lineReference: String?,

        @SerializedName("stockrecord")
        var stockrecord: Int?,

        @SerializedName("quantity")
        var quantity: Int?,

        @SerializedName("options")
        var options: List<NetworkBasketOption>?
) {
    data class NetworkBasketOption(

            @SerializedName("value")
            var value: String,

            @SerializedName("code")
            var code: String?
    )
}
