/*
 * Parcelable wrapper around one nested Flowscape record made of floor, building and external
 * resource ids.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharingAuxiliaryData(
    val flowscape: Flowscape
) : Parcelable {

    @Parcelize
    data class Flowscape(
        val floorId: String,
        val buildingId: String,
        val externalResourceId: String
    ) : Parcelable {

        companion object {

            /**
             * Single shared instance whose three ids are all empty strings.
             */
            val EMPTY = Flowscape(
                "",
                "",
                ""
            )
        }

    }

}
