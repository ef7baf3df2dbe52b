/*
 * Makes a price Parcelable: the tax-inclusive amount, the tax-exclusive amount, the tax amount and
 * the currency. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Price constructor(
    val inclTax: BigDecimal?,
    val exclTax: BigDecimal?,
    val taxAmount: BigDecimal?,
    val currencyCode: CurrencyCode?
) : Parcelable {
    /**
     * The three amounts use Java serialization, which can carry null, so each BigDecimal may come
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) {
            null
        } else {
            CurrencyCode.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(inclTax)
        parcel.writeSerializable(exclTax)
        parcel.writeSerializable(taxAmount)
        // A 0/1 flag comes before the currency: 0 means null and nothing follows, while 1 means
        // the CurrencyCode's own fields follow inline.
        if (currencyCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currencyCode.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
