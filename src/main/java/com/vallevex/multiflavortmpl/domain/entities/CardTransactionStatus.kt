/*
 * Carries one card's transaction state for a user, along with its created and updated strings, and
 * makes it Parcelable by hand; writeToParcel and CREATOR must keep the same five-field order.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class CardTransactionStatus(
    val cardUuid: String,
    val userUuid: String,
    val transactionStatus: TransactionStatus,
    val created: String,
    val updated: String
) : Parcelable {

    enum class TransactionStatus {
        BOOKED,
        AVAILABLE,
        SOLD,
        UNKNOWN
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardUuid)
        parcel.writeString(userUuid)
        // The enum is stored by its constant name, and createFromParcel turns it back with
        // valueOf, which throws for any string that is not one of the four constants.
        parcel.writeString(transactionStatus.name)
        parcel.writeString(created)
        parcel.writeString(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTransactionStatus> = object : Parcelable.Creator<CardTransactionStatus> {
            override fun createFromParcel(parcel: Parcel): CardTransactionStatus {
                // Reads follow the write order exactly, and each readString()!! throws if the
                // parcel yields null at that position.
                return CardTransactionStatus(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TransactionStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CardTransactionStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
