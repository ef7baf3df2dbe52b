/*
 * Carries one priced line item (product, quantity, description, taxed price, tax level, currency)
 * and lets it cross process or component boundaries as a Parcel. The writer and CREATOR keep the
 * same fixed field order, and the nested currency, price and tax values are stored inline within
 * the same parcel.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class PriceLine (
    val id: Int,
    val currency: CurrencyCode,
    val description: String,
    val image: String,
    val taxedPrice: Price,
    val product: String,
    val quantity: Int,
    val shortDescription: String,
    val stockRecord: String,
    val taxLevel: Tax,
    val title: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of writes must match the reads in createFromParcel exactly. The nested values
     * write their fields directly, without a class header, so they must be read back through their
     * own CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        currency.writeToParcel(dest, flags)
        writeString(description)
        writeString(image)
        taxedPrice.writeToParcel(dest, flags)
        writeString(product)
        writeInt(quantity)
        writeString(shortDescription)
        writeString(stockRecord)
        taxLevel.writeToParcel(dest, flags)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceLine> = object : Parcelable.Creator<PriceLine> {
            // Rebuilds the fields in the order they were written. Each `!!` throws if a string
            // slot reads back null.
            override fun createFromParcel(source: Parcel): PriceLine = PriceLine(
                    source.readInt(),
                    CurrencyCode.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    Price.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    Tax.CREATOR.createFromParcel(source),
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<PriceLine?> = arrayOfNulls(size)
        }
    }
}
