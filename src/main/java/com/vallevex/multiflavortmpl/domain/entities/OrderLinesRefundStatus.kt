/*
 * Holds an order's refund totals, with and without tax and before and after cancellation, plus
 * per-line refund status, and carries them across Android Parcels. The outer writeToParcel writes
 * the six totals, then a line count, then hands each line to the nested class's writeToParcel.
 * CREATOR.createFromParcel reads the same fields back in the same order. Tax values are written
 * and read through Tax's own writeToParcel and Tax.CREATOR, so their data sits inline in this
 * stream. Adding, removing or reordering a field means changing the writer and the reader
 * together, or every later read is misaligned.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class OrderLinesRefundStatus(
    val totalInclTax: Double,
    val totalExclTax: Double,
    val totalTaxAmount: Tax,
    val totalAfterCancellationInclTax: Double,
    val totalAfterCancellationExclTax: Double,
    val totalAfterCancellationTaxAmount: Tax,
    val lines: ArrayList<OrderLineRefundStatus>
): Parcelable {
    /**
     * Zero reports that this object has no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Per-line refund flags and prices; its records sit inside the outer object's stream, so its
     * reader must consume exactly what its writer produced.
     */
    data class OrderLineRefundStatus(
        val id: Int,
        val containsSubscription: Boolean,
        val refundable: Boolean,
        val refundableExternal: Boolean,
        val refundableAsGroup: Boolean,
        val linePriceInclTax: Double,
        val linePriceExclTax: Double,
        val linePriceTaxAmount: Tax,
        val linePriceAfterCancellationInclTax: Double,
        val linePriceAfterCancellationExclTax: Double,
        val linePriceAfterCancellationTaxAmount: Tax
    ): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // Each boolean goes out as the int 1 or 0, and createFromParcel treats any nonzero int
            // as true.
            parcel.writeInt(if (containsSubscription) 1 else 0)
            parcel.writeInt(if (refundable) 1 else 0)
            parcel.writeInt(if (refundableExternal) 1 else 0)
            parcel.writeInt(if (refundableAsGroup) 1 else 0)
            parcel.writeDouble(linePriceInclTax)
            parcel.writeDouble(linePriceExclTax)
            // Tax writes itself inline between the doubles, and createFromParcel reads it back at
            // the same position through Tax.CREATOR.
            linePriceTaxAmount.writeToParcel(parcel, flags)
            parcel.writeDouble(linePriceAfterCancellationInclTax)
            parcel.writeDouble(linePriceAfterCancellationExclTax)
            linePriceAfterCancellationTaxAmount.writeToParcel(parcel, flags)
        }
        companion object CREATOR : Parcelable.Creator<OrderLineRefundStatus> {
            override fun createFromParcel(parcel: Parcel): OrderLineRefundStatus =
                OrderLineRefundStatus(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    Tax.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    Tax.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<OrderLineRefundStatus?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalInclTax)
        parcel.writeDouble(totalExclTax)
        totalTaxAmount.writeToParcel(parcel, flags)
        parcel.writeDouble(totalAfterCancellationInclTax)
        parcel.writeDouble(totalAfterCancellationExclTax)
        totalAfterCancellationTaxAmount.writeToParcel(parcel, flags)
        // The count goes ahead of the lines so the reader knows how many line records follow; with
        // two lines the stream holds 2, then two full line records.
        parcel.writeInt(lines.size)
        for (line in lines) {
            line.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderLinesRefundStatus> {
        override fun createFromParcel(parcel: Parcel): OrderLinesRefundStatus {
            val totalInclTax = parcel.readDouble()
            val totalExclTax = parcel.readDouble()
            val totalTaxAmount = Tax.CREATOR.createFromParcel(parcel)
            val totalAfterCancellationInclTax = parcel.readDouble()
            val totalAfterCancellationExclTax = parcel.readDouble()
            val totalAfterCancellationTaxAmount = Tax.CREATOR.createFromParcel(parcel)

            val linesSize = parcel.readInt()
            // Presizes the list to the count just read; a count of zero gives an empty list, and
            // the loop does not run.
            val lines = ArrayList<OrderLineRefundStatus>(linesSize)
            for (i in 0 until linesSize) {
                // Each call consumes one record written by OrderLineRefundStatus.writeToParcel and
                // leaves the parcel at the start of the next.
                lines.add(OrderLineRefundStatus.createFromParcel(parcel))
            }

            return OrderLinesRefundStatus(
                totalInclTax,
                totalExclTax,
                totalTaxAmount,
                totalAfterCancellationInclTax,
                totalAfterCancellationExclTax,
                totalAfterCancellationTaxAmount,
                lines
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<OrderLinesRefundStatus?> {
            return arrayOfNulls(size)
        }
    }
}
