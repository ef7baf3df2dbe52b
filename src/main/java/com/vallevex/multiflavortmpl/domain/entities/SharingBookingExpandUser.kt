/*
 * Carries one sharing booking, with its resource, optional user and pricing, across Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in exactly that order, so adding, removing or reordering a
 * field means changing both together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class SharingBookingExpandUser(
    val uuid: String,
    val startDate: Long,
    val endDate: Long,
    val status: SharingBookingStatus = SharingBookingStatus.UNKNOWN,
    val exceptionDescription: String,
    val resourceUuid: String,
    val resourceName: String,
    val image: String,
    val user: SharingUser?,
    val publicName: String,
    val company: String,
    val price: String,
    val taxLevel: Tax,
    val taxedPrice: Price,
    val taxedPriceFrom: Price,
    val priceCurrency: CurrencyCode
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SharingBookingExpandUser> {
        override fun createFromParcel(parcel: Parcel): SharingBookingExpandUser{
            // Each readString()!! throws if a null string was read, and valueOf throws if the
            // stored status name matches no constant, so a malformed parcel fails here rather than
            // yielding a partial booking.
            return SharingBookingExpandUser(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                SharingBookingStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else SharingUser.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Tax.createFromParcel(parcel),
                Price.createFromParcel(parcel),
                Price.createFromParcel(parcel),
                CurrencyCode.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SharingBookingExpandUser?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors or other special objects are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        // Status is stored by constant name for valueOf to look up, so renaming a constant makes
        // parcels holding the old name unreadable.
        parcel.writeString(status.name)
        parcel.writeString(exceptionDescription)
        parcel.writeString(resourceUuid)
        parcel.writeString(resourceName)
        parcel.writeString(image)
        // Presence flag precedes the optional user
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(publicName)
        parcel.writeString(company)
        parcel.writeString(price)
        // These nested values write their fields inline, so reading only stays aligned if each
        // companion's createFromParcel consumes exactly what its writeToParcel wrote.
        taxLevel.writeToParcel(parcel, flags)
        taxedPrice.writeToParcel(parcel, flags)
        taxedPriceFrom.writeToParcel(parcel, flags)
        priceCurrency.writeToParcel(parcel, flags)
    }
}
