/*
 * Holds four totals, with or without discounts and with or without tax, plus a currency code, and
 * lets Android move them between components by writing them to a Parcel and rebuilding them
 * through CREATOR.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class TotalSummary(
    val priceExclDiscountExclTax: Double,
    val priceExclDiscountsInclTax: Double,
    val priceInclDiscountExclTax: Double,
    val priceInclDiscountsInclTax: Double,
    val currency: String
): Parcelable {

    /**
     * Values must be written in the same order createFromParcel reads them, because a Parcel is
     * read by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(priceExclDiscountExclTax)
        parcel.writeDouble(priceExclDiscountsInclTax)
        parcel.writeDouble(priceInclDiscountExclTax)
        parcel.writeDouble(priceInclDiscountsInclTax)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalSummary> {
        override fun createFromParcel(parcel: Parcel): TotalSummary {
            // The `!!` on readString throws on a null string, but currency is non-null, so
            // writeToParcel always writes a string.
            return TotalSummary(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TotalSummary?> {
            return arrayOfNulls(size)
        }
    }
}
