/*
 * Gson model of a payment option together with state that belongs only to the screen. The six
 * constructor fields map to JSON keys. sveaData is skipped by Gson. paymentType and selected have
 * no field of their own: each call recomputes or forwards.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.multiflavortmpl.domain.entities.PaymentOptionSvea

/**
 * A payment option offered for a checkout, as listed on the payment-options screen. paymentType
 * is looked up from type and is null for a type the app does not know; selected and sveaData hold
 * the screen's state for the option.
 */
data class PaymentOption(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("type") val type: String
) {
    /**
     * Starts false. selected reads and writes this same field.
     */
    var isSelected: Boolean = false

    // Second name for isSelected, as the view model writes it.
    var selected: Boolean
        /**
         * isSelected already compiles to isSelected() and setSelected(boolean), so selected's
         * setter would clash on the JVM. The JvmName renames on both accessors avoid that clash.
         */
        @JvmName("getSelectedState") get() = isSelected
        @JvmName("setSelectedState") set(value) {
            isSelected = value
        }

    @Transient
    var sveaData: PaymentOptionSvea? = null

    // The shared PaymentType constant for type (null for an unknown type).
    val paymentType get() = PaymentType.getPaymentTypeByName(type)
}
