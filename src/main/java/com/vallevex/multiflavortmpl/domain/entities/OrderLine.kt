/*
 * Carries one order line, with its stock record, tax level and an optional refund status, through
 * an Android Parcel. writeToParcel writes the primitive fields and strings in a fixed sequence,
 * inlines StockRecord field by field, and lets Tax and the refund status write themselves; CREATOR
 * reads the same sequence back. The refund status comes last, behind an int presence flag, so any
 * new field must be added on both sides at matching positions.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of an e-commerce order. refundStatus is not part of the server line: it is filled in
 * afterwards from the order's refund status and travels in the parcel behind a presence flag.
 */
data class OrderLine(
    val id: Int,
    val associatedOrderLine: Int,
    val order: Int,
    val product: Int,
    val title: String,
    val image: String,
    val stockRecord: StockRecord,
    val quantity: Int,
    val linePriceInclTax: Double,
    val linePriceExclTax: Double,
    val unitPriceInclTax: Double,
    val unitPriceExclTax: Double,
    val taxLevel: Tax,
    val linePriceTaxAmount: Double,
    val linePriceBeforeDiscountsTaxAmount: Double,
    val unitPriceTaxAmount: Double,
    val status: String
) : Parcelable {

    /**
     * Declared in the class body rather than the constructor, so the data class's equals,
     * hashCode, toString and copy ignore it; a copy starts with null here.
     */
    var refundStatus: OrderLinesRefundStatus.OrderLineRefundStatus? = null

    /**
     * Not Parcelable, so writeToParcel and createFromParcel handle its four fields directly, id
     * first.
     */
    data class StockRecord(
        val id: Int,
        val title: String,
        val description: String,
        val currency: String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads by position, in this order.
        parcel.writeInt(id)
        parcel.writeInt(associatedOrderLine)
        parcel.writeInt(order)
        parcel.writeInt(product)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeInt(stockRecord.id)
        parcel.writeString(stockRecord.title)
        parcel.writeString(stockRecord.description)
        parcel.writeString(stockRecord.currency)
        parcel.writeInt(quantity)
        parcel.writeDouble(linePriceInclTax)
        parcel.writeDouble(linePriceExclTax)
        parcel.writeDouble(unitPriceInclTax)
        parcel.writeDouble(unitPriceExclTax)
        /**
         * Tax writes itself inline at this point; createFromParcel reads it back with Tax.CREATOR
         * at the same spot, between the unit prices and the tax amounts.
         */
        taxLevel.writeToParcel(parcel, flags)
        parcel.writeDouble(linePriceTaxAmount)
        parcel.writeDouble(linePriceBeforeDiscountsTaxAmount)
        parcel.writeDouble(unitPriceTaxAmount)
        parcel.writeString(status)
        /**
         * Copying the mutable property into a local lets Kotlin smart-cast it, and keeps the flag
         * and the value written after it in agreement.
         */
        val refund = refundStatus
        parcel.writeInt(if (refund == null) 0 else 1)
        refund?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderLine> {
        override fun createFromParcel(parcel: Parcel): OrderLine {
            val orderLine = OrderLine(
                id = parcel.readInt(),
                associatedOrderLine = parcel.readInt(),
                order = parcel.readInt(),
                product = parcel.readInt(),
                title = parcel.readString()!!,
                image = parcel.readString()!!,
                stockRecord = StockRecord(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                ),
                quantity = parcel.readInt(),
                linePriceInclTax = parcel.readDouble(),
                linePriceExclTax = parcel.readDouble(),
                unitPriceInclTax = parcel.readDouble(),
                unitPriceExclTax = parcel.readDouble(),
                taxLevel = Tax.CREATOR.createFromParcel(parcel),
                linePriceTaxAmount = parcel.readDouble(),
                linePriceBeforeDiscountsTaxAmount = parcel.readDouble(),
                unitPriceTaxAmount = parcel.readDouble(),
                status = parcel.readString()!!
            )
            // A non-zero flag means writeToParcel wrote a refund status right after it; with 0
            // nothing follows and the property stays null.
            if (parcel.readInt() != 0) {
                orderLine.refundStatus = OrderLinesRefundStatus.OrderLineRefundStatus.CREATOR.createFromParcel(parcel)
            }
            return orderLine
        }

        override fun newArray(size: Int): Array<OrderLine?> {
            return arrayOfNulls(size)
        }
    }
}
