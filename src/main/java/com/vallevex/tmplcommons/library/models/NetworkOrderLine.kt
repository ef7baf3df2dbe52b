/*
 * Holds one order line as it arrives in JSON and lets it travel between Android components as a
 * Parcel. Jackson and Gson are both mapped to the same snake_case keys. writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order. Each nullable number is written
 * as an int flag (0 for null, 1 for present) followed by the value only when present, while
 * strings are written directly. The nested StockRecord uses the same scheme and is written inline
 * in the same parcel, so adding, removing or reordering a property means changing both methods
 * together.
 */
package com.vallevex.tmplcommons.library.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Property order here is also the order the parcel methods use. The parcel reader passes
 * positional arguments in this order, so constructor order and parcel order must stay aligned.
 */
data class NetworkOrderLine constructor(

    @JsonProperty("id") @SerializedName("id")
    val id: Int?,

    @JsonProperty("associated_order_line") @SerializedName("associated_order_line")
    val associatedOrderLine: Int?,

    @JsonProperty("order") @SerializedName("order")
    val order: Int?,

    @JsonProperty("product") @SerializedName("product")
    val product: Int?,

    @JsonProperty("title") @SerializedName("title")
    val title: String,

    @JsonProperty("image") @SerializedName("image")
    val image: String,

    @JsonProperty("stockrecord") @SerializedName("stockrecord")
    val stockRecord: StockRecord?,

    @JsonProperty("quantity") @SerializedName("quantity")
    val quantity: Int?,

    @JsonProperty("line_price_incl_tax") @SerializedName("line_price_incl_tax")
    val linePriceInclTax: Double?,

    @JsonProperty("line_price_excl_tax") @SerializedName("line_price_excl_tax")
    val linePriceExclTax: Double?,

    @JsonProperty("unit_price_incl_tax") @SerializedName("unit_price_incl_tax")
    val unitPriceInclTax: Double?,

    @JsonProperty("unit_price_excl_tax") @SerializedName("unit_price_excl_tax")
    val unitPriceExclTax: Double?,

    @JsonProperty("tax_level") @SerializedName("tax_level")
    val taxLevel: String?,

    @JsonProperty("line_price_tax_amount") @SerializedName("line_price_tax_amount")
    val linePriceTaxAmount: Double?,

    @JsonProperty("line_price_before_discounts_tax_amount")
    @SerializedName("line_price_before_discounts_tax_amount")
    val linePriceBeforeDiscountsTaxAmount: Double?,

    @JsonProperty("unit_price_tax_amount") @SerializedName("unit_price_tax_amount")
    val unitPriceTaxAmount: Double?,

    @JsonProperty("status") @SerializedName("status")
    val status: String?
) : Parcelable {

    // Stock details nested inside an order line. Its parcel layout is the id flag, the id if
    // present, then title, description and currency.
    data class StockRecord constructor(

        @JsonProperty("id") @SerializedName("id")
        val id: Int?,

        @JsonProperty("title") @SerializedName("title")
        val title: String?,

        @JsonProperty("description") @SerializedName("description")
        val description: String?,

        @JsonProperty("currency") @SerializedName("currency")
        val currency: String?
    ) : Parcelable {
        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, id = 7 writes the ints 1 and 7 and then the three strings, while a null id
         * writes only 0 before the strings. Every string is nullable and goes through writeString
         * with no flag of its own.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(currency)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StockRecord> =
                object : Parcelable.Creator<StockRecord> {
                    override fun createFromParcel(parcel: Parcel): StockRecord {
                        // Kotlin evaluates these arguments left to right, so the flag is read
                        // first and the value is read only when the flag is non-zero, matching the
                        // write order.
                        return StockRecord(
                            (if (parcel.readInt() == 0) null else parcel.readInt()),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    // Returns an array of the requested size whose slots are all null.
                    override fun newArray(size: Int): Array<StockRecord?> {
                        return arrayOfNulls<StockRecord>(size)
                    }
                }
        }
    }


    // The companion is named CREATOR, which exposes the static CREATOR field that Android looks up
    // to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<NetworkOrderLine> {
        override fun createFromParcel(parcel: Parcel): NetworkOrderLine {
            // Arguments are read left to right in the same order writeToParcel wrote them. Title
            // and image are read with !!, so a null string at either position throws. For the
            // stock record, a non-zero flag hands the same parcel to StockRecord.CREATOR, which
            // consumes its four fields before reading continues with quantity.
            return NetworkOrderLine(
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readString()!!,
                parcel.readString()!!,
                (if (parcel.readInt() == 0) null else StockRecord.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NetworkOrderLine?> {
            return arrayOfNulls<NetworkOrderLine>(size)
        }
    }

    // Returns 0 because the parcel carries no file descriptors, including none from the nested
    // StockRecord.
    override fun describeContents(): Int {
        return 0
    }

    // For example, id = 3 with associatedOrderLine null starts the parcel with the ints 1, 3, 0,
    // and reading stops after that 0 for the missing value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (associatedOrderLine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(associatedOrderLine)
        }
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product)
        }
        // Title and image are non-null properties, so they are written without a presence flag.
        parcel.writeString(title)
        parcel.writeString(image)
        // Only the flag is written here. When present, the nested record appends its own fields
        // directly after the flag instead of being written as a separate Parcelable.
        if (stockRecord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stockRecord.writeToParcel(parcel, flags)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (linePriceInclTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(linePriceInclTax)
        }
        if (linePriceExclTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(linePriceExclTax)
        }
        if (unitPriceInclTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPriceInclTax)
        }
        if (unitPriceExclTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPriceExclTax)
        }
        // taxLevel is a nullable string, so it relies on writeString and readString carrying null
        // and has no flag.
        parcel.writeString(taxLevel)
        if (linePriceTaxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(linePriceTaxAmount)
        }
        if (linePriceBeforeDiscountsTaxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(linePriceBeforeDiscountsTaxAmount)
        }
        if (unitPriceTaxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPriceTaxAmount)
        }
        // Status is written last, so createFromParcel must read it last.
        parcel.writeString(status)
    }


}
