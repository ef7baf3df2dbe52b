/*
 * A mutable partner record that is flattened into a parcel field by field. The categories go in as
 * a count followed by each category's own written form. The partner type is written inline between
 * the name and the terms of purchase. `CREATOR` reads the values in the same sequence, so the two
 * methods must change together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Partner(
    var id: String,
    var alwaysOpen: Boolean,
    var categories: List<PartnerCategory>,
    var description: String,
    var hasProducts: Boolean,
    var hasVisibleProducts: Boolean,
    var image: String,
    var integrityPolicy: String,
    var name: String,
    var partnerType: PartnerType,
    var termsOfPurchase: String,
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (alwaysOpen) 1 else 0)
        // The count lets the reader know how many categories to rebuild. An empty list writes 0
        // and no category data.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeInt(if (hasProducts) 1 else 0)
        parcel.writeInt(if (hasVisibleProducts) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(integrityPolicy)
        parcel.writeString(name)
        // This is written inline with no marker, so `PartnerType.CREATOR` must be called at this
        // same point when reading.
        partnerType.writeToParcel(parcel, flags)
        parcel.writeString(termsOfPurchase)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Partner> = object : Parcelable.Creator<Partner> {
            // The constructor arguments are positional. `image`, `integrityPolicy` and `name` are
            // consecutive string reads, so reordering them here, or in the writer, would silently
            // swap those fields instead of failing.
            override fun createFromParcel(parcel: Parcel): Partner {
                return Partner(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    List(parcel.readInt()) { _ -> PartnerCategory.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PartnerType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<Partner?> = arrayOfNulls(size)
        }
    }
}
