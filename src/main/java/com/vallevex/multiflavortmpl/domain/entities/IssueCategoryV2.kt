/*
 * Holds an issue category's text settings and its list of custom field options, and moves them
 * through an Android Parcel. writeToParcel writes the first seven strings, then the option count,
 * then each option in its own parcel form, then the last four strings. createFromParcel in CREATOR
 * reads them back in exactly that order, so the two methods must be changed together.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * uuid is the only mutable property. Every other value is fixed once the object is built.
 */
data class IssueCategoryV2(
    var uuid: String,
    val title: String,
    val description: String,
    val url: String,
    val icon: String,
    val customFieldLabel: String,
    val customFieldPlaceholder: String,
    val customFieldOptions: List<CustomFieldOptions>,
    val notificationScope: String,
    val autoAllocationType: String,
    val autoAllocationHandler: String,
    val mailTo: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IssueCategoryV2> {
        /**
         * Every string field is declared non-null, so writeToParcel never writes a null string. A
         * !! throws if a null turns up at its position, which means the parcel is not laid out the
         * way writeToParcel writes it.
         */
        override fun createFromParcel(parcel: Parcel): IssueCategoryV2 {
            return IssueCategoryV2(
                parcel.readString()!!,  // uuid
                parcel.readString()!!,  // title
                parcel.readString()!!,  // description
                parcel.readString()!!,  // url
                parcel.readString()!!,  // icon
                parcel.readString()!!,  // customFieldLabel
                parcel.readString()!!,  // customFieldPlaceholder
                mutableListOf<CustomFieldOptions>().apply {
                    // The count says how many options follow. With zero, the loop is skipped and
                    // the list comes back empty. Each option reads only its own part of the
                    // parcel, so notificationScope starts right after the last option.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CustomFieldOptions.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,  // notificationScope
                parcel.readString()!!,  // autoAllocationType
                parcel.readString()!!,  // autoAllocationHandler
                parcel.readString()!!   // mailTo
            )
        }

        override fun newArray(size: Int): Array<IssueCategoryV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(icon)
        parcel.writeString(customFieldLabel)
        parcel.writeString(customFieldPlaceholder)

        // Write customFieldOptions (List<CustomFieldOptions>)
        parcel.writeInt(customFieldOptions.size) // Write the size of the list
        customFieldOptions.forEach { option ->
            option.writeToParcel(parcel, flags)  // Write each CustomFieldOption
        }

        // These four strings must stay after the option list to match the read order in
        // createFromParcel.
        parcel.writeString(notificationScope)
        parcel.writeString(autoAllocationType)
        parcel.writeString(autoAllocationHandler)
        parcel.writeString(mailTo)
    }
}
