/*
 * Parcelable pair of an active flag and a nested settings record that carries a version number.
 */
package com.vallevex.multiflavortmpl.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LibraryModule(
        val isActive: Boolean,
        val settings: Settings
) : Parcelable {

    @Parcelize
    data class Settings(
            val version: Int
    ) : Parcelable
}
