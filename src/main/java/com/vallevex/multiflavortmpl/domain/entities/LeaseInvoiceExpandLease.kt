/*
 * Holds one invoice tied to a lease, with amounts and dates kept as strings, and moves it through
 * an Android Parcel and back. writeToParcel and createFromParcel must handle the fields in the
 * same order. The nested LeaseMini and CurrencyCode values write and read their own fields inline
 * at their positions. The status travels as its enum name and the debt-collection flag as an int.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class LeaseInvoiceExpandLease(
    val uuid: String,
    val lease: LeaseMini,
    val invoiceNumber: String,
    val file: String,
    val reference: String,
    val icon: String,
    val amount: String,
    val currency: CurrencyCode,
    val issueDate: String,
    val dueDate: String,
    val printDate: String,
    val status: Status,
    val amountPaid: String,
    val inDebtCollection: Boolean
) : Parcelable {

    /**
     * Each constant carries an integer code, and fromInt looks a constant up by that code; for
     * example, 90 gives PAID_BY_TMPL.
     */
    enum class Status(val value: Int) {
        UNPAID(0),
        OVERDUE(10),
        NOT_IN_TMPL(50),
        PAID_BY_TMPL(90),
        PAID(100),
        UNKNOWN(-99);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the code, for example 42,
             * so this does not fall back to UNKNOWN.
             */
            fun fromInt(value: Int) = values().first { it.value == value }
        }
    }

    companion object CREATOR : Parcelable.Creator<LeaseInvoiceExpandLease> {
        override fun createFromParcel(parcel: Parcel): LeaseInvoiceExpandLease {
            // Arguments are read in exactly the order writeToParcel writes them, so reordering
            // either side shifts every later read. Each !! throws if that string was null, and
            // Status.valueOf throws if the stored name matches no constant.
            return LeaseInvoiceExpandLease(
                parcel.readString()!!,
                LeaseMini.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CurrencyCode.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Status.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<LeaseInvoiceExpandLease?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        lease.writeToParcel(parcel, flags)
        parcel.writeString(invoiceNumber)
        parcel.writeString(file)
        parcel.writeString(reference)
        parcel.writeString(icon)
        parcel.writeString(amount)
        currency.writeToParcel(parcel, flags)
        parcel.writeString(issueDate)
        parcel.writeString(dueDate)
        parcel.writeString(printDate)
        // The name is written rather than the integer code, so createFromParcel resolves it with
        // valueOf; renaming a constant changes what is written here.
        parcel.writeString(status.name)
        parcel.writeString(amountPaid)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (inDebtCollection) 1 else 0)
    }
}
