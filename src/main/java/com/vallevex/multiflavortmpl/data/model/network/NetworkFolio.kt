/*
 * Carries one folio as Gson decodes it: its identity, balance and credit figures, and a nested
 * user object.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName

/**
 * Balance arrives as a string while the credit amounts are Doubles, so the two can't be compared
 * or combined without parsing.
 */
data class NetworkFolio(
    @SerializedName("id")                 val id: String,
    @SerializedName("title")              val title: String?,
    @SerializedName("balance")            val balance: String?,
    @SerializedName("currency")           val currency: String?,
    @SerializedName("credit_excl_tax")    val creditExclTax: Double?,
    @SerializedName("credit_incl_tax")    val creditInclTax: Double?,
    @SerializedName("credit_tax_amount")  val creditTaxAmount: Double?,
    @SerializedName("max_credit_set")     val maxCreditSet: Double?,
    @SerializedName("max_credit_allowed") val maxCreditAllowed: Double?,
    @SerializedName("user")               val user: NetworkFolioUser?
)
