/*
 * Mutable Parcelable record of one order line: references, quantity, currency, line and unit
 * prices with and without tax and discounts, tax amounts, chosen options, and an optional attached
 * product.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equals compares identity. Parcelize still writes
 * every constructor property, including the nullable ones.
 */
@Parcelize
class Line(
        var lineReference: String? = null,
        var product: Int? = null,
        var stockrecord: Int,
        var quantity: Int? = 0,
        var currency: String? = null,
        var linePriceIncTax: Double = 0.0,
        var linePriceExclDiscountsIncTax: Double = 0.0,
        var linePriceNoTax: Double = 0.0,
        var linePriceExclDiscountsNoTax: Double = 0.0,
        var unitPriceIncTax: Double = 0.0,
        var unitPriceExclDiscountsIncTax: Double = 0.0,
        var unitPriceNoTax: Double = 0.0,
        var unitPriceExclDiscountsNoTax: Double = 0.0,
        var taxLevel: String = "0.0",
        var linePriceTaxAmount: Double = 0.0,
        var linePriceTaxAmountExclDiscounts: Double = 0.0,
        var options: List<LineAttribute>? = null,
        var productObject: MarketPlace.Product? = null) : Parcelable
