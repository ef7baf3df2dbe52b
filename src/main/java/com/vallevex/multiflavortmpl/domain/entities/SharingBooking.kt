/*
 * Parcelable booking record keeping times, status and price as strings, along with resource, user,
 * image and an integer basket id.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharingBooking(
    val uuid: String,
    val startDateTime: String,
    val endDateTime: String,
    val status: String,
    val resourceUuid: String,
    val image: String,
    val user: String,
    val price: String,
    val eCommerceBasketId: Int
) : Parcelable
