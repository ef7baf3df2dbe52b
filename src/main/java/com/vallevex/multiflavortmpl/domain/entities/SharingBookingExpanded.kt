/*
 * Holds one expanded sharing booking: its dates as strings and as longs, the booked resource, an
 * optional user, price, tax and currency details, and optional e-commerce basket and order ids. It
 * is Parcelable. writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor, reached only through CREATOR, reads them back in that same order, so both lists
 * must change together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isNotBlankNumberOrZero

data class SharingBookingExpanded(
	val uuid: String,
	val startDate: String,
	val endDate: String,
	val status: SharingBookingStatus = SharingBookingStatus.UNKNOWN,
	val exceptionDescription: String,
	val resource: Sharing,
	val resourceName: String,
	val image: String,
	val user: SharingUser?,
	val company: String,
	val price: String,
	val taxLevel: Tax,
	val taxedPrice: Price,
	val taxedPriceExclUpsells: Price,
	val currency: CurrencyCode,
	val startDateLong: Long,
	val endDateLong: Long,
	val eCommerceBasketId: Int?,
	val eCommerceOrderId: Int?,
	val hasPrice: Boolean = price.isNotBlankNumberOrZero(),
	val hasPriceECommerce: Boolean = taxedPrice.inclTax.toString().isNotBlankNumberOrZero()
) : Parcelable {
	/**
	 * Each read mirrors a write in writeToParcel; readString()!! throws on a null string, and
	 * valueOf throws if the stored status name is not a SharingBookingStatus constant.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		SharingBookingStatus.valueOf(parcel.readString()!!),
		parcel.readString()!!,
		Sharing.CREATOR.createFromParcel(parcel),
		parcel.readString()!!,
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else SharingUser.CREATOR.createFromParcel(parcel),
		parcel.readString()!!,
		parcel.readString()!!,
		Tax.CREATOR.createFromParcel(parcel),
		Price.CREATOR.createFromParcel(parcel),
		Price.CREATOR.createFromParcel(parcel),
		CurrencyCode.CREATOR.createFromParcel(parcel),
		parcel.readLong(),
		parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readInt() != 0,
		parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uuid)
		parcel.writeString(startDate)
		parcel.writeString(endDate)
		parcel.writeString(status.name)
		parcel.writeString(exceptionDescription)
		resource.writeToParcel(parcel, flags)
		parcel.writeString(resourceName)
		parcel.writeString(image)
		// Nullable values are preceded by a presence flag: 0 for null, or 1 followed by the value,
		// so eCommerceBasketId 42 writes 1 then 42.
		if (user == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}
		parcel.writeString(company)
		parcel.writeString(price)
		taxLevel.writeToParcel(parcel, flags)
		taxedPrice.writeToParcel(parcel, flags)
		taxedPriceExclUpsells.writeToParcel(parcel, flags)
		currency.writeToParcel(parcel, flags)
		parcel.writeLong(startDateLong)
		parcel.writeLong(endDateLong)
		if (eCommerceBasketId == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(eCommerceBasketId)
		}
		if (eCommerceOrderId == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(eCommerceOrderId)
		}
		// The two flags are stored as 1 or 0, so a parcelled copy keeps them as written instead of
		// recomputing them from price and taxedPrice.
		parcel.writeInt(if (hasPrice) 1 else 0)
		parcel.writeInt(if (hasPriceECommerce) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SharingBookingExpanded> {
			// Rebuilds an instance through the private Parcel constructor.
			override fun createFromParcel(parcel: Parcel): SharingBookingExpanded {
				return SharingBookingExpanded(parcel)
			}

			override fun newArray(size: Int): Array<SharingBookingExpanded?> {
				return arrayOfNulls(size)
			}
		}
	}
}
